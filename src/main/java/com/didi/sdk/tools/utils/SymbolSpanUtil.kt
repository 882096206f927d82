/*
 * Gives one range of a spannable its own text size in pixels.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString
import android.text.Spanned
import com.didi.sdk.tools.utils.span.TextSizeSpan

object SymbolSpanUtil {

    /**
     * Draws [start, end) of spannable at symbolFontSizeInPx and returns the same spannable.
     */
    @JvmStatic
    fun addSymbolSpan(spannable: SpannableString, start: Int, end: Int, symbolFontSizeInPx: Float): SpannableString {
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either end out of the span; end is exclusive, so
        // (0, 1) sizes only the first character.
        spannable.setSpan(TextSizeSpan(symbolFontSizeInPx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
