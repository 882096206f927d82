/*
 * A WebView that is its own IWebView: view returns this instance, so code holding the interface
 * reaches the actual WebView.
 */
package com.didi.onehybrid.android.core

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.didi.onehybrid.api.core.IWebView

/**
 * The hybrid container's web view; build it on a MutableContextWrapper so it can be pooled and rebased.
 */
open class FusionBaseWebView(context: Context) : WebView(context), IWebView {
    override val view: View
        get() = this
}
