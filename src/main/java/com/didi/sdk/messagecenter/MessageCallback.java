/*
 * A callback that receives a Packet; Packet just stores an integer type, a sequence number and raw
 * payload bytes.
 */
package com.didi.sdk.messagecenter;

public interface MessageCallback {

    void onReceive(Packet packet);

    class Packet {

        public int type;
        public int sequence;
        public byte[] payload;

        public Packet(int type, int sequence, byte[] payload) {
            this.type = type;
            this.sequence = sequence;
            this.payload = payload;
        }
    }
}
