/*
 * String constants used as keys and values when reporting tracking events: action names, an
 * operation key with its operation values, POI source markers, a default type, language tags, plus
 * a shared mutable timeout.
 */
package com.didi.sdk.map.common.base.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description 埋点常用key值
 */
public class TrackingKeys {

    /**
     * Source retention means the compiler discards this annotation, so it has no effect on the
     * built class files or at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackingKeyDef {
    }
    /** stat action */
    public static final String DESTINATION_CONFIRM_MODE = "destination_confirm_mode";
    public static final String ORDER_AFTER_START_POI_CONFIRM = "order_after_start_poi_confirm";
    /** operation key */

    public static final String OPERATION_KEY = "operation_key";
    /**
     * The constants from here down to BACK_TO_LOC are plain strings, so nothing in the type system
     * ties them to OPERATION_KEY.
     */
    public static final String CHANGE_LANG = "change_lang";
    public static final String CHANGE_CITY = "change_city";
    public static final String CHANGE_PRODUCT = "change_product";
    public static final String CHANGE_SUB_PRODUCT = "change_sub_product";
    public static final String SELECT_FUNCTION = "select_function";
    public static final String REC_POI = "rec_poi";
    public static final String CLICK_POI = "click_poi";
    public static final String CLICK_CARD_LIST_POI = "click_card_list_poi";
    public static final String DRAG_MAP = "drag_map";
    public static final String FOLLOW_LOCATION = "follow_location";
    public static final String BACK_TO_LOC = "back_to_loc";
    /** mark where poi from */
    public static final String SEARCH_POI = "search_poi";
    public static final String REC_TAB_HEAD = "rec_tab_head";
    public static final String SUG_POI = "sug_poi";
    public static final String SUG_LIST_TAIL = "sug_list_tail";
    public static final String LOC_POI_INVALID = "loc_poi_invalid";
    /** operation type */
    public static final String DEFAULT = "default";
    /** language value */
    public static final String LANG_EN_US = "en-US";
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String UNKNOWN = "unknown";

    /**
     * Not final, so any code can reassign it at runtime and every reader sees the one shared
     * value; its unit is not stated here.
     */
    public static long TIMEOUT = 480;
}
