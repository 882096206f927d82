package com.didi.sdk.push

import com.didi.sdk.business.api.EventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun upConnectFail(
    map : MutableMap<String?, Any?>
) {
    // This runs on the IO dispatcher, so the caller's map gains "ip_stack" later, on another
    // thread.
    GlobalScope.launch (context = Dispatchers.IO){
        var ip: String
        var type = PushClient.getClient().localIPStackDetect()
        // Any code outside 0 to 3 is reported as IPv4.
        when (type) {
            1 ->{
                ip = "IPv4"
            }
            2 -> {
                ip = "IPv6"
            }
            3 -> {
                ip = "Dual"
            }
            0 -> {
                ip = "None"
            } else -> ip = "IPv4"
        }
        map.put("ip_stack", ip)
        //打点逻辑

        EventTracker.getInstance().trackEvent(
            "socket_conn_callback",
            map
        )

    }

}
