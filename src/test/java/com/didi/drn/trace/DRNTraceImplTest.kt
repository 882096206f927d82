/*
 * Tests that DRNTrace.getInstance yields a DRNTraceImpl that reads Apollo toggles from the JSON
 * file named by the apollo.toggles system property and sends trace events to the Omega log tag. It
 * also tests that DRNTrace's placeholder ITrace returns fixed neutral values. @Before writes the
 * toggle file and @After removes the property.
 */
package com.didi.drn.trace

import com.facebook.drn.api.ITrace
import com.facebook.drn.trace.DRNTrace
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DRNTraceImplTest {

    @Before
    fun writeToggles() {
        val file = File.createTempFile("toggles", ".json")
        // drn_exp is allowed with group B and params; drn_miss is not allowed; drn_plain is
        // allowed but has no group or params. Each toggle covers one case in the second test.
        file.writeText("""{"drn_exp":{"allow":true,"group":"B","params":{"n":5,"s":"x"}},
            "drn_miss":{"allow":false,"group":"C","params":{"n":9}},"drn_plain":{"allow":true}}""")
        System.setProperty("apollo.toggles", file.path)
    }

    @After
    fun clearToggles() {
        System.clearProperty("apollo.toggles")
    }

    @Test
    fun startReplacesPlaceholderWithApolloAndOmegaBridge() {
        // The anonymous class can only be reached through its binary name, so reflection loads it
        // and an accessible constructor lets the test build it.
        val placeholder = Class.forName("com.facebook.drn.trace.DRNTrace\$sTraceInstance\$1")
                .getDeclaredConstructor().apply { isAccessible = true }.newInstance() as ITrace
        // The placeholder ignores both the toggle file and the defaults: it returns -1, the string
        // "null" and false.
        assertEquals(-1, placeholder.getApolloExperimentIntValue("drn_exp", "n", 0))
        assertEquals("null", placeholder.getApolloExperimentStringValue("drn_exp", "s", "d"))
        assertFalse(placeholder.getApolloStatus("drn_exp", true))

        val trace = DRNTrace.getInstance()
        assertTrue(trace is DRNTraceImpl)
        assertEquals(5, trace.getApolloExperimentIntValue("drn_exp", "n", 0))
        assertEquals("x", trace.getApolloExperimentStringValue("drn_exp", "s", "d"))
        assertTrue(trace.getApolloStatus("drn_exp", false))
        assertEquals("B", trace.hitGroup("drn_exp"))
        trace.trace("drn_open", mapOf("page" to "home"))
        assertTrue(ShadowLog.getLogsForTag("Omega").any { it.msg.contains("drn_open") && it.msg.contains("home") })
    }

    @Test
    fun missingMissedOrGrouplessTogglesKeepDefaults() {
        val trace = DRNTraceImpl()
        // drn_none is not in the file, so every lookup returns the default that was passed in.
        assertEquals(3, trace.getApolloExperimentIntValue("drn_none", "n", 3))
        assertEquals("d", trace.getApolloExperimentStringValue("drn_none", "s", "d"))
        assertTrue(trace.getApolloStatus("drn_none", true))
        // A toggle with allow false gives the default param value and a false status even though
        // it carries params and a true default was passed.
        assertEquals(3, trace.getApolloExperimentIntValue("drn_miss", "n", 3))
        assertFalse(trace.getApolloStatus("drn_miss", true))
        assertEquals("", trace.hitGroup("drn_miss"))
        // drn_plain is allowed but has no group or params, so hitGroup returns an empty string and
        // the int lookup returns the default.
        assertEquals("", trace.hitGroup("drn_plain"))
        assertEquals(3, trace.getApolloExperimentIntValue("drn_plain", "n", 3))
    }
}
