// Stand-in for the push SDK's listener key: the client hands a push to the listener whose key
// matches the push's message type.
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
