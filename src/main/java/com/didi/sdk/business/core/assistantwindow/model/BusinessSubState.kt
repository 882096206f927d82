/*
 * Defines an IntDef annotation that limits the ints in annotated parameters, fields and function
 * results to the three sub-state constants in its companion object.
 */
package com.didi.sdk.business.core.assistantwindow.model

import androidx.annotation.IntDef

// 业务子状态 IntDef 注解
@IntDef(
    BusinessSubState.NONE,
    BusinessSubState.ORDER_BOOMING,
    BusinessSubState.ORDER_BOOM_COMING,
)
/**
 * SOURCE retention keeps this out of compiled classes, so only compile-time lint checks enforce
 * it.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class BusinessSubState {
    companion object {
        const val NONE = 0
        const val ORDER_BOOMING = 1
        const val ORDER_BOOM_COMING = -1
    }
}
