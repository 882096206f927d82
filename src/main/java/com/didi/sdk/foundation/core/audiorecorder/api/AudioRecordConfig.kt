package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音参数：采样率、码率、自动切片时长（毫秒，0 表示不自动切片）、录音文件目录名（应用私有目录下）
 */
data class AudioRecordConfig(
    val sampleRate: Int = 16000,
    val bitRate: Int = 32000,
    val sliceDurationMillis: Long = 10 * 60 * 1000L,
    val dirName: String = "audio_record",
)
