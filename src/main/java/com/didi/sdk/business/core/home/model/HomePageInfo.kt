package com.didi.sdk.business.core.home.model

/**
 * The home page's data.
 */
class HomePageInfo {
    /** The platform rules card: a title and the rules text. */
    class ServInfo(var title: String? = null, var content: String? = null)
}
