/*
 * Immutable push settings: the application, push host, kick-off error flag and an optional
 * callback. Callers fill a Builder with chained setters or through the build block, and
 * Builder.build copies the fields into a PushConfig. The callback supplies extra upload parameters
 * and a provider of notification titles.
 */
package com.didi.sdk.business.api.message

import android.app.Application

/**
 * 推送配置
 */
class PushConfig(
    val app: Application,
    val pushHost: String,
    val needHandleKickOffError: Boolean,
    val callback: Callback?,
) {
    companion object {
        /**
         * Runs the block on a fresh Builder and builds right after, so the block must call setApp
         * or building throws.
         */
        fun build(block: Builder.() -> Unit): PushConfig {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        private lateinit var app: Application
        /**
         * Fields left unset default to an empty host, no kick-off handling and no callback.
         */
        private var pushHost: String = ""
        private var needHandleKickOffError: Boolean = false
        private var callback: Callback? = null

        /**
         * Each setter returns the same Builder so that calls can be chained.
         */
        fun setApp(app: Application): Builder {
            this.app = app
            return this
        }

        fun setPushHost(pushHost: String): Builder {
            this.pushHost = pushHost
            return this
        }

        fun setNeedHandleKickOffError(needHandleKickOffError: Boolean): Builder {
            this.needHandleKickOffError = needHandleKickOffError
            return this
        }

        fun setCallback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        /**
         * app is lateinit, so calling build before setApp throws
         * UninitializedPropertyAccessException.
         */
        fun build(): PushConfig {
            return PushConfig(app, pushHost, needHandleKickOffError, callback)
        }
    }

    /**
     * 配置回调
     */
    interface Callback {
        // 推送上传的额外参数
        val extraPushUploadParams: Map<String, Any?>?

        // 常驻通知栏文案 provider
        val notificationConfigProvider: NotificationConfigProvider?
    }

    /**
     * 通知栏文案配置
     */
    interface NotificationConfigProvider {
        fun getPushConnectingTitle(): String

        fun getPushConnectedTitle(): String

        fun getPushDisconnectedTitle(): String

    }
}
