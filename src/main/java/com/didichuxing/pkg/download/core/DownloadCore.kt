/*
 * Single SDK core created lazily on the first getInstance; the lazy delegate's default lock means
 * every caller gets the same one.
 */
package com.didichuxing.pkg.download.core

import com.didichuxing.pkg.download.config.PkgDownloadProvider

/**
 * Core of the offline-package SDK. The library's caller hands in its [PkgDownloadProvider] with
 * [init]; values such as the environment come from it.
 */
class DownloadCore private constructor() {

    private var provider: PkgDownloadProvider? = null

    /**
     * A later init replaces the provider for all following reads.
     */
    fun init(provider: PkgDownloadProvider) {
        this.provider = provider
    }

    /**
     * The provider's environment, or "" before [init].
     */
    fun getXenv(): String = provider?.getXenv() ?: ""

    companion object {
        private val core by lazy { DownloadCore() }

        fun getInstance(): DownloadCore = core
    }
}
