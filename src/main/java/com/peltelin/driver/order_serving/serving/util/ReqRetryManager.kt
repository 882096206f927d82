/*
 * Counts request retries against a limit that an Apollo toggle callback sets. Callers call retry()
 * after each attempt, check needRetry(), and reset with retryFinish().
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ApolloServiceApi
import com.didichuxing.apollo.sdk.ApolloToggle
import kotlin.jvm.Volatile

class ReqRetryManager(apolloName: String, retryTimesApolloKey: String) {

    companion object {
        // 重试默认最大次数
        private const val DEFAULT_RETRY_MAX_COUNT = 5
        private const val NO_RETRY_MAX_COUNT = 0
    }

    @Volatile
    private var retryMaxCount: Int = 0

    init {
        ApolloServiceApi.getInstance().getToggle(apolloName) { apolloToggle: ApolloToggle ->
            retryMaxCount = if (apolloToggle.isEnable()) {
                // 开关打开，取配置表的值
                apolloToggle.config.getValue(retryTimesApolloKey, DEFAULT_RETRY_MAX_COUNT)
            } else {
                // 开关关闭，不重试
                NO_RETRY_MAX_COUNT
            }
        }
    }

    @Volatile
    private var currentRetryCount: Int = 0

    /**
     * 执行一次重试
     */
    fun retry() {
        currentRetryCount++
    }

    /**
     * 是否需要重试
     */
    fun needRetry(): Boolean {
        // With a limit of 5, five retry() calls raise the count to 5, and this returns false.
        return currentRetryCount < retryMaxCount
    }

    /**
     * 重置重试次数
     */
    fun retryFinish() {
        currentRetryCount = 0
    }

}
