/*
 * Serves web views from the shared WebViewPool and builds a FusionBaseWebView only when acquire
 * returns null. Each new view wraps its context in a MutableContextWrapper, so a pooled view can
 * later be rebound to the caller's context.
 */
package com.didi.onehybrid.android.factory

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.pool.WebViewPool
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.factory.IWebViewFactory
import com.didi.onehybrid.util.log.LogUtil

open class FusionWebViewFactory : IWebViewFactory {
    private val TAG = "FusionWebViewFactory"

    override fun createWebView(context: Context): IWebView {
        val view = WebViewPool.shared.acquire()
        // A pooled view whose context is not a MutableContextWrapper keeps its old context.
        val presentContext = view?.view?.context as? MutableContextWrapper
        if (presentContext != null) {
            presentContext.setBaseContext(context)
        }
        LogUtil.log(TAG, "web pool is hit ${view != null}")
        // create a web view only if not fetched from pool
        return view ?: FusionBaseWebView(MutableContextWrapper(context))
    }
}
