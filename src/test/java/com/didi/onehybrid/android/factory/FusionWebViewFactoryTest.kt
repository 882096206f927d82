/*
 * Checks that FusionWebViewFactory takes a web view from WebViewPool.shared while one is there and
 * builds a new one once the pool is empty. Either way it points the MutableContextWrapper's base
 * context at the requesting activity and logs whether the pool was hit.
 */
package com.didi.onehybrid.android.factory

import android.app.Activity
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.pool.WebViewPool
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FusionWebViewFactoryTest {

    @Test
    fun pooledViewIsRebasedAndOtherwiseANewOneIsMade() {
        // The view is built on the application context inside a MutableContextWrapper, so its base
        // context can be swapped later.
        val pooled = FusionBaseWebView(MutableContextWrapper(RuntimeEnvironment.getApplication()))
        WebViewPool.shared.release(pooled)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertSame(pooled, FusionWebViewFactory().createWebView(activity))
        assertSame(activity, (pooled.context as MutableContextWrapper).baseContext)
        // The pool's only view was taken above, so this call must build a new one.
        val fresh = FusionWebViewFactory().createWebView(activity)
        assertNotSame(pooled, fresh)
        assertSame(activity, (fresh.view!!.context as MutableContextWrapper).baseContext)
        val logs = ShadowLog.getLogsForTag("FusionWebViewFactory").map { it.msg }
        assertTrue(logs.containsAll(listOf("web pool is hit true", "web pool is hit false")))
    }
}
