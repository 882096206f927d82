/*
 * Both functions do the same thing: each builds a new RpcFactory from context and creates service
 * at baseUrl, caching nothing here.
 */
package com.didi.sdk.keyreport

import android.content.Context
import com.didichuxing.foundation.rpc.RpcFactory
import com.didichuxing.foundation.rpc.RpcService

/**
 * Gives the key report's RPC services, each bound to the base URL its locator names.
 */
object RpcServiceFactory {

    fun <T : RpcService> getCarCircleRpcService(context: Context, service: Class<T>, baseUrl: String): T =
        RpcFactory(context).createService(service, baseUrl)

    fun <T : RpcService> getCommentRpcService(context: Context, service: Class<T>, baseUrl: String): T =
        RpcFactory(context).createService(service, baseUrl)
}
