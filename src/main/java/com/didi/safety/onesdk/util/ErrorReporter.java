/*
 * Two overloads. One only formats text and sends nothing, e.g. package a.b, code 3 and msg m give
 * pkg=a.b, code=3, msg=m. The other sends the package and business type through
 * OmegaSDK.trackEvent.
 */
package com.didi.safety.onesdk.util;

import android.content.Context;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Error reports of the OneSDK: the text of an algorithm error, and the business error event.
 */
public class ErrorReporter {
    public static String report(Context context, int code, String msg) {
        return "pkg=" + context.getPackageName() + ", code=" + code + ", msg=" + msg;
    }

    public static void report(Context context, String bizType) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("pkg", context.getPackageName());
        attrs.put("biz_type", bizType);
        OmegaSDK.trackEvent("onesdk_biz_error", attrs);
    }
}
