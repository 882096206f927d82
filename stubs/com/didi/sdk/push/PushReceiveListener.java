// Stand-in for the push SDK's listener interface: receives the pushes of its key.
package com.didi.sdk.push;

public interface PushReceiveListener<T> {
    void onReceive(T response);
}
