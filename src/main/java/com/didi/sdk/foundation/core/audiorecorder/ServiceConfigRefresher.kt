/*
 * The process-wide holder of the recording service's collaborators. Most fields start with
 * defaults, such as logging off or delegates built from lambdas that return null. contextProvider
 * throws until refresh runs, and listenerManager and recorder throw if read before they are set.
 * refresh replaces the nine settable fields together. recorder is assigned separately.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.recorder.AudioRecorderController

/**
 * 录音服务当前配置：init 时由 refresh 刷新，供分发器、录音控制器与权限检查读取。
 * recorder 是 init 时 prepare 的录音控制器。
 */
internal object ServiceConfigRefresher {
    /**
     * Reading the context before refresh fails with an IllegalStateException instead of returning
     * a wrong context.
     */
    var contextProvider: () -> Context = { throw IllegalStateException("audio record service not initialized") }
        private set
    /**
     * Logging stays off until refresh sets a provider.
     */
    var logEnableProvider: () -> Boolean = { false }
        private set
    var logger = BizLoggerDelegate { null }
        private set
    var eventTracker = BizEventTrackerDelegate { null }
        private set
    /**
     * lateinit: reading it before refresh throws UninitializedPropertyAccessException.
     */
    lateinit var listenerManager: AudioRecordListenerDispatcher
        private set
    var recordConfig = AudioRecordConfig()
        private set
    var passportManager = BizPassportManagerDelegate { null }
        private set
    var orderServingManager = BizOrderServingManagerDelegate { null }
        private set
    var audioUploader = BizAudioUploaderDelegate { null }
        private set
    /**
     * Not set by refresh and publicly writable, so whoever prepares the recorder must assign it
     * before it is read.
     */
    lateinit var recorder: AudioRecorderController

    fun refresh(
        contextProvider: () -> Context,
        logEnableProvider: () -> Boolean,
        logger: BizLoggerDelegate,
        eventTracker: BizEventTrackerDelegate,
        listenerManager: AudioRecordListenerDispatcher,
        recordConfig: AudioRecordConfig,
        passportManager: BizPassportManagerDelegate,
        orderServingManager: BizOrderServingManagerDelegate,
        audioUploader: BizAudioUploaderDelegate,
    ) {
        // The private setters mean only refresh can change these fields.
        this.contextProvider = contextProvider
        this.logEnableProvider = logEnableProvider
        this.logger = logger
        this.eventTracker = eventTracker
        this.listenerManager = listenerManager
        this.recordConfig = recordConfig
        this.passportManager = passportManager
        this.orderServingManager = orderServingManager
        this.audioUploader = audioUploader
    }
}
