/*
 * Checks that the push action control flag and minimum interval follow the toggle file named by
 * the apollo.toggles system property. It also checks that the class logs the device brand and OS
 * version. The second case writes a new file and points the property at it, then idles the main
 * looper so the new values apply.
 */
package com.didi.sdk.foundation.push.didi.util

import android.os.Build
import android.os.Looper.getMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PushOptActionControlApolloTest {

    private fun toggles(allow: Boolean, interval: Int) {
        val file = File.createTempFile("toggles", ".json")
        file.writeText("""{"hhdriver_push_opt_action_control":{"allow":$allow,"params":{"min_interval":$interval}}}""")
        System.setProperty("apollo.toggles", file.path)
    }

    @After
    fun clearToggles() {
        System.clearProperty("apollo.toggles")
    }

    @Test
    fun flagAndIntervalFollowToggle() {
        toggles(true, 0)
        assertTrue(PushOptActionControlApollo.enableOptActionControl())
        // A min_interval of 0 is not returned as is: the getter gives 3000 instead, while 500
        // later comes back unchanged.
        assertEquals(3000, PushOptActionControlApollo.getMinInterval())
        assertTrue(ShadowLog.getLogsForTag("PushOptActionControlApollo -> ").any {
            it.msg.contains("brand=${Build.BRAND}") && it.msg.contains("osVersion=${Build.VERSION.RELEASE}")
        })
        toggles(false, 500)
        // Idling lets the reloaded toggle take effect, and the flag and the interval change
        // together.
        shadowOf(getMainLooper()).idle()
        assertFalse(PushOptActionControlApollo.enableOptActionControl())
        assertEquals(500, PushOptActionControlApollo.getMinInterval())
    }
}
