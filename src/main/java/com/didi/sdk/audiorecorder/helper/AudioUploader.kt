/*
 * Keeps each slice path in a set while its send is pending, so repeated upload or rescan calls do
 * not send a pending path again.
 */
package com.didi.sdk.audiorecorder.helper

import com.didi.sdk.audiorecorder.model.RecordResult
import java.io.File

/**
 * 录音切片上传：切片交给 send 上传，成功后删除文件；失败的文件留在目录里，
 * resumeUploadTasks 时重新上传目录中所有未上传的切片
 */
class AudioUploader(
    private val dir: () -> File,
    private val send: (RecordResult, (Boolean, Int, Throwable?) -> Unit) -> Unit,
) {
    interface UploadListener {
        fun onSuccess(recordResult: RecordResult)
        fun onFail(recordResult: RecordResult, errNo: Int, throwable: Throwable?)
    }

    var listener: UploadListener? = null

    /** 正在上传的切片，避免重复上传 */
    private val uploading = HashSet<String>()

    fun upload(record: RecordResult) {
        synchronized(uploading) { if (!uploading.add(record.path)) return }
        send(record) { success, errNo, throwable ->
            synchronized(uploading) { uploading.remove(record.path) }
            if (success) {
                File(record.path).delete()
                listener?.onSuccess(record)
            } else {
                listener?.onFail(record, errNo, throwable)
            }
        }
    }

    fun resumeUploadTasks() {
        // Temp files and other non-slice names give null from RecordResult.of and are skipped; a
        // missing directory lists as null and does nothing.
        dir().listFiles()?.sortedBy { it.name }?.forEach { file -> RecordResult.of(file)?.let { upload(it) } }
    }
}
