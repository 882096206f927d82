/*
 * One process-wide instance maps order ids to the refreshPage flag of each order's latest record
 * push, with both methods locked on that instance.
 */
package com.peltelin.driver.order_serving.serving.ordercache

/**
 * 服务中订单的缓存：各订单最近一次录音推送带来的录音状态。
 */
class OrderCacheHolder private constructor() {

    /**
     * HashMap accepts a null key, so a push with no order id is kept under null; a newer push for
     * the same order overwrites the older one.
     */
    private val recordStates = HashMap<String?, Boolean>()

    /**
     * Keeps that the order's recording state changed; refreshPage says whether its page must reload.
     */
    @Synchronized
    fun updateRecordState(orderId: String?, refreshPage: Boolean) {
        recordStates[orderId] = refreshPage
    }

    /**
     * The refreshPage of the order's latest record push, null when none came.
     */
    @Synchronized
    fun getRecordState(orderId: String?): Boolean? = recordStates[orderId]

    companion object {
        /**
         * Created eagerly when the class loads.
         */
        private val INSTANCE = OrderCacheHolder()

        @JvmStatic
        fun getInstance(): OrderCacheHolder = INSTANCE
    }
}
