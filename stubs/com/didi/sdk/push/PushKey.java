// Stand-in for the push SDK's listener key: PushClient.onPushReceived hands a raw push to each
// listener registered under the key of the push's message type.
package com.didi.sdk.push;

public interface PushKey {
    long generateKey();

    final class Creator {
        private Creator() {
        }

        /** The key of pushes of one message type. */
        public static PushKey createPushMsgKey(int msgType) {
            return () -> msgType;
        }
    }
}
