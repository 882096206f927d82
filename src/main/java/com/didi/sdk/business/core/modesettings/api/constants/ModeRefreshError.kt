/*
 * Error codes for a failed refresh, each with a Chinese message; like ModeOpenSource, the
 * annotation only marks values and is dropped at compile time.
 */
package com.didi.sdk.business.core.modesettings.api.constants

/**
 * 刷新失败的错误类型
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class ModeRefreshError{
    companion object {
        const val NO_LOCATION = 1// 没有定位信息
        const val HTTP_ERROR = 2 // 网络异常
        const val BIZ_ERROR = 3 // 后端接口返回code错误

        /**
         * Looks up the message by code; 0, negative or unlisted codes all get the generic "other
         * error" text, so it never throws.
         */
        fun convertToMsg(errno: Int):String{
            return when(errno){
                NO_LOCATION -> "未获取到定位信息"
                HTTP_ERROR -> "网络请求异常"
                BIZ_ERROR -> "业务接口异常"
                else->{
                    "其他异常"
                }
            }
        }
    }
}
