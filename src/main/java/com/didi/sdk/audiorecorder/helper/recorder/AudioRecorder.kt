/*
 * Recording runs as a loop of segments. start opens a recorder or resumes a paused one. pause and
 * stop go through hold, which cancels the one-second ticker and adds the segment's time to
 * sliceMillis. finish stops the recorder, renames the temp file to the slice name and hands the
 * parsed RecordResult to sliceListener. tick drives the time callback, the automatic stop and the
 * automatic slice.
 */
package com.didi.sdk.audiorecorder.helper.recorder

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import java.io.File

/**
 * 麦克风录音（MediaRecorder，AAC/m4a）：录进 dir 下的临时文件，结束或切片时改名为切片文件并交给 sliceListener。
 * 每秒回调一次本次录音的时长（秒，不含暂停）；到达 config 的切片时长时自动切片，到达 start 给定的时长时停止。
 * 所有方法在主线程调用。
 */
class AudioRecorder(
    private val dir: () -> File,
    private val config: () -> AudioRecordConfig,
    private val tag: () -> String,
) {
    interface RecordListener {
        fun onStart()
        fun onResume()
        fun onPause()
        fun onStop()
    }

    interface OnErrorListener {
        fun onError(errCode: Int)
    }

    interface DurationChangedListener {
        fun onTimeTick(duration: Int)
    }

    var recordListener: RecordListener? = null
    var errorListener: OnErrorListener? = null
    var durationListener: DurationChangedListener? = null
    var sliceListener: ((RecordResult) -> Unit)? = null

    private val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        override fun run() = tick()
    }
    private var mediaRecorder: MediaRecorder? = null
    private var file: File? = null
    private var sliceStart = 0L
    /**
     * Recorded milliseconds of the current slice, pauses excluded; open resets it.
     */
    private var sliceMillis = 0L
    private var resumedAt = 0L
    /**
     * Ticks counted since the first start; the count carries over pauses and slices and is reset
     * only by a fresh start.
     */
    private var seconds = 0
    /**
     * Absolute elapsedRealtime deadline set at the first start, or 0 for none; pauses do not move
     * it.
     */
    private var stopAt = 0L

    var isRecording = false
        private set

    /** 已开始、暂停中（可能刚切片而没有打开的文件） */
    private var isPaused = false

    /** 开始录音，暂停中则继续；durationMillis > 0 时录满该时长后停止 */
    fun start(durationMillis: Long) {
        if (isRecording) return
        val resuming = isPaused
        // Resuming a paused recorder keeps its file. Otherwise open starts a new file, including
        // when slice left a pause with no recorder. If that open fails, it has already reported
        // ERROR_START and cleared isPaused.
        if (resuming && mediaRecorder != null) mediaRecorder?.resume() else if (!open()) return
        if (!resuming) {
            seconds = 0
            // For example, durationMillis 60000 started at 5000 stops on the first tick at or
            // after 65000; 0 means no limit.
            stopAt = if (durationMillis > 0) SystemClock.elapsedRealtime() + durationMillis else 0
        }
        isRecording = true
        isPaused = false
        resumedAt = SystemClock.elapsedRealtime()
        handler.postDelayed(ticker, 1000)
        if (resuming) recordListener?.onResume() else recordListener?.onStart()
    }

    fun pause() {
        if (!isRecording) return
        mediaRecorder?.pause()
        hold()
        isPaused = true
        recordListener?.onPause()
    }

    fun stop() {
        if (!isRecording && !isPaused) return
        if (isRecording) hold()
        finish()
        isPaused = false
        recordListener?.onStop()
    }

    /** 结束当前切片并交出；录音中则立即在新文件里接着录 */
    fun slice() {
        if (mediaRecorder == null) return
        val recording = isRecording
        if (recording) hold()
        finish()
        // When paused, the slice still ends, and isPaused stays set, so the next start opens a new
        // file and fires onResume.
        if (!recording) {
            isPaused = true
        } else if (open()) {
            isRecording = true
            resumedAt = SystemClock.elapsedRealtime()
            handler.postDelayed(ticker, 1000)
        }
    }

    private fun open(): Boolean {
        // The .tmp name does not match the slice pattern, so unfinished files are skipped when the
        // directory is rescanned.
        val out = File(dir().apply { mkdirs() }, "${System.currentTimeMillis()}.tmp")
        @Suppress("DEPRECATION")
        val recorder = MediaRecorder()
        try {
            out.createNewFile()
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setAudioSamplingRate(config().sampleRate)
            recorder.setAudioEncodingBitRate(config().bitRate)
            recorder.setOutputFile(out.path)
            // Posted so that error handling runs on the main looper like the rest of the class.
            recorder.setOnErrorListener { _, what, _ -> handler.post { onRecorderError(what) } }
            recorder.prepare()
            recorder.start()
        } catch (e: Exception) {
            recorder.release()
            out.delete()
            isPaused = false
            errorListener?.onError(ERROR_START)
            return false
        }
        mediaRecorder = recorder
        file = out
        sliceStart = System.currentTimeMillis()
        sliceMillis = 0
        return true
    }

    private fun onRecorderError(what: Int) {
        if (mediaRecorder == null) return
        if (isRecording) hold()
        finish()
        isPaused = false
        errorListener?.onError(what)
    }

    /** 停止计时并累加本段录音时长 */
    private fun hold() {
        handler.removeCallbacks(ticker)
        // For example, resumed at 10000 and held at 13500 adds 3500 ms.
        sliceMillis += SystemClock.elapsedRealtime() - resumedAt
        isRecording = false
    }

    private fun finish() {
        val recorder = mediaRecorder ?: return
        val out = file ?: return
        // Cleared before stopping, so a posted error or a second finish finds no recorder and
        // returns.
        mediaRecorder = null
        file = null
        val stopped = try {
            recorder.stop()
            true
        } catch (e: RuntimeException) {
            // 录音过短时没有有效数据
            false
        }
        recorder.release()
        // For example, tag A, started at 1000, ended at 61000, with 58000 ms recorded gives
        // A_1000_61000_58000.m4a in the same directory.
        val target = File(out.parentFile, RecordResult.fileName(tag(), sliceStart, System.currentTimeMillis(), sliceMillis))
        // A failed stop or rename drops the recording, and nothing reaches sliceListener.
        if (!stopped || !out.renameTo(target)) {
            out.delete()
            return
        }
        RecordResult.of(target)?.let { sliceListener?.invoke(it) }
    }

    private fun tick() {
        if (!isRecording) return
        seconds++
        durationListener?.onTimeTick(seconds)
        val now = SystemClock.elapsedRealtime()
        val slice = config().sliceDurationMillis
        when {
            // The stop limit is checked before slicing, so a tick that meets both stops and
            // finishes the last slice only once.
            stopAt in 1..now -> stop()
            // For example, slice 60000, with 40000 held before a pause and a resume 20000 ago:
            // 60000 >= 60000, so this tick slices.
            slice > 0 && sliceMillis + now - resumedAt >= slice -> slice()
            else -> handler.postDelayed(ticker, 1000)
        }
    }

    companion object {
        const val ERROR_START = -1
    }
}
