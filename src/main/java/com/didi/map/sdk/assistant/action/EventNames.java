/*
 * Groups string event identifiers into four nested constant holders: map, navigation,
 * function-start and traffic-report events. Every value is its constant's name in lower case, and
 * no value repeats across the groups, so a bare event string points to exactly one constant. The
 * classes have no behaviour; they exist only to share these names.
 */
package com.didi.map.sdk.assistant.action;

public class EventNames {
    /**
     * Map-level events, from theme and scale changes to popup confirm or cancel and showing a
     * navigation line.
     */
    public static class MapEvents{
        public static final String MAP_THEME_CHANGE = "map_theme_change";
        public static final String MAP_SCALE_CHANGE = "map_scale_change";

        /**
         * Both exception values start with "exception", so a prefix test on that word matches
         * either of them.
         */
        public static final String EXCEPTION = "exception";
        public static final String EXCEPTION_NET_UNAVAILABLE = "exception_net_unavailable";

        public static final String CHAT_BROADCAST = "chat_broadcast";

        public static final String SHUTDOWN = "shutdown";
        public static final String VOLUME_CHANGE = "volume_change";
        public static final String BRIGHT_CHANGE = "bright_change";

        public static final String TELEVI_CHANGE = "televi_change";

        public static final String IGNORE = "ignore";

        /**
         * This confirm and cancel pair is separate from the navi_end_replace_ confirm, cancel and
         * ignore set in NaviEvents.
         */
        public static final String POP_OPT_CONFIRM = "pop_opt_confirm";

        public static final String POP_OPT_CANCEL = "pop_opt_cancel";

        public static final String SHOW_NAVI_LINE = "show_navi_line";
    }

    /**
     * Navigation events; several come in sets that share a prefix, such as navi_voice_, navi_view_
     * and navi_traffic_, so keep new members of a set under the same prefix.
     */
    public static class NaviEvents{
        public static final String ROAD_CONDITION_BROADCAST = "road_condition_broadcast";
        public static final String NAVI_POI_FUNC_START = "navi_poi_func_start";

        public static final String NAVI_VIEW_SWITCH = "navi_view_switch";
        public static final String NAVI_MODE_SWITCH = "navi_mode_switch";
        public static final String NAVI_ROUTE_SWITCH = "navi_route_switch";

        public static final String NAVI_BROADCAST_NEXT = "navi_broadcast_next";
        public static final String NAVI_BROADCAST_CHANGE = "navi_broadcast_change";

        public static final String NAVI_POSITION_CORRECT = "navi_position_correct";

        /**
         * These two differ only in their first letter, so a typo in either one silently turns into
         * the other event.
         */
        public static final String EDA_FUNC_START = "eda_func_start";
        public static final String ETA_FUNC_START = "eta_func_start";

        /**
         * The three end-replace values differ only in their suffix: single, multiple or null.
         */
        public static final String NAVI_END_REPLACE_SINGLE = "navi_end_replace_single";
        public static final String NAVI_END_REPLACE_MULTIPLE = "navi_end_replace_multiple";
        public static final String NAVI_END_REPLACE_NULL = "navi_end_replace_null";

        public static final String NAVI_END_REPLACE_CONFIRM = "navi_end_replace_confirm";
        public static final String NAVI_END_REPLACE_CANCEL = "navi_end_replace_cancel";
        public static final String NAVI_END_REPLACE_IGNORE = "navi_end_replace_ignore";

        public static final String REFRESH_ROAD = "refresh_road";
        public static final String CHANGE_ROAD = "change_road";

        /**
         * TRAFFIC_REPORT_SUCCESS and the two request values live here, while the exit value lives
         * in TrafficReportEvents.
         */
        public static final String TRAFFIC_REPORT_SUCCESS = "traffic_report_success";

        public static final String TRAFFIC_REPORT_REQUEST_POSITION = "traffic_report_request_position";
        public static final String TRAFFIC_REPORT_REQUEST_TYPE = "traffic_report_request_type";


        public static final String NAVI_VOICE_MAX = "navi_voice_max";
        public static final String NAVI_VOICE_OFF = "navi_voice_off";
        public static final String NAVI_VOICE_ON = "navi_voice_on";

        public static final String NAVI_FUNC_START = "navi_func_start";
        public static final String NAVI_FUNC_STOP = "navi_func_stop";

        /**
         * These share the navi_view_ prefix with NAVI_VIEW_SWITCH above.
         */
        public static final String NAVI_VIEW_PART = "navi_view_part";
        public static final String NAVI_VIEW_FULL = "navi_view_full";

        public static final String NAVI_TRAFFIC_ON = "navi_traffic_on";
        public static final String NAVI_TRAFFIC_OFF = "navi_traffic_off";

        public static final String TURN_ON_VOICE_SQUARE = "turn_on_voice_square";
    }

    /**
     * Holds three start values; the other values ending in _func_start are in NaviEvents.
     */
    public static class FuncStartEvents{
        public static final String SUG_FUNC_START = "sug_func_start";
        public static final String SUG_EXA_FUNC_START = "sug_exa_func_start";
        public static final String REC_FUNC_STAR = "rec_func_star";
    }

    /**
     * Holds only the exit value; the other traffic_report_ values are in NaviEvents.
     */
    public static class TrafficReportEvents{
        public static final String TRAFFIC_REPORT_EXIT = "traffic_report_exit";
    }
}
