/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.peltelin.driver.order_serving

import android.widget.Toast
import com.didi.sdk.business.api.AppContextHolder

/**
 * Short toasts for the order-serving pages; call on the main thread.
 */
object ToastHelper {
    @JvmStatic
    fun showToast(msg: String) {
        Toast.makeText(AppContextHolder.getInstance().appContext, msg, Toast.LENGTH_SHORT).show()
    }
}
