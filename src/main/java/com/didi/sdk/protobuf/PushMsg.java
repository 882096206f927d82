/*
 * Wire 1.x message with a single string field, built through its Builder.
 */
package com.didi.sdk.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * App 推送消息（Wire 1.x）；p_id 是到达回执用的推送 id。
 */
public final class PushMsg extends Message {

    /**
     * Tag 1 is this field's number in the encoded form.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String p_id;

    private PushMsg(Builder builder) {
        p_id = builder.p_id;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<PushMsg> {
        public String p_id;

        public Builder p_id(String p_id) {
            this.p_id = p_id;
            return this;
        }

        @Override
        public PushMsg build() {
            return new PushMsg(this);
        }
    }
}
