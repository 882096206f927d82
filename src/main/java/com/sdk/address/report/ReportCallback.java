/*
 * Declares two no-argument hooks, onConfirm and onCancel, for the implementer to fill in.
 */
package com.sdk.address.report;

public interface ReportCallback {
    void onConfirm();
    void onCancel();
}
