/*
 * Static facade that passes custom values, timestamp marks and page values unchanged to the
 * matching LaunchTracker methods, giving callers one entry point in this package.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchTracker;

import java.util.Map;

public class PerformanceReporter {

    public static void report(Map<String, Object> customValues){
        LaunchTracker.report(customValues);
    }

    public static void mark(String tag,long time){
        LaunchTracker.mark(tag,time);
    }

    public static void reportPage(Map<String, Object> customValues){
        LaunchTracker.reportPage(customValues);
    }
}
