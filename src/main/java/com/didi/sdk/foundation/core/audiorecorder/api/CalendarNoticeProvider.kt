/*
 * Shows a confirm dialog on the given page and, on confirm, opens the system calendar's new-event
 * screen with a prefilled title; one eagerly created instance is shared through getInstance.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import android.app.AlertDialog
import android.content.Intent
import android.provider.CalendarContract
import androidx.fragment.app.FragmentActivity
import com.peltelin.driver.R

/**
 * 日历提醒弹框：在页面上提示司机把提醒加入日历，确认后打开系统日历的新建日程页
 */
class CalendarNoticeProvider private constructor() {

    /** reminderTitle 为日程标题，为 null 时用弹框标题 */
    fun show(activity: FragmentActivity?, reminderTitle: String?) {
        // No page means no dialog and no calendar screen.
        activity ?: return
        // Read once so the same text serves as the dialog title and as the fallback event title.
        val title = activity.getString(R.string.audio_record_calendar_title)
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(R.string.audio_record_calendar_message)
            .setPositiveButton(R.string.audio_record_calendar_add) { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, reminderTitle ?: title))
            }
            .setNegativeButton(R.string.audio_record_calendar_cancel, null)
            .show()
    }

    companion object {
        private val instance = CalendarNoticeProvider()

        /**
         * JvmStatic lets Java callers write CalendarNoticeProvider.getInstance() directly.
         */
        @JvmStatic
        fun getInstance(): CalendarNoticeProvider = instance
    }
}
