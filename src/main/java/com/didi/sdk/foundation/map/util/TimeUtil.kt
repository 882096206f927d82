package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.AppContextHolder
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit

object TimeUtil {

    @JvmStatic
    fun changeTimeToStr(timeUnitSecond: Long): String {
        // Clamps negatives to 0; the minute count below is not clamped. Hours stay in the minute
        // count, so 3725 seconds gives 62 minutes and 5 seconds.
        val second = if (timeUnitSecond < 0) 0L else timeUnitSecond
        val minuteS = TimeUnit.SECONDS.toMinutes(timeUnitSecond)
        // For 125 seconds: minutes is 2 and seconds is 125 - 120 = 5, both passed to the format
        // string.
        return AppContextHolder.getInstance().appContext.getString(
            R.string.common_txt_minute_second
        ).format(
            minuteS,
            second - TimeUnit.MINUTES.toSeconds(minuteS)
        )
    }
}
