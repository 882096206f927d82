/*
 * Declares two calls that carry no request object, unlike the car circle calls. Each takes a
 * HashMap of params under eenidhhegethregttuyihdrpxtxql with an empty value, plus a callback
 * marked ThreadType.MAIN. Each is built by RpcFactory.createService, as
 * RpcServiceFactory.getCommentRpcService does.
 */
package com.didi.sdk.keyreport.tools;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrabdhzlt;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrpxtxql;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrqfhigi;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrxzscqbdgp;
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig;
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult;

import java.util.HashMap;

/**
 * Comment calls: each sends its params as a GET query to the locator's base URL and answers on the main thread.
 */
@eenidhhegethregttuyihdrqfhigi(eenidhhegethregttuyihdrypfuk = 30000L)
public interface RpcServiceComment extends RpcService {

    /**
     * Relative path userexp/comment/list; the HashMap is passed straight through, so its keys are
     * whatever the caller puts in, and results arrive as ExpCommentResult.
     */
    @eenidhhegethregttuyihdrabdhzlt(eenidhhegethregttuyihdrypfuk = "userexp/comment/list")
    @com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrymaucwzz(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.gson.eenidhhegethregttuyihdrypfuk_2.class)
    Object fetchCommentList(@eenidhhegethregttuyihdrpxtxql(eenidhhegethregttuyihdrypfuk = "") HashMap<String, Object> params,
            @eenidhhegethregttuyihdrxzscqbdgp(eenidhhegethregttuyihdrypfuk = ThreadType.MAIN) RpcService.Callback<ExpCommentResult> callback);

    /**
     * Same parameter shape as fetchCommentList; only the path userexp/comment/config and the
     * ExpCommentConfig result differ.
     */
    @eenidhhegethregttuyihdrabdhzlt(eenidhhegethregttuyihdrypfuk = "userexp/comment/config")
    @com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrymaucwzz(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.gson.eenidhhegethregttuyihdrypfuk_2.class)
    Object fetchCommentConfig(@eenidhhegethregttuyihdrpxtxql(eenidhhegethregttuyihdrypfuk = "") HashMap<String, Object> params,
            @eenidhhegethregttuyihdrxzscqbdgp(eenidhhegethregttuyihdrypfuk = ThreadType.MAIN) RpcService.Callback<ExpCommentConfig> callback);
}
