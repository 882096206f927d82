/*
 * Adapts the car-circle RPC service to IUserExpCarCircleRepository by forwarding each request and
 * callback unchanged, so results arrive only through the callback. Posting a comment, adding a
 * like and removing a like all report back with ExpPostCommentEntry.
 */
package com.didi.sdk.keyreport.userexp.rpc

import com.didi.sdk.keyreport.tools.RpcServiceCarCircle
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService

class UserExpCarCircleRepository(private val rpcService: RpcServiceCarCircle) : IUserExpCarCircleRepository  {

    override fun postExpComment(request: ExpPostCommentRequest, callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcService.postExpComment(request, callBack)
    }

    /**
     * addExpGreat and delExpGreat take the same ExpGreatRequest type, so the method called, not
     * the request, picks whether the like is added or removed.
     */
    override fun addExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcService.addExpGreat(request, callBack)
    }

    override fun delExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcService.delExpGreat(request, callBack)
    }


}
