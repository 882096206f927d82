package com.peltelin.driver.app

import android.app.Activity
import android.content.Context
import com.didi.sdk.business.api.AppContextHolder
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.appinfo.AppInfoProvider
import com.didi.sdk.business.api.appinfo.SessionInfo
import java.util.Locale

/**
 * The app's answers for AppInfoManager, found through META-INF/services. Sign-in is a stand-in
 * here, so the signed-in identity (phone, uid, token, session) is null.
 */
class DriverAppInfoProvider : AppInfoProvider {

    private val app: Context?
        get() = AppContextHolder.getInstance().appContext

    override fun getForegroundActivity(): Activity? =
        if (AppStateService.getInstance().isForeground) getTopActivity() else null

    override fun getTopActivity(): Activity? = AppContextHolder.getActivityStack().topActivity

    override fun getLocale(): String = Locale.getDefault().toLanguageTag()

    override fun isDebug(): Boolean = app != null && BusinessConfig.instance.isDebug

    override fun getLatitude(): Double = 0.0

    override fun getLongitude(): Double = 0.0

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

    override fun getDeviceId(): String? = null

    override fun getCityId(): String? = null

    override fun getSessionInfo(): SessionInfo? = null

    override fun getContext(): Context? = app

    override fun getUserAgent(): String? = System.getProperty("http.agent")
}
