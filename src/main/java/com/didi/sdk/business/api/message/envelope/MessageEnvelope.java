/*
 * Wraps one incoming business push as header fields plus a body of type T that Gson parses.
 * TypeResolver derives the body's target type from the DmcDiPushListener passed in, so the
 * listener's generic type decides what T becomes. One constructor copies the headers from a
 * UnifyReq. The other takes a bare JSONObject and fills the headers with UnifyReq defaults and
 * empty strings.
 */
package com.didi.sdk.business.api.message.envelope;

import com.didi.sdk.business.api.message.DmcDiPushListener;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

/**
 * 消息信封模型
 */
public final class MessageEnvelope<T> {

    private static final String LOG_PREFIX = "DmcMsg -> ";

    public Integer requestId;
    public String  msgId;
    public String  msgType;
    public Integer businessId;
    public Integer expireTime;
    public String  level;
    public String  media;
    public T       body;

    public MessageEnvelope(final UnifyReq bizMsg, final DmcDiPushListener<T> callback) throws JsonParseException {
        requestId = bizMsg.id;
        msgId = bizMsg.msg_id;
        msgType = bizMsg.msg_type;
        businessId = bizMsg.business_id;
        expireTime = bizMsg.expire_time;
        level = bizMsg.level;
        media = bizMsg.media;
        // Only msg_body is parsed. A JSON mismatch throws JsonParseException out of the
        // constructor, and a null msg_body leaves body null, since Gson returns null for null
        // input.
        body = new Gson().fromJson(bizMsg.msg_body, TypeResolver.eenidhhegethregttuyihdrljbxga(callback));
    }

    public MessageEnvelope(final JSONObject jsonObject, final DmcDiPushListener<T> callback) throws JsonParseException {
        requestId = UnifyReq.DEFAULT_ID;
        msgId = "";
        msgType = "";
        businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        level = "";
        media = "";
        // Here the whole object becomes the body, because a bare JSONObject carries no separate
        // header fields.
        body = new Gson().fromJson(jsonObject.toString(), TypeResolver.eenidhhegethregttuyihdrljbxga(callback));
    }

    /**
     * Fields declared in an annotation type are implicitly public static final int constants, so
     * ErrorCode works as a holder of constants.
     */
    public @interface ErrorCode {
        int ERR_UNKNOWN = 991001;
        int ERR_NETWORK = 90000;
        int ERR_TIMEOUT = 15000;
        int ERR_TOKEN_EXPIRED = 90001;
        int ERR_VERSION_OLD = 991006;
        int ERR_NOT_FOUND = 16000;
        int ERR_INVALID_PARAM = 991002;
        int ERR_PERMISSION = 991005;
        int ERR_QUOTA = 991003;
        int ERR_CONFLICT = 991004;
        int ERR_SERVER_BUSY = 990005;
        int ERR_SERVER_ERROR = 991008;

        int ERR_AUTH_FAILED = 10011;
        int ERR_SERIALIZE = 10034;
        int ERR_DECODE = 10061;
    }
}
