/*
 * Adapts a BundleManagementModuleConfig to IBundleSDKParams: most getters read the matching config
 * property on each call, while the interface and RN versions are fixed strings.
 */
package com.didi.drn.bundle.manager

import com.didi.drn.core.BundleManagementModuleConfig
import com.drn.bundle.manager.IBundleSDKParams

/**
 *@description: DRN RN Bundle Sdk中配置参数
 */
class BundleSDKParamsImpl(val config: BundleManagementModuleConfig) : IBundleSDKParams {

    override fun getAccessKeyId(): Int {
        return config.accessKeyId
    }

    override fun getAppVersion(): String {
        return config.appVersion
    }

    override fun getCityId(): Int {
        return config.cityId
    }

    override fun getExtraParams(): MutableMap<String, Any?> {
        return config.extraParams
    }

    override fun getToken(): String {
        return config.token
    }

    /**
     * Both version getters return literals, so changing the config never changes what they report.
     */
    override fun getInterfaceVersion(): String {
        return "1.0.0"
    }

    override fun getRNVersion(): String {
        return "0.7403.303"
    }
}
