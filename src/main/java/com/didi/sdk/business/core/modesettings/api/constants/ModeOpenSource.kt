/*
 * Integer codes for where the confirm page was opened from; the annotation marks parameters,
 * fields and functions and is dropped at compile time.
 */
package com.didi.sdk.business.core.modesettings.api.constants

/**
 * 打开确认提示页来源
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class ModeOpenSource{
    companion object{
        const val NORMAL = 0
        const val FAIL_DIALOG = 1 // 兜底弹窗
        const val OTHER = 2 // 预留
    }
}
