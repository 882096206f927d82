/*
 * Callback interfaces through which the recorder service reports to callers: state changes, start
 * errors as an int code, elapsed time in whole seconds, microphone permission results and
 * per-slice upload outcomes carrying a SimpleRecord with the slice's path, timing, size and md5.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/** 录音状态监听 */
interface AudioRecordStateListener {
    fun onAudioRecordStart()
    fun onAudioRecordResume()
    fun onAudioRecordPause()
    fun onAudioRecordStop()
}

/** 录音启动报错监听 */
interface AudioRecordErrorListener {
    fun onError(errCode: Int)
}

/** 录音时长监听（秒） */
interface AudioRecordDurationListener {
    fun onTimeTick(duration: Int)
}

/** 麦克风权限检查结果 */
interface MicPermissionCheckCallback {
    fun onMicPermissionGranted()
    fun onMicPermissionDenied()
}

/** 录音切片上传结果监听 */
interface AudioRecordUploadListener {
    fun onSuccess(record: SimpleRecord)
    fun onFail(record: SimpleRecord, errNo: Int, throwable: Throwable?)

    data class SimpleRecord(
        val path: String,
        val name: String,
        val duration: Long,
        val startTime: Long,
        val endTime: Long,
        val size: Long,
        val md5: String,
    )
}
