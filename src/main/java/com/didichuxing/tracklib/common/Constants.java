/*
 * Holds string keys, names and fixed integer values as compile-time constants, grouped into nested
 * interfaces whose fields are implicitly public static final. Because such constants are inlined
 * into the classes that read them, changing a value here needs those classes recompiled as well.
 */
package com.didichuxing.tracklib.common;

public class Constants {
    /**
     * The string values, not the constant names, are the actual keys. Editing one changes which
     * entry every reader of it refers to.
     */
    public static final String DRIVER_INFO_KEY = "SP_DRIVER_INFO";
    public static final String DRIVER_COORDINATE_KEY = "SP_KEY_DRIVER_COORDINATE";
    public static final String DRIVER_COUNTRY_KEY = "SP_KEY_DRIVER_COUNTRY";
    public static final String LAST_WARN_WARNING_CITY_KEY = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String WARN_DATA_KEY = "SP_KEY_WARN_DATA";
    public static final String WARN_DATA_VERSION_KEY = "SP_KEY_WARN_DATA_VERSION";
    public static final String SDK_VERSION = "CJ-1.0.0";
    /**
     * It begins and ends with a slash, so joining it between other segments needs no extra
     * separators.
     */
    public static final String SECURITY_TRACKER_PATH = "/security_tracker/";
    public static final String DEVICE_ID = "device_id";
    public static final String DEVICE_ID_FILE = "device_id.txt";
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String COLUMN_DEVICE_ID = "COLUMN_DEVICE_ID";
    /**
     * It starts with a dot, so appending it to a name yields a dotted name without an extra
     * separator.
     */
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";

    public static final String DRIVER_NAME_KEY = "SP_DRIVER_NAME";
    public static final String EVENT_PHONE_KEY = "SP_EVENT_PHONE";
    public static final String CALL_RECORD_KEY = "SP_CALL_RECORD";
    public static final String EVENT_BACKGROUND_KEY = "SP_EVENT_BACKGROUND";

    /**
     * This is a String, not the int -1, so it matches only text comparisons.
     */
    public static final String NONE_VALUE = "-1";
    public interface MmkvKeys {
        String MMKV_NAME = "security_tracker_mmkv";
    }
    public interface DatabaseNames {
        String DATABASE_NAME = "security_tracker_database";
        String REQUESTS_NAME = "security_tracker_requests";
    }
    public interface RetryLimits {
        int LIMIT_3 = 3;
        int LIMIT_5000 = 5000;
        int LIMIT_10 = 10;
    }
    /**
     * The values are spaced 100 apart and symmetric about zero.
     */
    public interface RangeValues {
        int MINUS_200 = -200;
        int ZERO = 0;
        int MINUS_100 = -100;
        int PLUS_100 = 100;
        int PLUS_200 = 200;
    }
    public interface StatusCodes {
        /**
         * Listing order has no effect here, since each member is reached by name.
         */
        int STATUS_4 = 4;
        int STATUS_9 = 9;
        int STATUS_2 = 2;
        int STATUS_3 = 3;
        int STATUS_1 = 1;
        int STATUS_0 = 0;
    }
    public interface FlagValues {
        int FLAG_2 = 2;
        int FLAG_1 = 1;
    }
    public interface ModeValues {
        int MODE_2 = 2;
        int MODE_1 = 1;
    }
    public interface ActionCodes {
        int ACTION_4 = 4;
        int ACTION_5 = 5;
        int ACTION_2 = 2;
        int ACTION_3 = 3;
        int ACTION_1 = 1;
        int ACTION_0 = 0;
    }
    /**
     * These have the same three values as TypeValues.
     */
    public interface LevelValues {
        int LEVEL_3 = 3;
        int LEVEL_2 = 2;
        int LEVEL_1 = 1;
    }
    public interface PriorityValues {
        int PRIORITY_4 = 4;
        int PRIORITY_2 = 2;
        int PRIORITY_3 = 3;
        int PRIORITY_1 = 1;
        int PRIORITY_MINUS_1 = -1;
    }
    public interface ResultCodes {
        int RESULT_MINUS_1 = -1;
        int RESULT_MINUS_2 = -2;
        int RESULT_3 = 3;
        int RESULT_1 = 1;
        int RESULT_4 = 4;
        int RESULT_2 = 2;
        int RESULT_0 = 0;
    }
    public interface VersionCodes {
        int VERSION_259 = 259;
    }
    public interface ConfigKeys {
        String HEART_BEAT_LIMIT_KEY = "omega_limit_heart_beat";
        String COMMON_LIMIT_KEY = "omega_limit_common";
        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";
        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";
        String OPEN_CONFIG_MAP_ANDROID_KEY = "tracks_open_config_map_android";
        String BIZ_CONFIG_ANDROID_KEY = "tracks_biz_config_android";
        String OPEN_CONFIG_GULF_ANDROID_KEY = "tracks_open_config_gulf_android";
        String OPEN_EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";
        String ENABLE_NETWORK_CACHE_KEY = "enable_network_cache";
        String ENABLE_LOG_KEY = "enable_log";
        /**
         * Each FLAG_ value is a distinct power of two from 1 to 1024. Each sets a single bit, so
         * any set of them can be OR-ed together without overlap.
         */
        int FLAG_512 = 512;
        int FLAG_32 = 32;
        int FLAG_64 = 64;
        int FLAG_16 = 16;
        int FLAG_128 = 128;
        int FLAG_4 = 4;
        int FLAG_8 = 8;
        int FLAG_1 = 1;
        int FLAG_256 = 256;
        /**
         * This repeats FLAG_32's value, so a value comparison cannot tell the two apart.
         */
        int SECOND_FLAG_32 = 32;
        int FLAG_1024 = 1024;
        int SECOND_FLAG_1 = 1;
        int FLAG_2 = 2;
        /**
         * THIRD_FLAG_1 and FOURTH_FLAG_1, like SECOND_FLAG_1, equal FLAG_1.
         */
        int THIRD_FLAG_1 = 1;
        int FOURTH_FLAG_1 = 1;
    }
}
