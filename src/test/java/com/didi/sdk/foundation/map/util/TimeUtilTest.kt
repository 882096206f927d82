/*
 * Checks that changeTimeToStr renders seconds as minutes and seconds with no hours: 125 s is 2
 * minutes 5 seconds and 3725 s is 62 minutes 5 seconds.
 */
package com.didi.sdk.foundation.map.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeUtilTest {

    @Test
    fun minutesAndSecondsUnderAndOverAnHour() {
        assertEquals("2分5秒", TimeUtil.changeTimeToStr(125))
        assertEquals("62分5秒", TimeUtil.changeTimeToStr(3725))
    }
}
