/*
 * Checks that MainThreadPoster runs its work on the main looper. Immediate posts run at once,
 * delayed posts run after their delay, and a removed callback never runs. For a task given to
 * replaceDelayed, only its last schedule runs. The main looper is paused under Robolectric and is
 * advanced by hand with idleFor, so time passes only where the test says.
 */
package com.didi.sdk.log.util

import android.os.Looper.getMainLooper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainThreadPosterTest {

    @Test
    fun postsRunOnMainLooperUnlessRemoved() {
        val runs = mutableListOf<String>()
        val removed = Runnable { runs.add("removed") }
        MainThreadPoster.post { runs.add("now") }
        MainThreadPoster.postDelayed({ runs.add("later") }, 100)
        MainThreadPoster.postDelayed(removed, 100)
        // Removing by the same Runnable instance cancels its post before the 100 ms pass.
        MainThreadPoster.removeCallback(removed)
        shadowOf(getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        assertEquals(listOf("now", "later"), runs)
    }

    @Test
    fun replacedRunnableRunsOnce() {
        var count = 0
        val task = Runnable { count++ }
        MainThreadPoster.replaceDelayed(task, 100)
        MainThreadPoster.replaceDelayed(task, 100)
        // Each replaceDelayed drops the earlier schedule of the same task, leaving only the 200 ms
        // one. Nothing has run by 150 ms, and the task has run exactly once by 250 ms.
        MainThreadPoster.replaceDelayed(task, 200)
        shadowOf(getMainLooper()).idleFor(150, TimeUnit.MILLISECONDS)
        assertEquals(0, count)
        shadowOf(getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        assertEquals(1, count)
    }
}
