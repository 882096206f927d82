package com.didi.sdk.business.core.home.api.interfaces

/**
 * What a page inside the home container hears of it.
 */
interface IHomeContainerListener {
    /** The container's title bar now takes topMargin px. */
    fun onTitleBarHeightChanged(topMargin: Int) {}

    /** The home is asked to load again. */
    fun onRefreshHome() {}
}
