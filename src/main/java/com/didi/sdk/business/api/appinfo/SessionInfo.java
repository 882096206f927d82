package com.didi.sdk.business.api.appinfo;

/**
 * The signed-in session of the host app, as an AppInfoProvider gives it out.
 */
public class SessionInfo {
}
