/*
 * Builds the shared request parameters as an insertion-ordered map: four fixed keys first, then
 * city, language and token only when they are present.
 */
package com.peltelin.driver.app.third.net

import android.os.Build
import com.didi.sdk.business.api.appinfo.AppInfoManager

/**
 * 公共请求参数：设备、应用与城市信息，按需附带 token。
 */
object NetCommonParams {
    @JvmStatic
    fun getCommonParams(withToken: Boolean): Map<String, Any> {
        val info = AppInfoManager.getInstance()
        val params = linkedMapOf<String, Any>(
            "os" to "android",
            "os_version" to Build.VERSION.RELEASE.orEmpty(),
            "model" to Build.MODEL.orEmpty(),
            "app_version" to info.appVersionCode
        )
        // Null values are left out rather than stored, so city_id or lang may be missing.
        info.cityId?.let { params["city_id"] = it }
        info.locale?.let { params["lang"] = it }
        // Example: withToken true with no token still adds no token key.
        if (withToken) {
            info.token?.let { params["token"] = it }
        }
        return params
    }
}
