/*
 * Reads speed-monitor settings. Each method gets the object for "app_speed_monitor" from
 * eenidhhegethregttuyihdrypfuk_2, checks its eenidhhegethregttuyihdrymaucwzz() result, and only
 * when that is true reads one string parameter through eenidhhegethregttuyihdrljbxga(). The result
 * is logged through Logger2 and returned. Nothing is cached, so every call repeats the lookup.
 */
package com.didi.tools.performance.util;

import com.didi.tools.performance.scheme.log.Logger2;
import com.didichuxing.apollo.sdk.eenidhhegethregttuyihdrqfhigi;
import com.didichuxing.apollo.sdk.eenidhhegethregttuyihdrypfuk_2;

public class SpeedMonitorConfig {

    public static String getNetConfig() {
        String netConfig="";
        boolean isAllow=false;
        final eenidhhegethregttuyihdrqfhigi toggle = eenidhhegethregttuyihdrypfuk_2.eenidhhegethregttuyihdrypfuk("app_speed_monitor", false);
        isAllow=toggle.eenidhhegethregttuyihdrymaucwzz();
        if(isAllow){
            // When the check is false, the empty string set above is returned. The cast requires
            // the stored parameter to be a String.
            netConfig=(String) toggle.eenidhhegethregttuyihdrljbxga().eenidhhegethregttuyihdrypfuk("page_config", "");
        }
        Logger2.getInstance().log("runtime-page ","apollo netConfig  "+netConfig);
        return netConfig;
    }

    public static boolean isPageSpeedEnable() {
        boolean isAllow=false;
        final eenidhhegethregttuyihdrqfhigi toggle = eenidhhegethregttuyihdrypfuk_2.eenidhhegethregttuyihdrypfuk("app_speed_monitor", false);
        isAllow=toggle.eenidhhegethregttuyihdrymaucwzz();
        if(isAllow){
            // Only the exact text "1" enables page monitoring. A missing parameter falls back to
            // "0" and gives false, as does a false check.
            isAllow = ((String) toggle.eenidhhegethregttuyihdrljbxga().eenidhhegethregttuyihdrypfuk("is_page_speed_enable", "0")).equals("1");
        }
        Logger2.getInstance().log("runtime-page ","apollo isPageSpeedEnable  "+isAllow);
        return isAllow;
    }

    public static boolean isLaunchSpeedEnable() {
        boolean isAllow=false;
        final eenidhhegethregttuyihdrqfhigi toggle = eenidhhegethregttuyihdrypfuk_2.eenidhhegethregttuyihdrypfuk("app_speed_monitor", false);
        isAllow=toggle.eenidhhegethregttuyihdrymaucwzz();
        if(isAllow){
            // Follows the same rule as the page switch, using the is_launch_speed_enable
            // parameter: "1" gives true, while "true" or "0" gives false.
            isAllow = ((String) toggle.eenidhhegethregttuyihdrljbxga().eenidhhegethregttuyihdrypfuk("is_launch_speed_enable", "0")).equals("1");
        }
        Logger2.getInstance().log("runtime-page ","apollo isLaunchSpeedEnable  "+isAllow);
        return isAllow;
    }
}
