/*
 * Checks AlarmScheduler and its two scheduler classes against Robolectric's shadow AlarmManager.
 * Every call reuses one PendingIntent, so each new alarm replaces the last one and
 * peekNextScheduledAlarm shows the most recent. BaseAlarmScheduler keeps wakeup and non-wakeup
 * types apart. LegacyAlarmScheduler schedules wakeup alarms even from its non-wakeup methods.
 * isMiuiDevice is checked against the build model.
 */
package com.didi.sdk.tools.utils.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class AlarmSchedulerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val operation = PendingIntent.getBroadcast(context, 0, Intent("alarm"), PendingIntent.FLAG_IMMUTABLE)

    @Test
    fun schedulesAndCancelsElapsedAlarms() {
        AlarmScheduler.setRepeatingElapsedWakeup(context, 5000, 60_000, operation)
        // 5000 ms is the first delay and 60,000 ms is the repeat interval.
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type)
        assertEquals(60_000, alarm.interval)
        // Cancelling with the same operation leaves no alarm scheduled.
        AlarmScheduler.cancel(context, operation)
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun alarmTypeFollowsMethodAndDevice() {
        val base = BaseAlarmScheduler()
        base.setElapsedWakeup(context, 1000, operation)
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarms.peekNextScheduledAlarm()!!.type)
        base.setElapsed(context, 1000, operation)
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarms.peekNextScheduledAlarm()!!.type)
        base.setRepeatingElapsed(context, 1000, 2000, operation)
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarms.peekNextScheduledAlarm()!!.type)
        val legacy = LegacyAlarmScheduler()
        legacy.setElapsed(context, 1000, operation)
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarms.peekNextScheduledAlarm()!!.type)
        legacy.setRepeatingElapsed(context, 1000, 2000, operation)
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarms.peekNextScheduledAlarm()!!.type)
        // The match is case-sensitive: "mini-tab" counts, but "Mini-tab" does not.
        ShadowBuild.setModel("mini-tab")
        assertTrue(AlarmScheduler.isMiuiDevice())
        ShadowBuild.setModel("Mini-tab")
        assertFalse(AlarmScheduler.isMiuiDevice())
    }
}
