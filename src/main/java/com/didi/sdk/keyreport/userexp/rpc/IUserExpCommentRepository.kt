/*
 * Contract for two asynchronous fetches, comment configuration and comment list, each taking a
 * parameter map and answering through a callback.
 */
package com.didi.sdk.keyreport.userexp.rpc

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

interface IUserExpCommentRepository {

    fun fetchCommentConfig(params : HashMap<String, Any>, callBack : RpcService.Callback<ExpCommentConfig>)

    fun fetchCommentList(params : HashMap<String, Any>, callBack : RpcService.Callback<ExpCommentResult>)

}
