/*
 * Reports a push connection failure: in a background coroutine, it labels the client's detected IP
 * stack code, stores the label in params as "ip_stack" and tracks the map as
 * "socket_conn_callback".
 */
package com.didi.sdk.push

import com.didi.sdk.business.api.EventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun upConnectFail(
    params : MutableMap<String?, Any?>
) {
    // This runs on the IO dispatcher, so the caller's params gain "ip_stack" later, on another
    // thread.
    GlobalScope.launch (context = Dispatchers.IO){
        var ipStack: String
        var type = PushClient.getClient().localIPStackDetect()
        when (type) {
            1 ->{
                ipStack = "IPv4"
            }
            2 -> {
                ipStack = "IPv6"
            }
            3 -> {
                ipStack = "Dual"
            }
            // Codes outside 0 to 3 fall back to "IPv4".
            0 -> {
                ipStack = "None"
            } else -> ipStack = "IPv4"
        }
        // Overwrites any existing "ip_stack" entry in the caller's map.
        params.put("ip_stack", ipStack)
        //打点逻辑

        EventTracker.getInstance().trackEvent(
            "socket_conn_callback",
            params
        )

    }

}
