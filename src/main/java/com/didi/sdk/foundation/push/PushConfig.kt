/*
 * getHost returns one fixed constant, with no per-environment switch.
 */
package com.didi.sdk.foundation.push

/**
 * 推送服务的接入地址。
 */
object PushConfig {

    private const val HOST = "https://push.example"

    fun getHost(): String = HOST
}
