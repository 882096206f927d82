/*
 * Answers the SDK's app-info queries from the application context in AppContextHolder, read again
 * on every call. Any answer that needs a context falls back to null, 0 or false while that context
 * is null. Location comes only from the system's last known fix, and no new fix is requested. The
 * foreground and top activity answers come from AppStateService and the activity stack.
 */
package com.peltelin.driver.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.didi.sdk.business.api.AppContextHolder
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.appinfo.AppInfoProvider
import com.didi.sdk.business.api.appinfo.SessionInfo
import com.didichuxing.security.safecollector.DeviceInfoCollector
import java.util.Locale

/**
 * The app's answers for AppInfoManager, found through META-INF/services. Sign-in is a stand-in
 * here, so the signed-in identity (phone, uid, token, session) is null.
 */
class DriverAppInfoProvider : AppInfoProvider {

    /**
     * A getter, not a stored value, so it sees the context as soon as AppContextHolder has one.
     */
    private val app: Context?
        get() = AppContextHolder.getInstance().appContext

    /**
     * Null while the app is in the background, even if an activity is still on the stack.
     */
    override fun getForegroundActivity(): Activity? =
        if (AppStateService.getInstance().isForeground) getTopActivity() else null

    override fun getTopActivity(): Activity? = AppContextHolder.getActivityStack().topActivity

    override fun getLocale(): String = Locale.getDefault().toLanguageTag()

    override fun isDebug(): Boolean = app != null && BusinessConfig.instance.isDebug

    /**
     * With no fix, no context or no permission, the result is 0.0.
     */
    override fun getLatitude(): Double = lastLocation()?.latitude ?: 0.0

    override fun getLongitude(): Double = lastLocation()?.longitude ?: 0.0

    /** The last known fix, GPS first, then network; null when none is known or not permitted. */
    private fun lastLocation(): Location? {
        val context = app ?: return null
        // Without fine location permission, no provider is queried at all.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return null
        val manager = context.getSystemService(LocationManager::class.java)
        return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    }

    override fun getPhoneNumber(): String? = null

    override fun getChannelId(): String? = null

    override fun getAppKey(): String? = null

    override fun getUid(): String? = null

    override fun getToken(): String? = null

    override fun getAppId(): String? = app?.packageName

    @Suppress("DEPRECATION")
    override fun getAppVersionCode(): Int = app?.let {
        it.packageManager.getPackageInfo(it.packageName, 0).versionCode
    } ?: 0

    override fun getPlatformType(): Int = 0

    override fun getDeviceId(): String? = app?.let { DeviceInfoCollector.getAppUniId(it) }

    override fun getCityId(): String? = null

    override fun getSessionInfo(): SessionInfo? = null

    override fun getContext(): Context? = app

    /**
     * The runtime's default HTTP agent; null if that property is unset.
     */
    override fun getUserAgent(): String? = System.getProperty("http.agent")
}
