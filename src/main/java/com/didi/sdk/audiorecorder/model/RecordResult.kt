/*
 * Describes one finished slice and rebuilds it from its file: tag, times and duration come from
 * the name that fileName builds, while path, size and md5 come from the file itself.
 */
package com.didi.sdk.audiorecorder.model

import java.io.File
import java.security.MessageDigest

/**
 * 一个录完的录音切片：文件、录音时长（毫秒，不含暂停）、起止时间、大小、md5 与录音时的订单号（tag）
 */
data class RecordResult(
    val path: String,
    val name: String,
    val duration: Long,
    val startTime: Long,
    val endTime: Long,
    val size: Long,
    val md5: String,
    val tag: String,
) {
    companion object {
        /** 切片文件名：<tag>_<startTime>_<endTime>_<duration>.m4a */
        private val NAME = Regex("(.*)_(\\d+)_(\\d+)_(\\d+)\\.m4a")

        fun fileName(tag: String, startTime: Long, endTime: Long, duration: Long) = "${tag}_${startTime}_${endTime}_$duration.m4a"

        /** 由切片文件还原，文件名不是切片格式时返回 null */
        fun of(file: File): RecordResult? {
            // The greedy tag group lets a tag contain underscores: o_1_1000_61000_60000.m4a gives
            // tag o_1, start 1000, end 61000 and duration 60000.
            val match = NAME.matchEntire(file.name) ?: return null
            val (tag, start, end, duration) = match.destructured
            // The digest covers the whole file as 32 lowercase hex digits; a path that is not a
            // regular file leaves it empty.
            val md5 = if (file.isFile) MessageDigest.getInstance("MD5").digest(file.readBytes())
                .joinToString("") { "%02x".format(it) } else ""
            return RecordResult(file.path, file.name, duration.toLong(), start.toLong(), end.toLong(), file.length(), md5, tag)
        }
    }
}
