/*
 * Supplies the comment repository by building an RPC service for a fixed base URL through
 * RpcServiceFactory and wrapping it.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.RpcServiceComment
import com.didi.sdk.keyreport.userexp.rpc.UserExpCommentRepository

class CommentServiceLocator : UserExpCommentServiceLocator() {

    override fun getCommentRepository(context: Context): UserExpCommentRepository {
        // Each call creates a fresh service and repository, so nothing is shared between calls.
        val rpcService = RpcServiceFactory.getCommentRpcService(context ,RpcServiceComment::class.java, "https://eco-map.example/")
        return UserExpCommentRepository(rpcService)
    }

}
