/*
 * Static text helpers: a null-or-empty check, a highlighter for brace-marked text, and a function
 * object that passes a span range to SymbolSpanUtil.addSymbolSpan with a fixed font size.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class StringUtil{
    companion object {
        @JvmStatic
        fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

        /**
         * Drops the braces of each "{...}" part of text and colours that part; null gives "".
         */
        @JvmStatic
        fun highlight(text: String?, color: Int): CharSequence {
            val builder = SpannableStringBuilder()
            // Builder offset where the open coloured run began, or -1 outside braces; e.g.
            // "a{bc}d" yields "abcd" coloured from 1 to 3.
            var start = -1
            text?.forEach { c ->
                if (c == '{' && start < 0) {
                    start = builder.length
                } else if (c == '}' && start >= 0) {
                    builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    start = -1
                } else {
                    // A nested '{' or a stray '}' is kept as text; an unclosed '{' is dropped and
                    // leaves its run uncoloured.
                    builder.append(c)
                }
            }
            return builder
        }

        class SymbolSpanFactory(val symbolFontSizeInPx: Float) : Function3<SpannableString, Int, Int, SpannableString> {
            override fun invoke(spannable: SpannableString, start: Int,
                                end: Int): SpannableString {
                return SymbolSpanUtil.addSymbolSpan(spannable, start, end, symbolFontSizeInPx)
            }
        }
    }
}
