/*
 * Formats and inspects epoch times: pattern constants for SimpleDateFormat, the current time in
 * milliseconds or seconds, a day/hour/minute split, a minute:second countdown and a same-day check
 * in UTC+8. Everything is static in a companion object, and formatCurrentTime feeds
 * currentTimeMillis into formatTime.
 */
package com.didi.sdk.tools.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtil{

    companion object {

        const val YMD = "yyyy-MM-dd"

        const val YMD_HMSS = "yyyy-MM-dd HH:mm:ss.SSS"

        const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"

        const val HM = "HH:mm"

        const val MD_HM = "MM-dd HH:mm"

        const val MD_HMS = "MM-dd HH:mm:ss"

        const val MD = "MM月dd日"

        const val MS = "mm分ss秒"

        const val MDHM = "MM月dd日 HH:mm"

        const val MD_OR_HM = "MM/dd HH:mm"

        const val YYMD = "yyyy年MM月dd日"

        /**
         * Double threshold: times below it are treated as seconds and scaled by 1000, times above
         * it as milliseconds.
         */
        private const val TIME_THRESHOLD = 1e11

        private const val MILLISECOND_SPEC = 1000

        @JvmStatic
        fun getCurrentTimeZone(): String? {
            return TimeZone.getDefault().id
        }

        @JvmStatic
        fun currentTimeMillis(): Long {

            val time = System.currentTimeMillis()

            return if (time < TIME_THRESHOLD) {
                time * MILLISECOND_SPEC
            } else {
                time
            }
        }

        /**
         * 输入格式化后的时间戳
         *
         * @return day hour min  int数组
         */
        @JvmStatic
        fun getDayHourMinFromTimeStamp(time: Long): IntArray? {
            val timeData = IntArray(3)

            // Uses the default time zone; index 0 is the day of month, 1 the hour from 0 to 23 and
            // 2 the minute, and the result is never null despite the type.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val min = calendar.get(Calendar.MINUTE)

            timeData[0] = day
            timeData[1] = hour
            timeData[2] = min

            return timeData
        }

        @JvmStatic
        fun currentTimeSeconds(): Long {
            val time = System.currentTimeMillis()

            return if (time > TIME_THRESHOLD) {
                // Integer division truncates, e.g. 1_700_000_000_999 ms becomes 1_700_000_000 s.
                time / MILLISECOND_SPEC
            } else {
                time
            }
        }

        /**
         * @param time 格式化时间00:00
         */
        @JvmStatic
        fun getFormattedCountdown(time: Long): String {
            val totalSeconds = time / MILLISECOND_SPEC

            // Minutes wrap at 60, so hours are dropped: 3_725_000 ms is 3725 s, giving 62 % 60 = 2
            // minutes and 5 seconds, "02:05".
            val min = totalSeconds / 60 % 60
            val sec = totalSeconds % 60

            return String.format(Locale.getDefault(), "%02d:%02d", min, sec)
        }

        @JvmStatic
        fun formatTime(ms: Long, fmt: String?): String? {

            // A null or empty pattern returns ""; otherwise a new SimpleDateFormat in the default
            // locale and time zone formats ms.
            if (StringUtil.isEmpty(fmt)) {
                return ""
            }
            return SimpleDateFormat(fmt).format(Date(ms))
        }

        @JvmStatic
        fun formatCurrentTime(fmt: String?): String? {
            return formatTime(currentTimeMillis(), fmt)
        }

        /**
         * 按照东八区判断是否是同一天
         */
        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            // Both calendars use a fixed GMT+08:00 zone, so the device zone doesn't matter; 15:59
            // and 16:00 UTC on one date fall on different days here.
            val calendar1 = Calendar.getInstance()
            calendar1.timeZone = TimeZone.getTimeZone("GMT+08:00")
            calendar1.timeInMillis = millisec1

            val calendar2 = Calendar.getInstance()
            calendar2.timeZone = TimeZone.getTimeZone("GMT+08:00")
            calendar2.timeInMillis = millisec2

            return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                    && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR))
        }

    }
}
