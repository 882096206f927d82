/*
 * Declares how a car-circle repository is obtained and keeps one lazily created locator, which
 * becomes a CarCircleServiceLocator on the first getInstance call.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.rpc.UserExpCarCircleRepository

abstract class UserExpCarCircleServiceLocator {

    /**
     * 获取 UserExpCarCircleRepository 对象(核心依赖)
     */
    abstract fun getCarCircleRepository(context: Context): UserExpCarCircleRepository

    companion object {
        /**
         * Stays null until the first getInstance call, which is the only place it is set.
         */
        private var instance : UserExpCarCircleServiceLocator? = null

        fun getInstance() = instance ?: CarCircleServiceLocator().also {
            instance = it
        }
    }
}
