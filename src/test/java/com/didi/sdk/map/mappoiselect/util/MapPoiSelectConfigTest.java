/*
 * Checks that MapPoiSelectConfig reads map levels, flags and drag adsorb rates from toggle params
 * set through Toggles, and returns fixed defaults when those params are absent. The first block
 * pins the defaults. The second sets four toggles and reads each value back.
 */
package com.didi.sdk.map.mappoiselect.util;

import static com.didi.sdk.map.mappoiselect.util.MapPoiSelectConfig.*;
import static org.junit.Assert.*;

import com.sdk.poibase.Toggles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapPoiSelectConfigTest {
    @Test
    public void levelsFlagsAndRatesFollowTogglesElseDefaults() throws Exception {
        Toggles.set("");
        // Defaults: minimum level 14, homepage normal level 17, confirm-start level 18, homepage
        // minimum level 14, adsorb rate 0.05.
        assertArrayEquals(new float[]{14, 17, 18, 14, 0.05f}, new float[]{getMinMapLevel(),
                getHomepageNormalMapLevel(true, false), getConfirmStartNormalMapLevel(),
                getMinMapLevelForPage("homepage", false), getAdsorbRate(0)}, 0);
        assertFalse(isRemoveRegoReplaceEnabled() || isRoamFoldStrategyEnabled());
        // Both flag params are numbers. 1 turns remove_rego_replace on, while 2 leaves
        // remove_fence_before_request off.
        Toggles.set(",\"map_homepage_bestview_maplevel_android\":{\"allow\":true,\"params\":{\"normal_maplevel\":16.5,"
                + "\"normal_maplevel_widget\":15.5,\"min_maplevel_widget\":12}},"
                + "\"map_confirmstart_bestview_maplevel_android\":{\"allow\":true,\"params\":{\"min_maplevel\":13}},"
                + "\"map_bug_fix_reset_control\":{\"params\":{\"remove_rego_replace\":1,\"remove_fence_before_request\":2}},"
                + "\"drag_map_5-1-0\":{\"allow\":true,\"params\":{\"max_range\":\"0.3\",\"middle_range\":\"0.2\",\"min_range\":\"0.1\"}}");
        // With the second argument true, the homepage level comes from normal_maplevel (16.5);
        // with it false, it comes from normal_maplevel_widget (15.5). For the page minimum,
        // homepage gives min_maplevel_widget (12) and pickupconfirm gives the confirm-start
        // min_maplevel (13). The rate index picks the range: 0 gives max_range, 1 gives
        // middle_range, 5 gives min_range, and -1 falls back to 0.05. The range strings are parsed
        // to floats.
        assertArrayEquals(new float[]{16.5f, 15.5f, 12, 13, 0.3f, 0.2f, 0.1f, 0.05f}, new float[]{
                getHomepageNormalMapLevel(true, true), getHomepageNormalMapLevel(true, false),
                getMinMapLevelForPage("homepage", true), getMinMapLevelForPage("pickupconfirm", true),
                getAdsorbRate(0), getAdsorbRate(1), getAdsorbRate(5), getAdsorbRate(-1)}, 0);
        assertTrue(isRemoveRegoReplaceEnabled());
        assertFalse(isRemoveFenceBeforeRequest());
    }
}
