/*
 * Holds shared constants for the address module: switch names, parameter keys, map-choose type
 * values, broadcast action strings, language tags and some numeric flags. Senders and receivers
 * must use the same string here for a key or action to match. Three fields, currentMode, maxRetry
 * and displayMode, are static but not final, so they act as global state that any class can read
 * or change, with no synchronization.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {

    /**
     * Names of the switches; all but the last are lower-case snake case, so check each value
     * before reusing the pattern.
     */
    public static final String SUG_SWITCH = "sug_switch";
    public static final String REC_SWITCH = "rec_switch";
    public static final String NO_RESULT_SWITCH = "noresult_switch";
    public static final String SEARCH_RECORD_SWITCH = "SEARCH_RECORD_SWITCH";

    /**
     * Keys under which a map-choose type or destination mode is passed to another component.
     */
    public static final String MAP_CHOOSE_TYPE_PARAM = "map_choose_type_param";
    public static final String MAP_DESTINATION_MODE_PARAM = "map_destination_mode_param";

    /**
     * Possible values for the map-choose type key; they are compared as exact strings.
     */
    public static final String NO_SUG_MAP_CHOOSE_TYPE = "no_sug_map_choose_t";
    public static final String SUG_BOTTOM_MAP_CHOOSE_TYPE = "sug_bottom_map_choose_t";
    public static final String TOP_TAB_MAP_CHOOSE_TYPE = "top_tab_map_choose_t";
    public static final String SUG_MAP_CHOOSE_TYPE = "sug_map_choose_t";
    public static final String REC_MAP_CHOOSE_TYPE = "rec_map_choose_t";
    public static final String TOP_TIP_CONTENT_SEARCH_ENTRANCE = "top_tip_content_search_entrance";

    /**
     * Broadcast action names; a receiver only matches when its filter uses exactly the same
     * string.
     */
    public static final String LOGOUT_BROADCAST_ACTION = "sdk_address_logout_broadcast_action";
    public static final String CITY_SELECTED_ACTION = "sdk_address_city_selected_action";
    public static final String ADDRESS_SELECTED_ACTION = "sdk_address_address_selected_action";
    public static final String CITY_SELECTED_ACTION_INNER = "sdk_address_city_selected_action_for_inner";
    public static final String UPDATE_COMPANY_ADDRESS_ACTION = "sdk_address_update_company_address";
    public static final String NATIVE_MAP_END_DRAG_ACTION = "native_map_end_drag_map";
    public static final String FINISH_SUG_ACTIVITY_ACTION = "sdk_address_finish_sug_activity";
    public static final String HOME_AND_COMPANY_SELECTED_ACTION = "sdk_address_home_and_company_selected_action";
    public static final String REC_LEFT_DRAG_ACTION = "sdk_address_rec_left_drag_action";
    public static final String DEPARTURE_SELECTED_ACTION = "sdk_address_departure_selected_action";

    /**
     * Values that say which page led to the POI confirm page.
     */
    public static final String ENTER_POI_CONFIRM_WAY_POINT_PAGE = "enter_poi_confirm_by_way_point_page";
    public static final String ENTER_POI_CONFIRM_ADDRESS_PAGE = "enter_poi_confirm_by_address_page";

    /******************** const ********************/
    public static final int DEFAULT_FLAG = 1;
    /**
     * Fixed numeric values: DEFAULT_FLAG, FLAG_ONE and STATE_ONE are 1, and MODE_TWO, RESULT_TWO
     * and VALUE_TWO are 2.
     */
    public static final int FLAG_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int STATE_ONE = 1;
    public static final int RESULT_TWO = 2;
    public static final int VALUE_TWO = 2;
    /**
     * Both flags are final and false, so any branch that depends on them never runs.
     */
    public static final boolean debugEnabled = false;
    public static final boolean releaseFlag = false;

    public final static String ADDR_KEY = "addr";
    public final static String REC_KEY = "rec";
    public static final String CODE_KEY = "code";

    /**
     * Starts at 3 and may be changed at runtime by any caller; the new value holds for the whole
     * process.
     */
    public static int currentMode = 3;

    /**
     * Starts at 2 and may be changed at runtime by any caller.
     */
    public static int maxRetry = 2;

    /**
     * Starts at 1 and may be changed at runtime by any caller.
     */
    public static int displayMode = 1;

    public static final String MAP_ADDRESS_KEY = "map-address";

    /**
     * 语言
     */
    public static final String LANG_ZH_CN = "zh-CN";
    /**
     * Language tags in the hyphenated language-region form, such as "en-US".
     */
    public static final String LANG_EN_US = "en-US";

    /**
     * addressType
     */
    public static final String ADDRESS_TYPE_KEY = "addressType";

    /**
     * SOURCE retention drops this annotation after compilation, so it cannot be found by
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {}
}
