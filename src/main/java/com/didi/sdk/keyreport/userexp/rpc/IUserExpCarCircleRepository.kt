/*
 * The three methods repeat RpcServiceCarCircle one-to-one in name and argument types but return
 * nothing, so callers get results and failures only through callBack. Adding and deleting a like
 * take the same request type.
 */
package com.didi.sdk.keyreport.userexp.rpc

import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService

/**
 * Posting a comment and adding or removing a like; each answer comes back through the callback.
 */
interface IUserExpCarCircleRepository {

    fun postExpComment(request: ExpPostCommentRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)

    fun addExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)

    fun delExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)
}
