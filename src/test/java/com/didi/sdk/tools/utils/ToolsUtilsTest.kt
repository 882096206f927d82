/*
 * Checks the string, time, screen and Closeable helpers of the tools package.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.didi.sdk.tools.utils.span.TextSizeSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.Closeable
import java.io.IOException
import java.util.TimeZone
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class ToolsUtilsTest {

    @Test
    fun stringUtilHighlightsAndSizesSymbols() {
        assertTrue(StringUtil.isEmpty(null))
        assertFalse(StringUtil.isEmpty("a"))
        // Braces mark the highlighted part and are removed: "同意{协议}" becomes "同意协议", with the
        // color span over indexes 2 to 4.
        val text = StringUtil.highlight("同意{协议}", 0xFF1586F0.toInt()) as Spanned
        assertEquals("同意协议", text.toString())
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(2, text.getSpanStart(span))
        assertEquals(4, text.getSpanEnd(span))
        // The size span covers only the one-character range it is given, here the currency sign at
        // index 0.
        val sized = StringUtil.Companion.SymbolSpanFactory(20f).invoke(SpannableString("¥12"), 0, 1)
        assertEquals(1, sized.getSpanEnd(sized.getSpans(0, 3, TextSizeSpan::class.java).single()))
    }

    @Test
    fun timeUtilFormatsAndComparesDays() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // 86,400,000 ms is exactly one day after the epoch, so the formatted UTC time is the next
        // midnight.
        assertEquals("1970-01-02 00:00", TimeUtil.formatTime(86_400_000L, "yyyy-MM-dd HH:mm"))
        // 3,725,000 ms is 1 h 2 min 5 s; the expected "02:05" shows the minutes and seconds
        // without the hour.
        assertEquals("02:05", TimeUtil.getFormattedCountdown(3_725_000L))
        // 15:59 and 16:01 UTC fall on two days in GMT+8.
        assertFalse(TimeUtil.isSameDay(57_540_000L, 57_660_000L))
        // In GMT+8, 0 falls at 08:00 and 57,540,000 at 23:59 of the same day.
        assertTrue(TimeUtil.isSameDay(0L, 57_540_000L))
        assertTrue(abs(System.currentTimeMillis() / 1000 - TimeUtil.currentTimeSeconds()) <= 2)
        // Any current time in milliseconds is above 1e11, while a value in seconds would be far
        // below it.
        assertTrue(TimeUtil.currentTimeMillis() > 1e11)
        // The default zone was set to UTC above, and the helper reports that zone.
        assertEquals("UTC", TimeUtil.getCurrentTimeZone())
        TimeZone.setDefault(zone)
    }

    @Test
    fun screenUtilReadsDisplay() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.resources.displayMetrics.widthPixels, ScreenUtil.getWindowWidth(context))
        assertEquals(context.resources.displayMetrics.heightPixels, ScreenUtil.getWindowHeight(context))
        assertTrue(ScreenUtil.getStatusBarHeight() > 0)
    }

    @Test
    fun closeQuietlySwallowsFailure() {
        var closed = false
        val failing = Closeable { closed = true; throw IOException("broken") }
        // closeQuietly runs close, swallows the IOException it throws, and returns the receiver.
        assertSame(failing, failing.closeQuietly())
        assertTrue(closed)
    }
}
