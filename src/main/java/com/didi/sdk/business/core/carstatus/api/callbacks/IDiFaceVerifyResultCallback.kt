/*
 * Functional callback that reports whether face verification succeeded, so a Kotlin lambda can
 * implement it.
 */
package com.didi.sdk.business.core.carstatus.api.callbacks

/**
 * 人脸识别结果回调
 */
fun interface IDiFaceVerifyResultCallback {
    fun onResult(success: Boolean)
}
