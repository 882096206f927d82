/*
 * Forwards recorder callbacks (state changes, start errors, duration ticks, upload results) and
 * business events (login, online state, trip start and end, order changes, TTS) to sets of
 * registered listeners. Most handlers first act on the shared ServiceConfigRefresher.recorder or
 * report to its eventTracker, and only then notify outside listeners, so listeners see a recorder
 * that has already reacted. The business managers come from supplier functions: doInit subscribes
 * this object to each manager, and deInit unsubscribes it through the same suppliers. Every
 * listener set is a synchronized HashSet, and each dispatch loops over an ArrayList copy of the
 * set taken at that moment.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.helper.AudioUploader
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections

/**
 * 录音事件与业务状态事件的分发器：
 * - 录音状态、录音启动报错、录音时长、麦克风权限、录音上传结果；
 * - 登录状态、出收车状态、订单状态、TTS 状态；
 *
 * ## 监听器注册数量：
 * - 用 Set 存储；
 */
internal class AudioRecordListenerDispatcher(
        _acquirePassportManager: () -> BizPassportManager?,
        _acquireOnlineStateManager: () -> BizOnlineStateManager?,
        _acquireOrderServingManager: () -> BizOrderServingManager?,
        _acquireTtsService: () -> TtsService?) :
        AudioUploader.UploadListener, AudioRecorder.RecordListener,
        AudioRecorder.OnErrorListener, AudioRecorder.DurationChangedListener,
        BizPassportManager.LoginStateChangedListener,
        BizOnlineStateManager.OnlineStateChangedListener,
        BizOrderServingManager.TravelServingStateChangedListener,
        BizOrderServingManager.OrderOrStateChangedListener,
        TtsService.TtsListener {

    /**
     * The suppliers are called again on each doInit and deInit rather than cached. If a supplier
     * returns null at doInit, that manager is skipped without error and is not retried later.
     */
    private val acquirePassportManager = _acquirePassportManager
    private val acquireOnlineStateManager = _acquireOnlineStateManager
    private val acquireOrderServingManager = _acquireOrderServingManager
    private val acquireTtsService = _acquireTtsService

    /**
     * 录音状态监听器
     */
    private val recordStateListeners: MutableSet<AudioRecordStateListener> by lazy {
        // Sets are built on first use. The synchronized wrapper serialises add and remove across
        // threads, and ArrayList(set) copies through the wrapper's synchronized toArray, so
        // dispatch never iterates the live set. HashSet goes by equals and hashCode, so adding the
        // same listener twice keeps one entry and it is called once per event.
        Collections.synchronizedSet(HashSet<AudioRecordStateListener>())
    }

    /**
     * 录音启动报错监听器
     */
    private val recordErrorListeners: MutableSet<AudioRecordErrorListener> by lazy {
        // Receives only onError codes from the recorder, not state changes.
        Collections.synchronizedSet(HashSet<AudioRecordErrorListener>())
    }

    /**
     * 录音时长监听器
     */
    private val recordDurationListeners: MutableSet<AudioRecordDurationListener> by lazy {
        // Fed from onTimeTick, which may fire often, so these listeners should return quickly.
        Collections.synchronizedSet(HashSet<AudioRecordDurationListener>())
    }

    /**
     * 麦克风权限监听器
     */
    private val micPermissionChangedListeners: MutableSet<MicPermissionCheckCallback> by lazy {
        // Filled only through registerMicPermissionGrantListener. Events reach it only when
        // notifyMicPermissionGranted or notifyMicPermissionDenied is called, not from any recorder
        // callback.
        Collections.synchronizedSet(HashSet<MicPermissionCheckCallback>())
    }

    /**
     * 录音上传监听器
     */
    private val audioUploadListeners: MutableSet<AudioRecordUploadListener> by lazy {
        // Listeners here get a SimpleRecord built by convert2Simple, never the RecordResult
        // itself.
        Collections.synchronizedSet(HashSet<AudioRecordUploadListener>())
    }

    // =====================以下是业务接口=========================

    private val loginStateListeners: MutableSet<BizPassportManager.LoginStateChangedListener> by lazy {
        // Fed by onLoginStateChanged after the recorder and eventTracker have been updated.
        Collections.synchronizedSet(HashSet<BizPassportManager.LoginStateChangedListener>())
    }
    /**
     * Fed by onOnlineStateChanged after the recorder's enable or disable switch has been set.
     */
    private val onlineStateListeners: MutableSet<BizOnlineStateManager.OnlineStateChangedListener> by lazy {
        Collections.synchronizedSet(HashSet<BizOnlineStateManager.OnlineStateChangedListener>())
    }
    /**
     * Receives both onTravelBegin and onTravelEnd.
     */
    private val travelServingListeners: MutableSet<BizOrderServingManager.TravelServingStateChangedListener> by lazy {
        Collections.synchronizedSet(HashSet<BizOrderServingManager.TravelServingStateChangedListener>())
    }
    /**
     * The only business set whose event makes no call on the recorder or the eventTracker first.
     */
    private val orderOrStateListeners: MutableSet<BizOrderServingManager.OrderOrStateChangedListener> by lazy {
        Collections.synchronizedSet(HashSet<BizOrderServingManager.OrderOrStateChangedListener>())
    }
    /**
     * Fed by onTtsStart and onTtsStop, which do no logging or recorder work.
     */
    private val ttsListeners: MutableSet<TtsService.TtsListener> by lazy {
        Collections.synchronizedSet(HashSet<TtsService.TtsListener>())
    }

    // =====================以下是业务方法=========================

    fun doInit() {
        // Registers this object as the listener, so manager events pass through the handlers
        // below, which update the recorder, before reaching the sets.
        acquirePassportManager()?.registerLoginStateChangedListener(this)
        acquireOnlineStateManager()?.registerOnlineStateChangedListener(this)
        acquireOrderServingManager()?.registerTravelServingStateChangedListener(this)
        // The order-serving supplier is called once per interface, and each result is null-checked
        // on its own.
        acquireOrderServingManager()?.registerOrderOrStateChangeListener(this)
        acquireTtsService()?.registerTtsListener(this)
    }

    /**
     * Unregisters the same five interfaces as doInit. It works only if the suppliers still return
     * the managers that doInit registered with.
     */
    fun deInit() {
        acquirePassportManager()?.unregisterLoginStateChangedListener(this)
        acquireOnlineStateManager()?.unregisterOnlineStateChangedListener(this)
        acquireOrderServingManager()?.unregisterTravelServingStateChangedListener(this)
        acquireOrderServingManager()?.unregisterOrderOrStateChangeListener(this)
        acquireTtsService()?.unregisterTtsListener(this)
    }

    // =====================以下是音频录制监听器=========================

    fun registerRecordStateListener(listener: AudioRecordStateListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 注册录音状态监听：$listener")
        recordStateListeners.add(listener)
    }

    fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 反注册录音状态监听：$listener")
        recordStateListeners.remove(listener)
    }

    override fun onStart() {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 分发录音状态变化事件：已开始录音")
        // The recorder is started before any listener runs, so onAudioRecordStart observers see
        // recording already active.
        ServiceConfigRefresher.recorder.startRecord()

        // 遍历副本，回调中反注册监听器不影响本次分发
        for (listener in ArrayList(recordStateListeners)) {
            listener.onAudioRecordStart()
        }
    }

    override fun onResume() {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 分发录音状态变化事件：已继续开始录音")
        // Resume uses the same startRecord call as start, and listeners tell the two apart by
        // onAudioRecordResume.
        ServiceConfigRefresher.recorder.startRecord()

        for (listener in ArrayList(recordStateListeners)) {
            listener.onAudioRecordResume()
        }
    }

    override fun onPause() {
        ServiceConfigRefresher.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已暂停录音")
        // The recorder is paused first, and only then are pause listeners told.
        ServiceConfigRefresher.recorder.pauseRecord()

        for (listener in ArrayList(recordStateListeners)) {
            listener.onAudioRecordPause()
        }
    }

    override fun onStop() {
        ServiceConfigRefresher.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已停止录音")
        // Stop uses the same pauseRecord call on the recorder as onPause, while listeners receive
        // the separate onAudioRecordStop callback.
        ServiceConfigRefresher.recorder.pauseRecord()

        for (listener in ArrayList(recordStateListeners)) {
            listener.onAudioRecordStop()
        }
    }

    fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 注册录音启动报错监听：$listener")
        recordErrorListeners.add(listener)
    }

    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 反注册录音启动报错监听：$listener")
        recordErrorListeners.remove(listener)
    }

    override fun onError(errCode: Int) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 分发录音启动报错事件：$errCode")
        // On any start error code the recorder is paused before error listeners see the code. The
        // code itself is passed through unchanged.
        ServiceConfigRefresher.recorder.pauseRecord()

        for (listener in ArrayList(recordErrorListeners)) {
            listener.onError(errCode)
        }
    }

    fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 注册录音时长监听：$listener")
        recordDurationListeners.add(listener)
    }

    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 反注册录音时长监听：$listener")
        recordDurationListeners.remove(listener)
    }

    /**
     * Unlike the other recorder handlers this writes no log line, so each tick costs only the copy
     * and the calls. The duration value is forwarded as received.
     */
    override fun onTimeTick(duration: Int) {
        // 遍历副本，回调中反注册监听器不影响本次分发
        for (listener in ArrayList(recordDurationListeners)) {
            listener.onTimeTick(duration)
        }
    }

    fun registerMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 注册麦克风授权状态变化监听：$listener")
        micPermissionChangedListeners.add(listener)
    }

    fun unregisterMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 反注册麦克风授权状态变化监听：$listener")
        micPermissionChangedListeners.remove(listener)
    }

    /**
     * 分发麦克风权限已授予事件
     */
    fun notifyMicPermissionGranted() {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 分发麦克风权限已授予事件")
        // Re-enables the recorder and reports true to the eventTracker before the listeners are
        // told. It is the counterpart of notifyMicPermissionDenied.
        ServiceConfigRefresher.recorder.enableRecord()
        ServiceConfigRefresher.eventTracker.onMicPermissionChanged(true)

        for (listener in ArrayList(micPermissionChangedListeners)) {
            listener.onMicPermissionGranted()
        }
    }

    /**
     * 分发麦克风权限已禁止事件
     */
    fun notifyMicPermissionDenied() {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 分发麦克风权限已禁止事件")
        // Uses the same disableRecord switch as going offline, so whichever of the permission or
        // online events arrives last sets the recorder. For example, granted permission followed
        // by going offline leaves the recorder disabled.
        ServiceConfigRefresher.recorder.disableRecord()
        ServiceConfigRefresher.eventTracker.onMicPermissionChanged(false)

        for (listener in ArrayList(micPermissionChangedListeners)) {
            listener.onMicPermissionDenied()
        }
    }

    fun registerAudioUploadListener(listener: AudioRecordUploadListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 注册录音上传结果监听：$listener")
        audioUploadListeners.add(listener)
    }

    fun unregisterAudioUploadListener(listener: AudioRecordUploadListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 反注册录音上传结果监听：$listener")
        audioUploadListeners.remove(listener)
    }

    /**
     * The full RecordResult goes to the eventTracker, while listeners get the reduced
     * SimpleRecord.
     */
    override fun onSuccess(recordResult: RecordResult) {
        ServiceConfigRefresher.logger.info("AudioRecordListenerDispatcher -> 录音上传成功：$recordResult")
        ServiceConfigRefresher.eventTracker.onUploadSuccess(recordResult)

        for (listener in ArrayList(audioUploadListeners)) {
            // convert2Simple runs once per listener, so each listener gets its own SimpleRecord
            // instance built from the same result.
            listener.onSuccess(convert2Simple(recordResult))
        }
    }

    override fun onFail(recordResult: RecordResult, errNo: Int, throwable: Throwable?) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 录音上传失败：errNo = $errNo, $recordResult")
        // errNo and the possibly null throwable are handed unchanged to both the eventTracker and
        // every listener.
        ServiceConfigRefresher.eventTracker.onUploadFail(recordResult, errNo, throwable)

        for (listener in ArrayList(audioUploadListeners)) {
            listener.onFail(convert2Simple(recordResult), errNo, throwable)
        }
    }

    /**
     * Copies seven fields by position, so this argument order must follow the SimpleRecord
     * constructor.
     */
    private fun convert2Simple(result: RecordResult): AudioRecordUploadListener.SimpleRecord {
        return AudioRecordUploadListener.SimpleRecord(result.path, result.name,
                result.duration, result.startTime, result.endTime, result.size, result.md5)
    }

    // ===========================以下是监听器方法===========================

    fun registerLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 注册登录状态变化监听：$listener")
        loginStateListeners.add(listener)
    }

    fun unregisterLoginStateChangedListener(
            listener: BizPassportManager.LoginStateChangedListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 反注册登录状态变化监听：$listener")
        loginStateListeners.remove(listener)
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> " + if (isLogin) "已登录" else "已登出")

        // The recorder's login hooks run before the eventTracker and the listeners, so both see
        // the recorder already updated for the new state.
        if (isLogin) {
            ServiceConfigRefresher.recorder.onLogin()
        } else {
            ServiceConfigRefresher.recorder.onLogout()
        }
        ServiceConfigRefresher.eventTracker.onLoginStateChanged(isLogin)

        for (listener in ArrayList(loginStateListeners)) {
            listener.onLoginStateChanged(isLogin)
        }
    }

    fun registerOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 注册出收车状态变化监听：$listener")
        onlineStateListeners.add(listener)
    }

    fun unregisterOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 反注册出收车状态变化监听：$listener")
        onlineStateListeners.remove(listener)
    }

    /**
     * triggeredBySetOnline only changes the log text and is passed on. The recorder switch depends
     * on isOnline alone.
     */
    override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> " + (if (triggeredBySetOnline) "手动" else "被动")
                + (if (isOnline) "出车" else "收车") + "成功")

        // True calls enableRecord and false calls disableRecord. These are the same switches that
        // the mic-permission notifications use.
        if (isOnline) {
            ServiceConfigRefresher.recorder.enableRecord()
        } else {
            ServiceConfigRefresher.recorder.disableRecord()
        }
        ServiceConfigRefresher.eventTracker.onOnlineStateChanged(isOnline, triggeredBySetOnline)

        for (listener in ArrayList(onlineStateListeners)) {
            listener.onOnlineStateChanged(isOnline, triggeredBySetOnline)
        }
    }

    fun registerTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 注册订单状态变化监听：$listener")
        travelServingListeners.add(listener)
    }

    fun unregisterTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 反注册订单状态变化监听：$listener")
        travelServingListeners.remove(listener)
    }

    override fun onTravelBegin() {
        ServiceConfigRefresher.logger.info("AudioRecordListenerDispatcher -> 行程开始服务")
        // The recorder is told about the trip start before travel listeners are notified.
        ServiceConfigRefresher.recorder.onTravelBegin()

        for (listener in ArrayList(travelServingListeners)) {
            listener.onTravelBegin()
        }
    }

    /**
     * The order may be null and goes to listeners as is. The recorder's onTravelEnd receives no
     * order.
     */
    override fun onTravelEnd(order: BizOrderServingManager.BizOrder?) {
        ServiceConfigRefresher.logger.info("AudioRecordListenerDispatcher -> 行程停止服务")
        ServiceConfigRefresher.recorder.onTravelEnd()

        for (listener in ArrayList(travelServingListeners)) {
            listener.onTravelEnd(order)
        }
    }

    fun registerOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 注册订单或其状态变化监听：$listener")
        orderOrStateListeners.add(listener)
    }

    fun unregisterOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 反注册订单或其状态变化监听：$listener")
        orderOrStateListeners.remove(listener)
    }

    /**
     * order.orderId is read for the log, so the order is non-null here. Listeners get the same
     * order object.
     */
    override fun onOrderOrStateChanged(order: BizOrderServingManager.BizOrder) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 订单或其状态已变化：" + order.orderId)

        for (listener in ArrayList(orderOrStateListeners)) {
            listener.onOrderOrStateChanged(order)
        }
    }

    fun registerTtsListener(listener: TtsService.TtsListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 注册TTS播报监听：$listener")
        ttsListeners.add(listener)
    }

    fun unregisterTtsListener(listener: TtsService.TtsListener) {
        ServiceConfigRefresher.logger.info(
                "AudioRecordListenerDispatcher -> 反注册TTS播报监听：$listener")
        ttsListeners.remove(listener)
    }

    /**
     * The same ttsData array reference and len go to every listener in turn, and this class makes
     * no copy of the buffer.
     */
    override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) {
        for (listener in ArrayList(ttsListeners)) {
            listener.onTtsStart(taskId, ttsData, len)
        }
    }

    /**
     * Listeners get only the taskId. Matching it to the onTtsStart call that carried the same
     * taskId is up to them.
     */
    override fun onTtsStop(taskId: Int) {
        for (listener in ArrayList(ttsListeners)) {
            listener.onTtsStop(taskId)
        }
    }
}
