/*
 * Checks the performance tools: PerformancePrefs storage, PerformanceReporter events logged under
 * the Omega tag, launch mode names, the process name lookup, and SpeedMonitorConfig reading
 * app_speed_monitor toggle params. toggle writes a JSON file with that one toggle into a temporary
 * folder and points the apollo.toggles system property at it. tearDown clears the property so
 * later tests do not read that file.
 */
package com.didi.tools.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.TextUtils;

import com.didi.tools.performance.util.PerformancePrefs;
import com.didi.tools.performance.util.ProcessUtils;
import com.didi.tools.performance.util.SpeedMonitorConfig;

import org.junit.After;
import org.junit.Rule;

import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PerformanceToolsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * allow decides whether the params are used at all. The params hold the string flags "1" and
     * "2" to show which value counts as enabled.
     */
    private void toggle(boolean allow) throws Exception {
        File file = folder.newFile();
        Files.writeString(file.toPath(), "{\"app_speed_monitor\":{\"allow\":" + allow + ",\"params\":{"
                + "\"page_config\":\"cfg\",\"is_page_speed_enable\":\"1\",\"is_launch_speed_enable\":\"2\"}}}");
        System.setProperty("apollo.toggles", file.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("apollo.toggles");
    }

    @Test
    public void prefsKeepTypedValues() {
        PerformancePrefs prefs = PerformancePrefs.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("s", "v");
        prefs.putBoolean("b", true);
        prefs.putInt("i", 3);
        prefs.putLong("l", 4L);
        assertEquals("v", prefs.getString("s", null));
        assertTrue(prefs.getBoolean("b", false));
        assertEquals(3, prefs.getInt("i", 0));
        assertEquals(4L, prefs.getLong("l", 0L));

        // Storing an empty string removes the key rather than keeping an empty value.
        prefs.putString("s", "");
        assertFalse(prefs.contains("s"));
        // clear removes every key, not only the one touched last.
        prefs.clear();
        assertFalse(prefs.contains("i"));
    }

    @Test
    public void reportsReachOmegaWithMarks() {
        // mark logs nothing itself; its stage time rides on the next report.
        PerformanceReporter.mark("splash", 120L);
        PerformanceReporter.report(Map.of("k", "v"));
        PerformanceReporter.reportPage(Map.of("page", "home"));
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Omega")) {
            events.add(item.msg);
        }
        // There are exactly two events: first the launch report with the stages map and its own
        // entries, then the page report.
        assertEquals(2, events.size());
        assertTrue(events.get(0).startsWith("tech_dagger_launch "));
        assertTrue(events.get(0).contains("stages={splash=120}"));
        assertTrue(events.get(0).contains("k=v"));
        assertEquals("tech_dagger_page {page=home}", events.get(1));
    }

    @Test
    public void launchModeNamesAndProcessName() {
        assertEquals("自启动", PerformanceConstants.getLaunchModeName(PerformanceConstants.MODE_SELF_START));
        // An unknown mode maps to an empty name.
        assertEquals("", PerformanceConstants.getLaunchModeName(0));

        Application app = RuntimeEnvironment.getApplication();
        String name = ProcessUtils.getProcessName(app);
        assertFalse(TextUtils.isEmpty(name));
        // The second lookup returns the same String instance, so the name is cached after the
        // first call.
        assertSame(name, ProcessUtils.getProcessName(app));
    }

    @Test
    public void speedFlagsComeFromToggleParams() throws Exception {
        toggle(true);
        // The page_config string is passed through unchanged.
        assertEquals("cfg", SpeedMonitorConfig.getNetConfig());
        assertTrue(SpeedMonitorConfig.isPageSpeedEnable());
        // "1" enables page speed, while "2" leaves launch speed off.
        assertFalse(SpeedMonitorConfig.isLaunchSpeedEnable());
    }

    @Test
    public void speedToggleOffGivesDefaults() throws Exception {
        toggle(false);
        // With allow false the params are ignored, so the config is empty and page speed is off.
        assertEquals("", SpeedMonitorConfig.getNetConfig());
        assertFalse(SpeedMonitorConfig.isPageSpeedEnable());
    }
}
