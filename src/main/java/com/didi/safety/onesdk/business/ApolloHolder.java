/*
 * Both checks read their toggle on every call with no caching, so each result follows the latest
 * remote configuration.
 */
package com.didi.safety.onesdk.business;

import com.didichuxing.apollo.sdk.ApolloSdk;

/**
 * Remote switches of the OneSDK error reports.
 */
public class ApolloHolder {
    public static boolean isReportEnabled() {
        return ApolloSdk.getToggle("OneSDK_ErrorReportSwitch").allow();
    }

    /** Each business type has its own switch, e.g. OneSDK_BizReportSwitch_face. */
    public static boolean isBizReportEnabled(String bizType) {
        // A null bizType is concatenated as the text null.
        return ApolloSdk.getToggle("OneSDK_BizReportSwitch_" + bizType).allow();
    }
}
