/*
 * Declares the contract for checking whether an order is intercepted and for passing
 * intercept-dialog button clicks, with a type and a Bundle that may carry calendar reminder info,
 * to a supplied listener.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

interface IOrderBoomInterceptBizController {
    /**
     * 校验是否有拦截
     * @return true: 已被拦截; false: 无拦截
     */
    fun isIntercepted(): Boolean

    /**
     * 代理拦截弹框监听器
     */
    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    /**
     * 拦截弹框交互监听
     */
    interface OnDialogListener {
        fun onButtonClick(type: Int, bundle: Bundle)
    }

    companion object {
        /**
         * [Bundle]中日历提醒信息对应的key
         */
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }
}
