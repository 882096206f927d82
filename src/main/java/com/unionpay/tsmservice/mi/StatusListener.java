/*
 * Listener with one callback for connecting and one for disconnecting.
 */
package com.unionpay.tsmservice.mi;

public interface StatusListener {
    void onConnected();

    void onDisconnected();
}
