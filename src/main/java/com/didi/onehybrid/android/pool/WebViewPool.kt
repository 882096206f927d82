/*
 * Bounded first-in first-out store of reusable web views, with every method holding the pool's
 * lock. release adds at the tail when there is room and the view is not already held; acquire
 * takes from the head, or returns null when the pool is empty.
 */
package com.didi.onehybrid.android.pool

import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.pool.Pool

/**
 * Web views kept for reuse, up to a maximum size; the oldest is handed out first.
 */
class WebViewPool(private var maxSize: Int) : Pool<IWebView> {

    private val views = ArrayDeque<IWebView>()

    @Synchronized
    override fun acquire(): IWebView? = views.removeFirstOrNull()

    @Synchronized
    override fun release(instance: IWebView): Boolean {
        // A false return means the pool did not take the view, so the caller still owns it.
        if (views.size >= maxSize || views.contains(instance)) {
            return false
        }
        views.addLast(instance)
        return true
    }

    @Synchronized
    override fun size(): Int = views.size

    /** Drops the oldest views beyond the new maximum. */
    @Synchronized
    override fun resize(size: Int) {
        maxSize = size
        while (views.size > maxSize) {
            views.removeFirst()
        }
    }

    companion object {
        @JvmStatic
        val shared = WebViewPool(2)
    }
}
