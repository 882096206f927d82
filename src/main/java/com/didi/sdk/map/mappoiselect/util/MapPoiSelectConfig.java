/*
 * Reads map point-selection settings from ApolloSdk toggles and keeps no state, so every call
 * queries the toggle again. Each getter fetches a toggle by key. Only when that toggle allows does
 * it read an experiment parameter; otherwise it returns a built-in default. Zoom levels vary by
 * page and by a widget flag, and the adsorb rate varies by drag count. The integer flags count as
 * on only when they equal CORRECT_VALUE.
 */
package com.didi.sdk.map.mappoiselect.util;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;

/**
 * 地图选点相关的Apollo配置
 */
public class MapPoiSelectConfig {

    public static final String TAG = "eenidhhegethregttuyihdrypfuk";
    private static final String ROAM_FOLD_STRATEGY_KEY = "roam_mapPickUpTitle_foldStrategy";
    private static final String MIN_MAPLEVEL_KEY = "min_maplevel";
    private static final String MIN_MAPLEVEL_WIDGET_KEY = "min_maplevel_widget";
    private static final String NORMAL_MAPLEVEL_KEY = "normal_maplevel";
    private static final String NORMAL_MAPLEVEL_WIDGET_KEY = "normal_maplevel_widget";
    private static final String REMOVE_FENCE_BEFORE_REQUEST_KEY = "remove_fence_before_request";
    private static final String REMOVE_REGO_REPLACE_KEY = "remove_rego_replace";
    /**
     * Integer flags are on only when exactly 1; any other value, including the fallback 0, means
     * off.
     */
    private static final int CORRECT_VALUE = 1;
    private static final String BUG_FIX_RESET_CONTROL_KEY = "map_bug_fix_reset_control";
    private static final float DEFAULT_MIN_MAPLEVEL = 14.0f;
    private static final float DEFAULT_ADSORB_RATE = 0.05f;
    private static final float DEFAULT_NORMAL_MAPLEVEL = 18.0f;
    public static final float DEFAULT_HOMEPAGE_MAPLEVEL = 17.0f;
    public static final String DISABLE_FIX_STARTBIZ_KEY = "map_disable_fix_startbiz_move_map_to_rgeo";

    private static final String HOMEPAGE_BESTVIEW_MAPLEVEL_KEY = "map_homepage_bestview_maplevel_android";
    private static final String KF_HOMEPAGE_BESTVIEW_AB_KEY = "kf_homepage_bestview_maplevel_AB";
    private static final String CONFIRMSTART_BESTVIEW_MAPLEVEL_KEY = "map_confirmstart_bestview_maplevel_android";
    private static final String PAGE_CONFIRM_START = "pickupconfirm";


    /**
     * @return 始终为true
     */
    public static boolean isAvailable() {
        return true;
    }

    /**
     * 从Apollo中获取设置的MinMapLevel；如果没有设置，使用默认值{@value #DEFAULT_MIN_MAPLEVEL}
     *
     * @return MinMapLevel
     */
    public static float getMinMapLevel() {
        // Starts at 14.0 and keeps it when the toggle is not allowed. The parameter lookup also
        // falls back to 14.0 when the key is absent.
        float level = DEFAULT_MIN_MAPLEVEL;
        // The minimum level here comes from the AB toggle, while getMinMapLevelForPage reads the
        // homepage best-view toggle.
        ApolloToggle toggle = ApolloSdk.getToggle(KF_HOMEPAGE_BESTVIEW_AB_KEY);
        if (toggle.allow()) {
            level = toggle.getExperiment().getParam(MIN_MAPLEVEL_KEY, DEFAULT_MIN_MAPLEVEL);
        }
        return level;
    }

    /**
     * 从Apollo中获取设置的NormalMapLevel；如果没有设置，使用默认值{@value #DEFAULT_HOMEPAGE_MAPLEVEL}
     *
     * @return NormalMapLevel
     */
    public static float getHomepageNormalMapLevel(boolean version2, boolean onlyNormal) {
        float level = DEFAULT_HOMEPAGE_MAPLEVEL;
        ApolloToggle toggle = ApolloSdk.getToggle(HOMEPAGE_BESTVIEW_MAPLEVEL_KEY);

        if (toggle.allow()) {
            // onlyNormal overrides version2. With the toggle allowed, version2=true and
            // onlyNormal=true, the result still comes from normal_maplevel, never the widget key.
            if (onlyNormal) {
                level = toggle.getExperiment().getParam(NORMAL_MAPLEVEL_KEY, DEFAULT_HOMEPAGE_MAPLEVEL);
                return level;
            }

            level = toggle.getExperiment().getParam(version2 ? NORMAL_MAPLEVEL_WIDGET_KEY : NORMAL_MAPLEVEL_KEY, DEFAULT_HOMEPAGE_MAPLEVEL);
        }
        return level;
    }

    public static float getConfirmStartNormalMapLevel() {
        float level = DEFAULT_NORMAL_MAPLEVEL;
        ApolloToggle toggle = ApolloSdk.getToggle(CONFIRMSTART_BESTVIEW_MAPLEVEL_KEY);
        if (toggle.allow()) {
            level = toggle.getExperiment().getParam(NORMAL_MAPLEVEL_KEY, DEFAULT_NORMAL_MAPLEVEL);
        }
        return level;
    }

    /**
     * For "homepage", the homepage toggle supplies the widget or plain minimum key, depending on
     * version2. For the pickup confirm page, the confirm toggle supplies the plain minimum key.
     * Any other tag, including null (equals is called on the literal), gives 14.0.
     */
    public static float getMinMapLevelForPage(String pageTag, boolean version2) {
        float level = DEFAULT_MIN_MAPLEVEL;
        if ("homepage".equals(pageTag)) {
            ApolloToggle toggle = ApolloSdk.getToggle(HOMEPAGE_BESTVIEW_MAPLEVEL_KEY);
            if (toggle.allow()) {
                level = toggle.getExperiment().getParam(version2 ? MIN_MAPLEVEL_WIDGET_KEY : MIN_MAPLEVEL_KEY, DEFAULT_MIN_MAPLEVEL);
                return level;
            }
        } else if (PAGE_CONFIRM_START.equals(pageTag)) {
            ApolloToggle toggle = ApolloSdk.getToggle(CONFIRMSTART_BESTVIEW_MAPLEVEL_KEY);
            if (toggle.allow()) {
                level = toggle.getExperiment().getParam(MIN_MAPLEVEL_KEY, DEFAULT_MIN_MAPLEVEL);
            }
        }
        return level;
    }

    public static boolean isRoamFoldStrategyEnabled() {
        return ApolloSdk.getToggle(ROAM_FOLD_STRATEGY_KEY).allow();
    }

    public static boolean isRemoveRegoReplaceEnabled() {
        ApolloToggle toggle = ApolloSdk.getToggle(BUG_FIX_RESET_CONTROL_KEY);
        // Unlike the level getters, this reads the parameter without an allow() check, so only the
        // parameter value decides the result.
        int removeRegoReplace = toggle.getExperiment().getParam(REMOVE_REGO_REPLACE_KEY, 0);
        return removeRegoReplace == CORRECT_VALUE;
    }

    public static boolean isAdsorbAfterPoiEnabled() {
        return ApolloSdk.getToggle("android_enable_distance_adsorb_after_poi").allow();
    }

    /**
     * A dragTimes of 0 reads max_range, 1 reads middle_range and anything above 1 reads min_range,
     * each defaulting to "0.05". A negative count keeps 0.05. The values are strings parsed with
     * Float.parseFloat, so a non-numeric value throws NumberFormatException.
     */
    public static float getAdsorbRate(int dragTimes) {
        ApolloToggle toggle = ApolloSdk.getToggle("drag_map_5-1-0");
        float nearestRate = DEFAULT_ADSORB_RATE;
        if (toggle.allow()) {
            if (dragTimes == 0) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("max_range", "0.05"));
            } else if (dragTimes == 1) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("middle_range", "0.05"));
            } else if (dragTimes > 1) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("min_range", "0.05"));
            }
        }
        // Logs on every call, including when the toggle is not allowed and the default is
        // returned.
        LogUtil.log(TAG, "getAdosorbRate-toggle.allow()=" + toggle.allow()
                + "--nearestRate=" + nearestRate + "--mapdragTimes=" + dragTimes);
        return nearestRate;
    }

    public static boolean isRemoveFenceBeforeRequest() {
        ApolloToggle toggle = ApolloSdk.getToggle(BUG_FIX_RESET_CONTROL_KEY);
        // Same toggle as isRemoveRegoReplaceEnabled, but a different parameter. It is also read
        // without an allow() check.
        int removeFenceBeforeRequest = toggle.getExperiment().getParam(REMOVE_FENCE_BEFORE_REQUEST_KEY, 0);
        return removeFenceBeforeRequest == CORRECT_VALUE;
    }

    public static boolean isDisableFixStartbizMoveMapToRgeo() {
        return ApolloSdk.getToggle(DISABLE_FIX_STARTBIZ_KEY).allow();
    }
}
