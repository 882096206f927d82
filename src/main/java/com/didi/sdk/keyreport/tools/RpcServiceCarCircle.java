/*
 * Declares three calls that RpcFactory.createService turns into a working service, as
 * RpcServiceFactory.getCarCircleRpcService does. All three have one shape: the same four method
 * annotations, a request object under eenidhhegethregttuyihdrypfuk_2 with an empty value, and a
 * RpcService.Callback marked ThreadType.MAIN that receives an ExpPostCommentEntry. The 30000L
 * value sits on the interface, not on a method, so one value covers all three.
 * IUserExpCarCircleRepository repeats these names and arguments without the Object result.
 */
package com.didi.sdk.keyreport.tools;

import com.didichuxing.foundation.net.rpc.http.eenidhhegethregttuyihdrypfuk.eenidhhegethregttuyihdrabaas;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrabdhzlt;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrqfhigi;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrxzscqbdgp;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrzzvol;
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest;
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry;
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest;

/**
 * Car circle calls: each posts its request as JSON to the locator's base URL and answers on the main thread.
 */
@eenidhhegethregttuyihdrqfhigi(eenidhhegethregttuyihdrypfuk = 30000L)
public interface RpcServiceCarCircle extends RpcService {

    /**
     * Relative path userexp/comment/post; it is the only call here that takes
     * ExpPostCommentRequest, yet its result type matches the two like calls.
     */
    @eenidhhegethregttuyihdrabaas
    @eenidhhegethregttuyihdrabdhzlt(eenidhhegethregttuyihdrypfuk = "userexp/comment/post")
    @eenidhhegethregttuyihdrzzvol(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.gson.eenidhhegethregttuyihdrtsjjwyxc.class)
    @com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrymaucwzz(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.gson.eenidhhegethregttuyihdrypfuk_2.class)
    Object postExpComment(@com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrypfuk_2(eenidhhegethregttuyihdrypfuk = "") ExpPostCommentRequest request,
            @eenidhhegethregttuyihdrxzscqbdgp(eenidhhegethregttuyihdrypfuk = ThreadType.MAIN) RpcService.Callback<ExpPostCommentEntry> callback);

    /**
     * Takes the same request type and callback as delExpGreat; only the path userexp/great/add
     * versus userexp/great/del tells the two apart, so editing a path changes which server action
     * runs.
     */
    @eenidhhegethregttuyihdrabaas
    @eenidhhegethregttuyihdrabdhzlt(eenidhhegethregttuyihdrypfuk = "userexp/great/add")
    @eenidhhegethregttuyihdrzzvol(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.gson.eenidhhegethregttuyihdrtsjjwyxc.class)
    @com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrymaucwzz(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.gson.eenidhhegethregttuyihdrypfuk_2.class)
    Object addExpGreat(@com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrypfuk_2(eenidhhegethregttuyihdrypfuk = "") ExpGreatRequest request,
            @eenidhhegethregttuyihdrxzscqbdgp(eenidhhegethregttuyihdrypfuk = ThreadType.MAIN) RpcService.Callback<ExpPostCommentEntry> callback);

    /**
     * Matches addExpGreat in everything but the path; keep the two declarations in step when
     * changing either.
     */
    @eenidhhegethregttuyihdrabaas
    @eenidhhegethregttuyihdrabdhzlt(eenidhhegethregttuyihdrypfuk = "userexp/great/del")
    @eenidhhegethregttuyihdrzzvol(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.gson.eenidhhegethregttuyihdrtsjjwyxc.class)
    @com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrymaucwzz(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.gson.eenidhhegethregttuyihdrypfuk_2.class)
    Object delExpGreat(@com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrypfuk_2(eenidhhegethregttuyihdrypfuk = "") ExpGreatRequest request,
            @eenidhhegethregttuyihdrxzscqbdgp(eenidhhegethregttuyihdrypfuk = ThreadType.MAIN) RpcService.Callback<ExpPostCommentEntry> callback);
}
