package com.didi.sdk.tools.utils

import android.text.SpannableString

class StringUtil{
    companion object {
        /**
         * Usable wherever a (SpannableString, Int, Int) -> SpannableString function is expected,
         * with the symbol font size fixed at construction.
         */
        class SymbolSpanFactory(val symbolFontSizeInPx: Float) : Function3<SpannableString, Int, Int, SpannableString> {
            override fun invoke(spannable: SpannableString, start: Int,
                                end: Int): SpannableString {
                return SymbolSpanUtil.addSymbolSpan(spannable, start, end, symbolFontSizeInPx)
            }
        }
    }
}
