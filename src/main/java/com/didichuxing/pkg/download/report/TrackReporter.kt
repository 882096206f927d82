/*
 * Builds trackers tagged with a fixed SDK name and version plus any given module details, and
 * reports engine start and end events with an extra map holding package type and environment.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackItem
import com.didichuxing.pkg.download.core.DownloadCore

internal object TrackReporter {

    /**
     * Builds a new map on each call. o_pkgtype is added only when pkgType is non-null and
     * non-empty, while o_xenv is always read from the DownloadCore instance.
     */
    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        val extraMap = HashMap<String, Any>()
        if (!TextUtils.isEmpty(pkgType)) {
            extraMap["o_pkgtype"] = pkgType!!
        }
        extraMap["o_xenv"] = DownloadCore.Companion.getInstance().getXenv()
        return extraMap
    }

    /**
     * Passing null as package type leaves only o_xenv in the extra map.
     */
    internal fun trackNoPkgCommonEngineStart(track: PTracker, indicator: EngineItem.CommonIndicator) {
        // 调用埋点 sdk
        track.trackEngineStart(indicator, getExtraMap(null))
    }

    /**
     * When the caller omits them, an empty message and code 0 are sent.
     */
    internal fun trackNoPkgCommonEngineEnd(
        track: PTracker,
        indicator: EngineItem.CommonIndicator,
        success: Boolean, errorMsg: String = "", errorCode: Int = 0
    ) {
        // 调用埋点 sdk
        track.trackEngineEnd(indicator, success, errorMsg, errorCode, getExtraMap(null))
    }

    /**
     * 创建埋点 tracker，带上公共信息
     */
    internal fun track(
        moduleName: String? = null,
        moduleVersion: String? = null,
        resource: String? = null
    ): PTracker {
        // A fresh TrackItem is built on each call, and null or empty arguments leave their fields
        // unset.
        val item = TrackItem()
        item.sdkName = "Offline"
        item.sdkVersion = "1.9.4"
        if (!TextUtils.isEmpty(moduleName)) {
            item.moduleName = moduleName
        }
        if (!TextUtils.isEmpty(moduleVersion)) {
            item.moduleVersion = moduleVersion
        }
        if (!TextUtils.isEmpty(resource)) {
            item.resource = resource
        }
        return PTracker(item)
    }
}
