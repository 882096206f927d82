package com.didi.drn.core

/**
 * 描述：Bundle 管理模块配置，宿主可随时更新其中的值
 */
class BundleManagementModuleConfig(
    var accessKeyId: Int,
    var appVersion: String,
    var cityId: Int,
    var extraParams: MutableMap<String, Any?>,
    var token: String
)
