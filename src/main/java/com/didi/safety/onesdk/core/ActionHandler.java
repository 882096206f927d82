/*
 * Callback contract receiving an SDK status, JSON payload and rollback action.
 */
package com.didi.safety.onesdk.core;

import com.didi.safety.onesdk.core.SdkStatus;

import org.json.JSONObject;

public interface ActionHandler {
    void handle(SdkStatus status, JSONObject data, Runnable rollback);
}
