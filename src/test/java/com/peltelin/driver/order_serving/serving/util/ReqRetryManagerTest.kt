/*
 * Checks how many retries ReqRetryManager allows for the toggle named in its constructor, with the
 * toggles read from a JSON file named by a system property. An allowed toggle with times 2 gives
 * 2, an allowed toggle without params gives 5, and an unknown toggle gives 0. retryFinish starts
 * the count again.
 */
package com.peltelin.driver.order_serving.serving.util

import android.os.Looper.getMainLooper
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReqRetryManagerTest {

    @Before
    fun writeToggles() {
        val file = File.createTempFile("toggles", ".json")
        file.writeText("""{"retry_on":{"allow":true,"params":{"times":2}},"retry_plain":{"allow":true}}""")
        // The property is cleared in clearToggles so other tests do not read this file.
        System.setProperty("apollo.toggles", file.path)
    }

    @After
    fun clearToggles() {
        System.clearProperty("apollo.toggles")
    }

    /** How many retries the manager allows before needRetry turns false. */
    private fun allowedRetries(manager: ReqRetryManager): Int {
        var count = 0
        // Stops at 10 so a manager that never refuses cannot loop forever.
        while (manager.needRetry() && count < 10) {
            manager.retry()
            count++
        }
        return count
    }

    @Test
    fun toggleConfigSetsTheMaximumAndFinishRestarts() {
        val manager = ReqRetryManager("retry_on", "times")
        // Lets work posted to the main looper run before retries are counted.
        shadowOf(getMainLooper()).idle()
        assertEquals(2, allowedRetries(manager))
        manager.retryFinish()
        assertEquals(2, allowedRetries(manager))
    }

    @Test
    fun missingKeyGivesFiveAndToggleOffGivesNone() {
        val plain = ReqRetryManager("retry_plain", "times")
        val off = ReqRetryManager("retry_missing", "times")
        shadowOf(getMainLooper()).idle()
        assertEquals(5, allowedRetries(plain))
        assertEquals(0, allowedRetries(off))
    }
}
