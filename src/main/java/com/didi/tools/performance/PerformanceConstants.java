/*
 * Holds the launch-mode codes and the string keys shared by performance reporting, plus a lookup
 * that turns a launch-mode code into its display name.
 */
package com.didi.tools.performance;

public class PerformanceConstants {
    public static final int MODE_LAUNCH = 1; //正常启动
    public static final int MODE_PULL = 2; //拉端启动
    public static final int MODE_SELF_START = 3; //自启动


    /**
     * These are plain string keys, so any code that reads or writes maps by them depends on the
     * exact text of each value, not only on the constant name.
     */
    public static final String APIS = "apis";
    public static final String TOTAL_COST = "total_cost";
    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String IMPORTANCE = "importance";
    public static final String PAGES = "pages";
    public static final String STAGES = "stages";
    public static final String CUSTOMS = "customs";
    public static final String PROCESS1 = "process1";
    public static final String PROCESS2 = "process2";
    public static final String EXTRAS = "extras";
    public static final String BASICS = "basics";
    public static final String EXCLUDE_TIMES = "excludeTimes";
    public static final String STAGES_TOTAL_DURATION = "stages_total_duration";
    public static final String TECH_DAGGER_PAGE = "tech_dagger_page";
    public static final String TECH_DAGGER_LAUNCH = "tech_dagger_launch";
    public static final String MAIN_PAGE_NAME = "main_page_name";
    public static final String LAUNCH_MODE = "launchMode";
    public static final String LAUNCH_MODE_NAME = "launchModeName";
    public static final String ANDROID = "android";
    /**
     * 启动总耗时
     * */
    public static final String ENTIRE_LOAD_COST = "entire_load_cost";

    /**
     * 首屏总耗时
     */
    public static final String FIRST_LOAD_COST = "first_load_cost";

    /**
     * 页面中总耗时
     */
    public static final String PAGE_TOTAL_COST = "page_total_cost";

    /**
     * 接口总耗时
     */
    public static final String API_TOTAL_COST = "api_total_cost";

    /**
     * Maps the three MODE_* codes to their Chinese display names. Any other value, such as 0 or 4,
     * matches no case and falls through to an empty string rather than null, so callers can
     * concatenate the result without a null check. For example, 2 yields the MODE_PULL name.
     */
    public static String getLaunchModeName(int launchMode){
        switch (launchMode){
            case MODE_LAUNCH : return "launch启动";
            case MODE_PULL : return "拉端启动";
            case MODE_SELF_START : return "自启动";
        }
        return "";
    }
}
