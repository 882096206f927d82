/*
 * The contract callers use to drive recording: init with a recording config and a service config,
 * then start, pause, stop or force a new slice, register listeners for state, errors, elapsed time
 * and uploads, retry pending uploads, and query or request the microphone permission.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import androidx.fragment.app.FragmentActivity

/**
 * 录音服务：由业务方 init 后控制录音、监听录音事件、检查麦克风权限
 */
interface AudioRecordServiceProvider {
    fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig)
    fun isInitialized(): Boolean
    fun isRecording(): Boolean
    fun startRecord()
    fun startRecord(durationInMillis: Long)
    fun pauseRecord()
    fun stopRecord()
    fun registerRecordDurationListener(listener: AudioRecordDurationListener)
    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener)
    fun registerRecordErrorListener(listener: AudioRecordErrorListener)
    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener)
    fun registerRecordUploadListener(listener: AudioRecordUploadListener)
    fun unregisterRecordUploadListener(listener: AudioRecordUploadListener)
    fun registerRecordStateListener(listener: AudioRecordStateListener)
    fun unregisterRecordStateListener(listener: AudioRecordStateListener)
    fun resumeUploadTasks()
    fun sliceAudioFile()
    fun isMicPermissionGranted(): Boolean
    fun requestMicPermission(curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
    /**
     * scene takes a PermissionScene constant; the source-retained IntDef only lets lint flag other
     * ints, and nothing is checked at runtime.
     */
    fun checkMicPermission(@PermissionScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
    fun requestMicPermission(@PermissionScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
}
