/*
 * Implements the audio record service by forwarding calls to a listener dispatcher, a mic
 * permission checker and a recorder controller, all built lazily. Those parts reach business
 * components through delegates and suppliers that read curServiceConfig on each use, so swapping
 * the config in init redirects every one of them. init must run first: until it sets initFlag, the
 * query methods return false and the other methods return without doing anything. init is
 * synchronized, while the other methods only read the atomic flag.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.PermissionScene
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import com.didi.sdk.foundation.core.audiorecorder.recorder.AudioRecorderController
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 录音服务
 */
@ServiceProvider(AudioRecordServiceProvider::class)
internal class AudioRecordServiceProviderImpl : AudioRecordServiceProvider {

    /**
     * 当前服务的配置
     */
    private var curServiceConfig: AudioRecordServiceConfig? = null

    /**
     * 录音监听分发器（懒加载）
     */
    private val listenerDispatcherLazy = lazy {
        // The dispatcher receives suppliers rather than manager instances, so a later init with a
        // different config is picked up without rebuilding it. Before the first init, each
        // supplier yields null because curServiceConfig is still null.
        AudioRecordListenerDispatcher(
            { curServiceConfig?.bizManagers()?.bizPassportManager() },
            { curServiceConfig?.bizManagers()?.bizOnlineStateManager() },
            { curServiceConfig?.bizManagers()?.bizOrderServingManager() },
            { curServiceConfig?.bizManagers()?.ttsService() },
        )
    }

    /**
     * 以下业务相关的组件均为动态可配置，每次调用时从当前配置中获取
     */
    private val eventTracker = BizEventTrackerDelegate { curServiceConfig?.bizManagers()?.bizEventTracker() }
    /**
     * Each delegate wraps a lambda that looks up its component in the current config at call time,
     * not at construction. These delegates are handed to the checker, the recorder and the config
     * refresher.
     */
    private val logger = BizLoggerDelegate { curServiceConfig?.bizManagers()?.bizLogger() }
    private val passportManager = BizPassportManagerDelegate { curServiceConfig?.bizManagers()?.bizPassportManager() }
    private val onlineStateManager = BizOnlineStateManagerDelegate { curServiceConfig?.bizManagers()?.bizOnlineStateManager() }
    private val orderServingManager = BizOrderServingManagerDelegate { curServiceConfig?.bizManagers()?.bizOrderServingManager() }
    private val viewService = BizViewServiceDelegate { curServiceConfig?.bizManagers()?.bizViewService() }
    private val ttsService = BizTtsServiceDelegate { curServiceConfig?.bizManagers()?.ttsService() }
    private val uploadService = BizAudioUploaderDelegate { curServiceConfig?.bizManagers()?.bizAudioUploader() }


    /**
     * 麦克风权限检查封装
     */
    private val permissionCheckerLazy = lazy {
        // The checker is created on its first access. During the first init, recorder.prepare()
        // builds the recorder, and building the recorder reads permissionChecker, so the checker
        // is created there too. The activity is supplied lazily so each check uses the activity
        // from the current config.
        MicPermissionChecker(
            { curServiceConfig?.activity() },
            passportManager,
            onlineStateManager,
            orderServingManager,
            viewService,
        )
    }

    /**
     * 录音控制器
     */
    private val recorderLazy = lazy {
        // This is built on first access, normally recorder.prepare() inside init, and it captures
        // the same delegate instances the checker uses.
        AudioRecorderController(
            permissionChecker,
            passportManager,
            onlineStateManager,
            orderServingManager,
            ttsService,
        )
    }

    /**
     * 初始化标志位
     */
    private val initFlag = AtomicBoolean(false)

    /**
     * 录音监听分发器
     */
    private inline val listenerDispatcher get() = listenerDispatcherLazy.value

    /**
     * 录音权限检查封装
     */
    private inline val permissionChecker get() = permissionCheckerLazy.value

    /**
     * 录音控制器封装
     */
    private inline val recorder get() = recorderLazy.value


    /**
     * Synchronized, so concurrent init calls run one at a time. No other method takes this lock.
     */
    @Synchronized
    override fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig) {
        // Compared with equals, so repeating init with an equal serviceConfig does nothing, even
        // if recordConfig differs. For example, init(a, s) followed by init(b, s) leaves
        // recordConfig a in effect.
        if (curServiceConfig != serviceConfig) {
            // The config is assigned before the refresh and component setup, so every delegate and
            // supplier called below already resolves to the new config.
            curServiceConfig = serviceConfig
            logger.log("录音服务初始化：配置刷新开始：$recordConfig")
            ServiceConfigRefresher.refresh(
                contextProvider = { serviceConfig.context() },
                logEnableProvider = { serviceConfig.isLogEnabled() },
                logger = logger,
                eventTracker = eventTracker,
                listenerManager = listenerDispatcher,
                recordConfig = recordConfig,
                passportManager = passportManager,
                orderServingManager = orderServingManager,
                audioUploader = uploadService,
            )
            // 配置事件上报公参
            eventTracker.setAppContext(serviceConfig.context())
            // 其余组件刷新配置
            eventTracker.initContext(serviceConfig.context())
            // deInit runs before doInit so that a re-init after a config change clears the
            // dispatcher's previous setup before rebuilding it.
            listenerDispatcher.deInit()
            listenerDispatcher.doInit()
            // The recorder is prepared before its listeners are bound, and both steps follow the
            // dispatcher rebuild above.
            recorder.prepare()
            recorder.bindListeners()

            eventTracker.initConfig(recordConfig)
            logger.log("录音服务初始化：配置刷新结束")
            // The flag is set only after every step has finished, so other methods never act on a
            // half-applied config. No shown code resets it to false.
            initFlag.set(true)
        }
    }

    override fun isInitialized(): Boolean {
        return initFlag.get()
    }

    override fun isRecording(): Boolean {
        if (!isInitialized()) {
            return false
        }
        return recorder.isRecording()
    }

    override fun startRecord() {
        // Delegates with a duration of 0, so it goes through the same permission gate as the
        // overload below.
        startRecord(0)
    }

    override fun startRecord(durationInMillis: Long) {
        // isMicPermissionGranted already returns false before init, so this single check also
        // blocks recording on an uninitialized service. The call is logged and dropped rather than
        // reported to a callback.
        if (!isMicPermissionGranted()) {
            logger.log("触发开始录音失败（无麦克风权限）")
            return
        }
        recorder.startRecord(durationInMillis)
    }

    override fun pauseRecord() {
        // Like the methods below, this silently returns before init, which keeps the lazy recorder
        // from being built outside init.
        if (!isInitialized()) {
            return
        }
        recorder.pauseRecord()
    }

    override fun stopRecord() {
        if (!isInitialized()) {
            return
        }
        recorder.stopRecord()
    }

    /**
     * A listener registered before init is dropped, not queued, so callers must register after
     * init has returned.
     */
    override fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.registerRecordDurationListener(listener)
    }

    override fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.unregisterRecordDurationListener(listener)
    }

    override fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.registerRecordErrorListener(listener)
    }

    override fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.unregisterRecordErrorListener(listener)
    }

    override fun registerRecordUploadListener(listener: AudioRecordUploadListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.registerAudioUploadListener(listener)
    }

    override fun unregisterRecordUploadListener(listener: AudioRecordUploadListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.unregisterAudioUploadListener(listener)
    }

    override fun registerRecordStateListener(listener: AudioRecordStateListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.registerRecordStateListener(listener)
    }

    override fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.unregisterRecordStateListener(listener)
    }

    /**
     * This is gated on init like the recording controls and passes straight to the recorder.
     */
    override fun resumeUploadTasks() {
        if (!isInitialized()) {
            return
        }
        recorder.resumeUploadTasks()
    }

    /**
     * This is a silent no-op before init; otherwise the recorder handles the slicing.
     */
    override fun sliceAudioFile() {
        if (!isInitialized()) {
            return
        }
        recorder.sliceAudioFile()
    }

    // -------------------------------------------------- 权限检查相关 --------------------------------------------------

    override fun isMicPermissionGranted(): Boolean {
        // This returns false instead of querying the system when uninitialized. startRecord relies
        // on that false value.
        if (!isInitialized()) {
            return false
        }
        return permissionChecker.isMicPermissionGranted()
    }

    override fun requestMicPermission(curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // The scene-less request goes to checkMicPermission with the DEFAULT scene, not to the
        // scene-taking requestMicPermission below.
        checkMicPermission(PermissionScene.DEFAULT, curPage, callback)
    }

    override fun checkMicPermission(
        @PermissionScene scene: Int,
        curPage: FragmentActivity?,
        callback: MicPermissionCheckCallback?
    ) {
        // Before init the callback is never invoked, so a caller waiting on it gets no result.
        if (!isInitialized()) {
            return
        }
        permissionChecker.checkMicPermission(scene, curPage, callback)
    }

    override fun requestMicPermission(
        @PermissionScene scene: Int,
        curPage: FragmentActivity?,
        callback: MicPermissionCheckCallback?
    ) {
        // This has the same init gate as checkMicPermission. The check-versus-request behaviour
        // lives entirely in the checker.
        if (!isInitialized()) {
            return
        }
        permissionChecker.requestMicPermission(scene, curPage, callback)
    }

}
