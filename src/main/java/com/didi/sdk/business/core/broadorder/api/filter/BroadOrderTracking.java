/*
 * Holds the string names of actions and parameters used when reporting broad-order views and
 * strive results.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

import com.didi.sdk.business.api.BusinessConfig;

public class BroadOrderTracking {
    public static final String ACTION_VIEW_SHOW = "action_serial_view_show";
    public static final String ACTION_RECEIVED_VIEW_SHOW = "action_serial_received_view_show";

    public static final String PARAM_BROAD_ORDER = "param_serial_broad_order";
    public static final String PARAM_STRIVE_OID = "param_serial_strive_oid";

    /**
     * Computed when the class initializes by prefixing the app package name from BusinessConfig,
     * so BusinessConfig must be usable before this field is first read; the literal constants
     * above are inlined and do not trigger that.
     */
    public static final String ACTION_STRIVE_SUCCESS =
            BusinessConfig.getInstance().getPackageName() + ".action_strive_success";
}
