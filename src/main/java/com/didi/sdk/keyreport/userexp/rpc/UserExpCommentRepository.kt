/*
 * Adapts the comment RPC service to IUserExpCommentRepository, passing parameter maps and
 * callbacks straight through to fetch the comment list and the comment configuration.
 */
package com.didi.sdk.keyreport.userexp.rpc

import com.didi.sdk.keyreport.tools.RpcServiceComment
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

class UserExpCommentRepository(private val rpcService: RpcServiceComment) : IUserExpCommentRepository  {

    /**
     * The params map goes to the service as given, so the caller supplies every key and no
     * defaults are added here.
     */
    override fun fetchCommentList(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>) {
        rpcService.fetchCommentList(params, callBack)
    }

    override fun fetchCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>) {
        rpcService.fetchCommentConfig(params, callBack)
    }
}
