/*
 * Annotation marking a parameter, field or function whose value should be one of the companion's
 * three constants.
 */
package com.peltelin.driver.order_serving.serving.model

@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
/**
 * SOURCE retention drops the annotation at compile time, so reflection cannot see it.
 */
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class SerialEventType {

    companion object {
        /**
         * 服务中
         */
        const val SERIVING = 1

        /**
         * 抢单失败
         */
        const val SERIAL_GRAB_FAIL = 2

        /**
         * 接单流程完成，结束拉单
         */
        const val SERIAL_PULLING_FINISH = 3
    }
}
