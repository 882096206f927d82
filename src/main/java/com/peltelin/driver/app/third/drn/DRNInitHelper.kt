/*
 * Builds a DRN network configuration around the app's shared network client, then hands the
 * finished config to the DRN service.
 */
package com.peltelin.driver.app.third.drn

import android.app.Application
import com.didi.sdk.business.api.DrnConfig
import com.didi.sdk.business.api.DrnService
import com.didi.sdk.business.api.NetworkService
import com.didi.sdk.foundation.net.NetClient
import com.peltelin.driver.app.third.net.NetCommonParams

/**
 * 初始化 DRN：配置网络客户端、请求头与公共参数。
 */
object DRNInitHelper {
    @JvmStatic
    fun init(app: Application) {
        val drnService = DrnService.getInstance()
        val builder = DrnConfig.Builder()
        val netConfigBuilder = DrnConfig.NetConfig.Builder()
        netConfigBuilder.setNetClient(NetClient.create(NetworkService.getInstance().getClient()))
        // No extra request headers are supplied.
        netConfigBuilder.setHeadersProvider { emptyMap() }
        // Common parameters are read whenever the provider is called rather than fixed at init
        // time.
        netConfigBuilder.setParamsProvider { NetCommonParams.getCommonParams(true) }
        builder.setNetConfig(netConfigBuilder.build())
        drnService.init(builder.build(app))
    }
}
