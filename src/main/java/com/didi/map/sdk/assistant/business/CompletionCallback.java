/*
 * Declares a callback with no arguments and no result, onComplete.
 */
package com.didi.map.sdk.assistant.business;

public interface CompletionCallback {
    void onComplete();
}
