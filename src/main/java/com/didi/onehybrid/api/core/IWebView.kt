/*
 * Implemented by FusionBaseWebView and stored by WebViewPool as pooled instances.
 */
package com.didi.onehybrid.api.core

import android.view.View

/**
 * A web view of the hybrid container; view is the Android view that shows it.
 */
interface IWebView {
    val view: View?
}
