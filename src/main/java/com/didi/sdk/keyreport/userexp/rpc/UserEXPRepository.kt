/*
 * Implements the vote-detail contract by delegating to an injected RpcServiceEventVote, so callers
 * depend only on the interface.
 */
package com.didi.sdk.keyreport.userexp.rpc

import com.didi.sdk.keyreport.tools.RpcServiceEventVote
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

class UserEXPRepository(private val rpcServiceEventVote: RpcServiceEventVote) :
    IUserEXPRepository {

    override fun fetchEventVoteDetail(
        params: HashMap<String, Any>,
        callBack: RpcService.Callback<EventVoteDetail>
    ) {
        // Passes the same params and callback straight through; this class adds no handling of its
        // own.
        rpcServiceEventVote.fetchEventVoteDetail(params, callBack)
    }

}
