/*
 * Gathers string constants for tracking a page's lifecycle: Chinese display labels paired with
 * event keys for base and biz bundle load and download, engine acquisition, rendering, FCP, page
 * view and quit, plus the pieces of the drn router URI.
 */
package com.didi.drn.util

object Const {

    const val BUNDLE_LOAD_BASE_NAME = "Base Bundle 加载"
    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"

    const val BUNDLE_LOAD_BIZ_NAME = "Biz Bundle 加载"
    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"

    const val BUNDLE_LOAD_BIZ = "drn_bundle_load_biz"

    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"

    const val BUNDLE_LOAD_BASE = "drn_bundle_load_base"

    const val BUNDLE_DOWNLOAD_BIZ_NAME = "Biz Bundle 下载"
    /**
     * Same text as BUNDLE_DOWNLOAD_BIZ_NAME, so only the keys tell fetch from download.
     */
    const val BUNDLE_FETCH_BIZ_NAME = "Biz Bundle 下载"

    const val BUNDLE_DOWNLOAD_BIZ = "drn_bundle_download_biz"

    const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"

    const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"

    const val BUNDLE_FETCH_BIZ = "drn_bundle_fetch_biz"

    const val GET_ENGINE_START = "getEngineStart"

    const val GET_ENGINE_END = "getEngineEnd"

    const val RENDER_START = "renderStart"

    const val RENDER_FINISH = "renderFinish"

    const val PAGE_FCP = "page_fcp"

    const val PAGE_VIEW_NAME = "页面访问"

    const val PAGE_VIEW = "pageView"

    const val PAGE_QUIT_NAME = "页面退出"

    const val PAGE_QUIT = "drn_page_quit"

    const val CONST_IS_FATAL = "isFatal"

    const val CONST_BASE_BUNDLE_NAME = "drn_base"

    /**
     * Hyphenated, unlike the underscore in CONST_BASE_BUNDLE_NAME, so a match against one will not
     * match the other.
     */
    const val CONST_BASE_BUNDLE_PREFIX = "drn-base"

    const val PAGE_FCP_NAME = "FCP"

    const val FCP = "FCP"

    const val OPEN_PAGE_START = "openPageStart"

    const val TRACK_END = "end"

    const val SCHEME_DRN = "drn"

    const val SCHEME_DRN_HOST = "router"

    const val SCHEME_DRN_PATH = "/page"

    const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"

}
