/*
 * Checks that the background location report switch starts as true and takes the toggle file's
 * allow value once the main looper runs. The file is named by the apollo.toggles system property,
 * which the test clears at the end.
 */
package com.didi.sdk.foundation.location

import android.os.Looper.getMainLooper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LocationReportControlApolloTest {

    @Test
    fun switchFollowsToggleOnceItArrives() {
        val file = File.createTempFile("toggles", ".json")
        file.writeText("""{"hhdriver_background_location_report_switch":{"allow":false}}""")
        System.setProperty("apollo.toggles", file.path)
        // Read before the looper idles, the switch still gives true; only after idle does the
        // loaded false apply.
        assertTrue(LocationReportControlApollo.getBackgroundLocationReportApollo())
        shadowOf(getMainLooper()).idle()
        assertFalse(LocationReportControlApollo.getBackgroundLocationReportApollo())
        System.clearProperty("apollo.toggles")
    }
}
