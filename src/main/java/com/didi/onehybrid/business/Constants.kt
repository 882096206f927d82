/*
 * Gathers shared keys, event names, error codes and limits as top-level compile-time constants, so
 * other code imports them directly and they are inlined at each use.
 */
package com.didi.onehybrid.business

const val WEB_ASSEMBLER_NAME: String = "webAssembler"
const val WEB_DELEGATE_NAME: String = "webDelegate"
const val WHITE_CHECKER_NAME: String = "whiteChecker"
const val SENSITIVE_PARAM_MONITOR_NAME: String = "tech_sensitive_param_monitor"
const val OFFLINE_EVENT_NAME: String = "fusion_offline_event"
const val OFFLINE_EVENT_TYPE_KEY: String = "fusion_offline_event_type"
const val CACHE: String = "cache"
const val NET_SOURCE: String = "net"
const val OFFLINE: String = "offline"
/**
 * These flags are the strings "1" and "0", unlike the Int ENABLED and DISABLED below, so compare
 * them only against string values.
 */
const val ACTIVE: String = "1"
const val INACTIVE: String = "0"
/**
 * These error codes are strings, whereas PERFORMANCE_ERROR_CODE is an Int.
 */
const val ERROR_CODE_CALLBACK: String = "403"
const val ERROR_CODE_INVALID_ARGUMENTS: String = "400"
const val ERROR_CODE_NO_MODULE: String = "401"
const val ERROR_CODE_NO_INTERFACE: String = "402"
const val PERFORMANCE_ERROR_CODE: Int = 10023
const val LOG_ENABLED: Int = 1

const val DISABLED: Int = 0
const val ENABLED: Int = 1
const val FLAG_ON: Int = 1
const val PARAM_KEY: String = "param_key"
const val PARAM_VALUE: String = "param_value"
const val PATH_KEY: String = "path"
const val PARAM_NAME: String = "param"
const val FROM_KEY: String = "from"
const val URL_SENSITIVE_PARAM: String = "fusion_url_sensitive_param"
const val ACCESS_CONTROL_ALLOW_ORIGIN: String = "Access-Control-Allow-Origin"

const val SAMPLE_RATE: Float = 0.1f
const val PERFORMANCE_EVENT_NAME: String = "tech_fusion_web_performace"
const val MAX_RETRY_COUNT: Int = 5
const val FUSION_CACHE_NAME: String = "fusioncache"
const val FUSION_SOURCE_KEY: String = "fusion_source"
const val MAX_COUNT: Int = 3
const val SOURCE_NET_CODE: Int = 2
const val LOW_MEMORY_SIZE_MULTIPLIER: Float = 0.0f
/**
 * 1024 * 1024 * 150 is evaluated in Int as 157,286,400, well under Int.MAX_VALUE, and only then
 * widened to Long.
 */
const val MAX_SIZE_BYTES: Long = (1024 * 1024 * 150).toLong() //150M
const val MAX_DEPTH: Int = 4
const val MODE_WEB: Int = 2
const val ITEM_LIMIT: Int = 11

const val BUILD_VERSION_CODE: Int = 202206
const val USER_AGENT: String = "FusionKit/2.0.0"
const val DEBUG_MONITOR_ENABLE_KEY: String = "webview_debug_monitor_enable"

/**
 * Template for String.format with eight %s slots: the first, webviewLoadTime, is inserted bare as
 * a JavaScript value, and the other seven go inside single quotes as strings. The javascript:
 * prefix lets it run as a URL in an immediately invoked function that replaces window.FKMetrics.
 */
const val FK_METRICS_SCRIPT: String =
    "javascript:(function () { \n" +
    "                             window.FKMetrics={}; \n" +
    "                              window.FKMetrics.webviewLoadTime = %s;\n" +
    "                               window.FKMetrics.behavior_id='%s'; \n" +
    "                               window.FKMetrics.launch_state='%s'; \n" +
    "                               window.FKMetrics.net_state='%s'; \n" +
    "                               window.FKMetrics.brand='%s'; \n" +
    "                               window.FKMetrics.async_load='%s'; \n" +
    "                               window.FKMetrics.login_state='%s'; \n" +
    "                               window.FKMetrics.prior_start_web='%s'; \n" +
    "                              })();"
