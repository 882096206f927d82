/*
 * Decides and reports the RECORD_AUDIO state. A granted permission reports at once; otherwise ask
 * resolves a page, tracks the request, shows either the system prompt or the settings guide, and
 * attaches a lifecycle observer that reports the permission as it then stands. Every outcome goes
 * through onResult, which logs, notifies the shared listener manager and then the caller's
 * callback, in that order.
 */
package com.didi.sdk.foundation.core.audiorecorder.mic_permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import com.didi.sdk.foundation.core.audiorecorder.ServiceConfigRefresher
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.PermissionScene
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate

/**
 * 麦克风权限（Android 运行时权限）：已授权直接回调；否则在页面上弹系统授权框（申请时若系统不再弹框，
 * 由视图服务引导去设置页），页面回到前台时按权限结果回调。授权与拒绝都经分发器启停录音、上报并通知监听。
 */
internal class MicPermissionChecker(
    private val activityProvider: () -> Activity?,
    private val passportManager: BizPassportManagerDelegate,
    private val onlineStateManager: BizOnlineStateManagerDelegate,
    private val orderServingManager: BizOrderServingManagerDelegate,
    private val viewService: BizViewServiceDelegate,
) {
    /**
     * Reads the permission from the context ServiceConfigRefresher provides, not from a page, so
     * it needs no activity.
     */
    fun isMicPermissionGranted(): Boolean = ServiceConfigRefresher.contextProvider()
        .checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    /** 未授权时弹系统授权框；未登录时不弹框，按拒绝处理 */
    fun checkMicPermission(@PermissionScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        when {
            isMicPermissionGranted() -> onResult(true, callback)
            // Checked only after the permission test, so a logged-out user who already granted
            // still gets a granted result.
            !passportManager.isLogin() -> onResult(false, callback)
            else -> ask(scene, curPage, callback, false)
        }
    }

    /** 未授权时弹系统授权框，曾被拒绝且系统不再弹框时引导去设置页 */
    fun requestMicPermission(@PermissionScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        if (isMicPermissionGranted()) onResult(true, callback) else ask(scene, curPage, callback, true)
    }

    private fun ask(scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?, guide: Boolean) {
        // The caller's page wins, then the provider's activity if it is a FragmentActivity; with
        // neither, the result is denied without tracking.
        val page = curPage ?: activityProvider() as? FragmentActivity ?: return onResult(false, callback)
        ServiceConfigRefresher.eventTracker.onMicPermissionRequest(
            scene, onlineStateManager.isOnline(), orderServingManager.servingOrderId())
        val prefs = page.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // shouldShowRequestPermissionRationale is false both before the first request and after
        // the user chose not to be asked again; the stored flag tells these apart, so the guide
        // shows only when a request was made before and the rationale is false.
        if (guide && prefs.getBoolean(KEY_ASKED, false)
            && !page.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            viewService.showMicPermissionGuide(page) {
                page.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", page.packageName, null)))
            }
        } else {
            // Records that a request was made so a later requestMicPermission can detect the
            // no-more-prompt case; the request code is not read anywhere in this class.
            prefs.edit().putBoolean(KEY_ASKED, true).apply()
            page.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_CODE)
        }
        // 授权框或设置页关闭后页面回到前台（或页面销毁）时读取结果，只回调一次
        page.lifecycle.addObserver(object : LifecycleEventObserver {
            private var done = false
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Only ON_RESUME or ON_DESTROY count, and done makes the first of them the only
                // one reported; the observer stays registered and ignores later events.
                if (done || (event != Lifecycle.Event.ON_RESUME && event != Lifecycle.Event.ON_DESTROY)) return
                done = true
                onResult(isMicPermissionGranted(), callback)
            }
        })
    }

    private fun onResult(granted: Boolean, callback: MicPermissionCheckCallback?) {
        ServiceConfigRefresher.logger.log("麦克风权限：" + if (granted) "已授予" else "未授予")
        if (granted) {
            ServiceConfigRefresher.listenerManager.notifyMicPermissionGranted()
            callback?.onMicPermissionGranted()
        } else {
            ServiceConfigRefresher.listenerManager.notifyMicPermissionDenied()
            callback?.onMicPermissionDenied()
        }
    }

    private companion object {
        const val PREFS = "audio_record"
        const val KEY_ASKED = "mic_permission_asked"
        const val REQUEST_CODE = 0x5a1
    }
}
