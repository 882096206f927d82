/*
 * Tags fields, functions and parameters whose value is a bubble type, with the companion listing
 * the permitted codes. Because retention is SOURCE, nothing checks the tag after compilation.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class BubbleType {
    companion object {
        /**
         * 等待乘客.
         */
        const val BUBBLE_TYPE_WAIT_PASSENGER = 1

        const val BUBBLE_TYPE_NO_STOP = 2
    }


}
