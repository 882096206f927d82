/*
 * Carries what the host app hands to the recording service: a context, a log switch, a function
 * yielding the current page, and an optional set of business managers whose interfaces the
 * delegates call into. Because this is a data class, equality compares all four properties, and
 * activityProvider is a lambda compared by identity. So two configs built with different lambda
 * instances are not equal even when both return the same page.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import android.app.Activity
import android.content.Context
import java.io.File

/**
 * 录音服务配置：由业务方提供上下文、日志开关、当前页面与业务管理器。
 * 两份配置各项相同即视为相同，重复 init 不会刷新。
 */
data class AudioRecordServiceConfig(
    private val context: Context,
    private val logEnabled: Boolean,
    private val activityProvider: () -> Activity?,
    private val bizManagers: AudioRecordBizManagers?,
) {
    fun context(): Context = context
    fun isLogEnabled(): Boolean = logEnabled
    /**
     * Runs the provider on every call, so it yields whatever page is current at that moment and
     * can return null.
     */
    fun activity(): Activity? = activityProvider()
    fun bizManagers(): AudioRecordBizManagers? = bizManagers

    /**
     * 业务管理器：各项缺省时对应功能不生效
     */
    interface AudioRecordBizManagers {
        /**
         * Any getter may return null; the delegates then treat the user as logged out, offline and
         * not in a trip, and drop the other calls.
         */
        fun bizPassportManager(): BizPassportManager?
        fun bizOnlineStateManager(): BizOnlineStateManager?
        fun bizOrderServingManager(): BizOrderServingManager?
        fun ttsService(): TtsService?
        fun bizEventTracker(): BizEventTracker?
        fun bizLogger(): BizLogger?
        fun bizViewService(): BizViewService?
        fun bizAudioUploader(): BizAudioUploader?

        interface BizPassportManager {
            fun isLogin(): Boolean
            // A null uid reaches uploads as an empty string through BizPassportManagerDelegate.
            fun uid(): String?
            fun registerLoginStateChangedListener(listener: LoginStateChangedListener)
            fun unregisterLoginStateChangedListener(listener: LoginStateChangedListener)

            interface LoginStateChangedListener {
                fun onLoginStateChanged(isLogin: Boolean)
            }
        }

        interface BizOnlineStateManager {
            fun isOnline(): Boolean
            fun registerOnlineStateChangedListener(listener: OnlineStateChangedListener)
            fun unregisterOnlineStateChangedListener(listener: OnlineStateChangedListener)

            interface OnlineStateChangedListener {
                fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean)
            }
        }

        interface BizOrderServingManager {
            /** 行程中的订单，不在行程中为 null */
            fun servingOrder(): BizOrder?
            fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener)
            fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener)
            fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener)
            fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener)

            interface TravelServingStateChangedListener {
                fun onTravelBegin()
                fun onTravelEnd(order: BizOrder?)
            }

            interface OrderOrStateChangedListener {
                fun onOrderOrStateChanged(order: BizOrder)
            }

            /**
             * Order equality rests only on the id string; the controller treats a null orderId
             * from servingOrder as not being in a trip.
             */
            data class BizOrder(val orderId: String)
        }

        interface TtsService {
            /**
             * Used to speak the trip-start prompt once recording has actually begun.
             */
            fun playTts(text: String)
            fun registerTtsListener(listener: TtsListener)
            fun unregisterTtsListener(listener: TtsListener)

            interface TtsListener {
                fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int)
                fun onTtsStop(taskId: Int)
            }
        }

        interface BizEventTracker {
            fun trackEvent(eventId: String, params: Map<String, Any?>)
        }

        interface BizLogger {
            fun log(msg: String)
        }

        interface BizViewService {
            /** 系统不再弹出麦克风授权框时，展示引导去设置页的弹窗；用户确认时调用 onGoSettings */
            fun showMicPermissionGuide(activity: Activity, onGoSettings: () -> Unit)
        }

        /**
         * The params map the controller passes holds uid, order_id, start_time, end_time, duration
         * and md5, all as strings.
         */
        interface BizAudioUploader {
            /** 上传一个录音切片，params 带 uid、订单号与录音时间；结果回调 callback */
            fun upload(file: File, params: Map<String, String>, callback: UploadCallback)

            interface UploadCallback {
                // The delegate turns success into done(true, 0, null) and a failure into
                // done(false, errNo, throwable).
                fun onSuccess()
                fun onFail(errNo: Int, throwable: Throwable?)
            }
        }
    }
}
