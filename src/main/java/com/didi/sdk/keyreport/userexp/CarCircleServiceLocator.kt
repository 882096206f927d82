/*
 * Supplies the car-circle repository by building an RPC service for a fixed base URL through
 * RpcServiceFactory and wrapping it.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.RpcServiceCarCircle
import com.didi.sdk.keyreport.userexp.rpc.UserExpCarCircleRepository

class CarCircleServiceLocator : UserExpCarCircleServiceLocator() {

    override fun getCarCircleRepository(context: Context): UserExpCarCircleRepository {
        // Each call builds a new service and repository; nothing is cached here.
        val rpcService = RpcServiceFactory.getCarCircleRpcService(context ,RpcServiceCarCircle::class.java, "https://lambda.example/")
        return UserExpCarCircleRepository(rpcService)
    }

}
