/*
 * Declares one call with the same shape as the RpcServiceComment calls: a HashMap under
 * eenidhhegethregttuyihdrpxtxql, a ThreadType.MAIN callback and the shared type-level 30000L
 * value.
 */
package com.didi.sdk.keyreport.tools;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrabdhzlt;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrpxtxql;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrqfhigi;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrxzscqbdgp;
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail;

import java.util.HashMap;

/**
 * Event vote calls: sends its params as a GET query to the service's base URL and answers on the main thread.
 */
@eenidhhegethregttuyihdrqfhigi(eenidhhegethregttuyihdrypfuk = 30000L)
public interface RpcServiceEventVote extends RpcService {

    /**
     * Relative path userexp/event/vote/detail; the callback receives an EventVoteDetail, so
     * changing the reply model means changing this generic argument too.
     */
    @eenidhhegethregttuyihdrabdhzlt(eenidhhegethregttuyihdrypfuk = "userexp/event/vote/detail")
    @com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrymaucwzz(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.gson.eenidhhegethregttuyihdrypfuk_2.class)
    Object fetchEventVoteDetail(@eenidhhegethregttuyihdrpxtxql(eenidhhegethregttuyihdrypfuk = "") HashMap<String, Object> params,
            @eenidhhegethregttuyihdrxzscqbdgp(eenidhhegethregttuyihdrypfuk = ThreadType.MAIN) RpcService.Callback<EventVoteDetail> callback);
}
