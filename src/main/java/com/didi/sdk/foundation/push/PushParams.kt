/*
 * Merges the fields every push report shares into a report's own params.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.util.SystemUtil

/**
 * 推送上报请求的公共参数。
 */
object PushParams {

    /**
     * The given params plus the platform, app version and device model; a given key wins.
     */
    fun wrap(params: Map<String, Any?>): Map<String, Any?> {
        // In the Kotlin map plus, params overwrite: wrap(mapOf("platform" to "ios")) keeps "ios"
        // and adds the other two fields.
        return mapOf(
            "platform" to "android",
            "app_version" to SystemUtil.getVersion(),
            "model" to SystemUtil.getModel()
        ) + params
    }
}
