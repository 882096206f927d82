/*
 * Declares the remote calls VerifyClient makes: fetching a union id from a code, verifying
 * identity on two paths, binding a channel and listing channels. Each method takes a map of
 * request parameters plus a typed callback whose parameter carries ThreadType.MAIN, and returns
 * Object. VerifyClient obtains two instances of this interface with different base URL strings,
 * sending fetchUnionId through one and the other four methods through the other, so each path here
 * is only ever called on its own instance.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.gson.eenidhhegethregttuyihdrtsjjwyxc;
import com.didichuxing.foundation.net.rpc.http.eenidhhegethregttuyihdrypfuk.eenidhhegethregttuyihdrabaas;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrabdhzlt;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrpxtxql;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrqfhigi;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrxzscqbdgp;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrzzvol;
import com.didichuxing.foundation.rpc.eenidhhegethregttuyihdryjqxaxef;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

/**
 * Set once on the interface rather than per method; none of the five methods carries its own value
 * for this annotation.
 */
@eenidhhegethregttuyihdrqfhigi(eenidhhegethregttuyihdrypfuk = 30000L)
public interface VerifyApi extends eenidhhegethregttuyihdryjqxaxef {

    /**
     * fetchUnionId is the only method VerifyClient calls on its common-service instance; the map
     * it receives holds code, source, caller and app_id, and the reply is typed as UnionIdBean.
     */
    @eenidhhegethregttuyihdrabaas
    @eenidhhegethregttuyihdrabdhzlt(eenidhhegethregttuyihdrypfuk = "/webapp/platform/oauth2/code2UnionId")
    @eenidhhegethregttuyihdrzzvol(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.net.rpc.http.eenidhhegethregttuyihdrljbxga.class)
    @com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrymaucwzz(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.gson.eenidhhegethregttuyihdrypfuk_2.class)
    Object fetchUnionId(@com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrypfuk_2(eenidhhegethregttuyihdrypfuk = "") Map<String, Object> params,
                        @eenidhhegethregttuyihdrxzscqbdgp(eenidhhegethregttuyihdrypfuk = ThreadType.MAIN) eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<UnionIdBean> callback);

    /**
     * verifyIdentity and verifyIdentityV2 share the same annotations and IdentityBean callback and
     * differ only in the path, which here has no /v2 prefix; VerifyClient sends a caller-supplied
     * token and, for a known type, an op_type entry to this one.
     */
    @eenidhhegethregttuyihdrabaas
    @eenidhhegethregttuyihdrabdhzlt(eenidhhegethregttuyihdrypfuk = "/channel/identity/verify")
    @eenidhhegethregttuyihdrzzvol(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.net.rpc.http.eenidhhegethregttuyihdrljbxga.class)
    @com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrymaucwzz(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.gson.eenidhhegethregttuyihdrypfuk_2.class)
    Object verifyIdentity(@com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrypfuk_2(eenidhhegethregttuyihdrypfuk = "") Map<String, Object> params,
                          @eenidhhegethregttuyihdrxzscqbdgp(eenidhhegethregttuyihdrypfuk = ThreadType.MAIN) eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<IdentityBean> callback);

    /**
     * The /v2 variant receives a token that VerifyClient reads itself through AppInfoUtil rather
     * than one passed in, and never an op_type entry.
     */
    @eenidhhegethregttuyihdrabaas
    @eenidhhegethregttuyihdrabdhzlt(eenidhhegethregttuyihdrypfuk = "/v2/channel/identity/verify")
    @eenidhhegethregttuyihdrzzvol(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.net.rpc.http.eenidhhegethregttuyihdrljbxga.class)
    @com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrymaucwzz(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.gson.eenidhhegethregttuyihdrypfuk_2.class)
    Object verifyIdentityV2(@com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrypfuk_2(eenidhhegethregttuyihdrypfuk = "") Map<String, Object> params,
                          @eenidhhegethregttuyihdrxzscqbdgp(eenidhhegethregttuyihdrypfuk = ThreadType.MAIN) eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<IdentityBean> callback);

    /**
     * bindChannel types its reply as BindUrlBean; VerifyClient sends token, channel_id and the
     * public parameters nested under publicParam.
     */
    @eenidhhegethregttuyihdrabaas
    @eenidhhegethregttuyihdrabdhzlt(eenidhhegethregttuyihdrypfuk = "/channel/bind")
    @eenidhhegethregttuyihdrzzvol(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.net.rpc.http.eenidhhegethregttuyihdrljbxga.class)
    @com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrymaucwzz(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.gson.eenidhhegethregttuyihdrypfuk_2.class)
    Object bindChannel(@com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrypfuk_2(eenidhhegethregttuyihdrypfuk = "") Map<String, Object> params,
                       @eenidhhegethregttuyihdrxzscqbdgp(eenidhhegethregttuyihdrypfuk = ThreadType.MAIN) eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<BindUrlBean> callback);

    /**
     * listChannels is the only method whose eenidhhegethregttuyihdrzzvol value is
     * eenidhhegethregttuyihdrtsjjwyxc instead of eenidhhegethregttuyihdrljbxga, and the only one
     * whose map parameter also carries eenidhhegethregttuyihdrpxtxql. VerifyClient fills this map
     * with the public parameters at top level rather than nesting them under publicParam.
     */
    @eenidhhegethregttuyihdrabaas
    @eenidhhegethregttuyihdrabdhzlt(eenidhhegethregttuyihdrypfuk = "/v2/channel/list")
    @com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrymaucwzz(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.gson.eenidhhegethregttuyihdrypfuk_2.class)
    @eenidhhegethregttuyihdrzzvol(eenidhhegethregttuyihdrypfuk = eenidhhegethregttuyihdrtsjjwyxc.class)
    Object listChannels(@eenidhhegethregttuyihdrpxtxql(eenidhhegethregttuyihdrypfuk = "") @com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrypfuk_2(eenidhhegethregttuyihdrypfuk = "") Map<String, Object> params,
                        @eenidhhegethregttuyihdrxzscqbdgp(eenidhhegethregttuyihdrypfuk = ThreadType.MAIN) eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<VerifyBean> callback);

}
