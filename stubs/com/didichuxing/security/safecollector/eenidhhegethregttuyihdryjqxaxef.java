// Stand-in for the device-facts collector, under the names the project calls: the app unique id.
package com.didichuxing.security.safecollector;

import android.content.Context;

public final class eenidhhegethregttuyihdryjqxaxef {
    private eenidhhegethregttuyihdryjqxaxef() {
    }

    public static String eenidhhegethregttuyihdrabdhzlt(Context context) {
        return DeviceInfoCollector.getAppUniId(context);
    }
}
