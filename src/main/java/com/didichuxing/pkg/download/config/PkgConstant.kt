/*
 * Holds the shared constants for offline package download: cache directory and local file names,
 * three update hosts with their API paths, the update interval, and the SDK's error codes, two of
 * which also have a matching string key.
 */
package com.didichuxing.pkg.download.config

object PkgConstant {

    const val TEMP_CACHE_DIR = "pkgsdownload_temp"  //压缩包缓存文件目录
    const val CACHE_DIR = "pkgdownload"  //解压缓存目录
    const val LOG_NAME = "pkgdownload"
    const val LOCAL_ZIP_NAME = "pkgs.zip"
    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"
    const val UPDATE_HOST = "https://offline-pkg.example"
    const val UPDATE_HOST_DEBUG = "https://offline-pkg-dev.example"
    const val UPDATE_HOST_PRE = "https://offline-pkg-pre.example"
    const val UPDATE_API_URL = "/pkgs/getUpdates"
    const val DEBUG_API_URL = "/debug"

    const val INTERVAL = 60  //更新间隔

    // sdk 错误
    const val ERROR_IO_ZIP_CODE = -49977
    /**
     * String key for ERROR_IO_ZIP_CODE; ERROR_MERGE_ZIP below pairs with ERROR_MERGE_ZIP_CODE in
     * the same way.
     */
    const val ERROR_IO_ZIP = "error_io_zip"
    /**
     * Each numeric error code in this object is negative, and no two of them share a value.
     */
    const val ERROR_NOT_INIT_CODE = -39977
    const val ERROR_HIT_ZIP_NO_LATEST = -29977
    const val ERROR_SDK_INIT_CODE = -39978
    const val ERROR_HIT_MAGIC_EXCEPTION = -69977
    const val ERROR_LOCAL_UNMAPPED = -39980

    // 本地解压过程
    const val ERROR_HIT_ZIP = -9977
    const val ERROR_UNZIP = -39979

    const val ERROR_DELETE_ZIP = -79971
    const val ERROR_MERGE_ZIP = "error_merge_zip"
    const val ERROR_MERGE_ZIP_CODE = -59977

    const val HTTP_ERROR_CODE = -79972

    const val H5 = "h5"
    const val ERROR_HIT_ZIP_NO_EXISTS = -19977

}
