/*
 * Annotation for fields, functions and parameters that hold a bubble priority, with the allowed
 * values kept as companion constants. SOURCE retention means the annotation is dropped at compile
 * time.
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
annotation class BubblePriority{
    companion object {
        /**
         * 等待乘客的proirity.
         */
        const val BUBBLE_PRIORITY_WAIT_PASSENGER = 0x02

        const val BUBBLE_PRIORITY_NO_STOP = 0x03
    }


}
