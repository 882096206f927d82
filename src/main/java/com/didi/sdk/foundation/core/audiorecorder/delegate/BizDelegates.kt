/*
 * Thin wrappers the recorder core uses instead of the host's managers, each resolving its manager
 * through the acquire function at call time, so whatever that function returns then is what gets
 * used. Queries fall back to fixed answers when no manager is present, and the tracker wrapper
 * merges shared params into every event.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import android.app.Activity
import android.content.Context
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.ServiceConfigRefresher
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizEventTracker
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizLogger
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import java.io.File

/*
 * 业务组件的代理：每次调用时通过 acquire 取当前配置里的组件，组件缺省时按“未登录 / 未出车 / 不在行程”处理，
 * 其余调用不生效。
 */

internal class BizPassportManagerDelegate(private val acquire: () -> BizPassportManager?) {
    /**
     * A missing manager counts as logged out, and so does any answer other than true.
     */
    fun isLogin(): Boolean = acquire()?.isLogin() == true
    /**
     * Never null: a missing manager and a null uid both give an empty string, which then goes out
     * as the uid upload param.
     */
    fun uid(): String = acquire()?.uid() ?: ""
}

internal class BizOnlineStateManagerDelegate(private val acquire: () -> BizOnlineStateManager?) {
    fun isOnline(): Boolean = acquire()?.isOnline() == true
}

internal class BizOrderServingManagerDelegate(private val acquire: () -> BizOrderServingManager?) {
    /**
     * Null both when no manager is set and when there is no serving order; the controller reads
     * null as not in a trip.
     */
    fun servingOrderId(): String? = acquire()?.servingOrder()?.orderId
}

internal class BizTtsServiceDelegate(private val acquire: () -> TtsService?) {
    fun playTts(text: String) {
        acquire()?.playTts(text)
    }
}

internal class BizViewServiceDelegate(private val acquire: () -> BizViewService?) {
    /** 没有视图服务时直接去设置页 */
    fun showMicPermissionGuide(activity: Activity, onGoSettings: () -> Unit) {
        // showMicPermissionGuide returns Unit, which is never null, so the elvis branch runs only
        // when acquire yields no service.
        acquire()?.showMicPermissionGuide(activity, onGoSettings) ?: onGoSettings()
    }
}

internal class BizAudioUploaderDelegate(private val acquire: () -> BizAudioUploader?) {
    /** 没有上传方式时按失败处理（ERR_NO_UPLOADER），切片留待 resumeUploadTasks 再传 */
    fun upload(file: File, params: Map<String, String>, done: (Boolean, Int, Throwable?) -> Unit) {
        // With no uploader, done runs at once on the calling thread with ERR_NO_UPLOADER and a
        // null throwable, and no upload is attempted.
        val uploader = acquire() ?: return done(false, ERR_NO_UPLOADER, null)
        uploader.upload(file, params, object : BizAudioUploader.UploadCallback {
            override fun onSuccess() = done(true, 0, null)
            override fun onFail(errNo: Int, throwable: Throwable?) = done(false, errNo, throwable)
        })
    }

    companion object {
        const val ERR_NO_UPLOADER = -100
    }
}

internal class BizLoggerDelegate(private val acquire: () -> BizLogger?) {
    fun log(msg: String) {
        acquire()?.log(msg)
    }

    /** 明细日志，只在配置打开日志时输出 */
    fun info(msg: String) {
        // log always forwards; info forwards only while the log switch from ServiceConfigRefresher
        // reads true.
        if (ServiceConfigRefresher.logEnableProvider()) log(msg)
    }
}

internal class BizEventTrackerDelegate(private val acquire: () -> BizEventTracker?) {
    /** 每个事件都带上的公参 */
    private val commonParams = HashMap<String, Any?>()

    fun setAppContext(context: Context) {
        commonParams["app_id"] = context.packageName
    }

    fun initContext(context: Context) {
        // runCatching turns a failed package lookup into a null app_version instead of an
        // exception.
        commonParams["app_version"] =
            runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
    }

    fun initConfig(config: AudioRecordConfig) {
        commonParams["sample_rate"] = config.sampleRate
        commonParams["slice_duration"] = config.sliceDurationMillis
    }

    fun onMicPermissionRequest(scene: Int, isOnline: Boolean, orderId: String?) =
        track("audio_record_mic_request", "scene" to scene, "online" to isOnline, "order_id" to orderId)

    fun onMicPermissionChanged(granted: Boolean) = track("audio_record_mic_permission", "granted" to granted)

    fun onUploadSuccess(record: RecordResult) =
        track("audio_record_upload", "result" to 1, "name" to record.name, "duration" to record.duration, "size" to record.size)

    fun onUploadFail(record: RecordResult, errNo: Int, throwable: Throwable?) =
        track("audio_record_upload", "result" to 0, "name" to record.name, "errno" to errNo, "error" to throwable?.message)

    fun onLoginStateChanged(isLogin: Boolean) = track("audio_record_login", "login" to isLogin)

    fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) =
        track("audio_record_online", "online" to isOnline, "manual" to triggeredBySetOnline)

    private fun track(eventId: String, vararg params: Pair<String, Any?>) {
        // commonParams + params builds a new map, so per-event values replace common ones on equal
        // keys and commonParams itself stays unchanged; with no tracker the event is dropped.
        acquire()?.trackEvent(eventId, commonParams + params)
    }
}
