/*
 * Fetches a URL's image on a daemon thread after NetClient rewrites the host, then posts the
 * bitmap back to the UI thread. Any failure yields a null bitmap, which leaves the view empty.
 */
package com.didi.sdk.business.core.sfc.home.view.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.widget.ImageView
import com.didi.sdk.foundation.net.NetClient
import java.net.URL
import kotlin.concurrent.thread

/**
 * An image view that shows the picture at a URL, fetched off the main thread; only the newest
 * URL's picture is shown, and none for an empty URL.
 */
class NetImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    private var url: String? = null

    fun load(url: String?) {
        this.url = url
        setImageDrawable(null)
        if (url.isNullOrEmpty()) return
        thread(isDaemon = true) {
            val bitmap = runCatching {
                URL(NetClient.overrideHost(url)).openStream().use { BitmapFactory.decodeStream(it) }
            }.getOrNull()
            // Checked on the UI thread: after load(a) and then load(b), a bitmap for a that
            // arrives late is dropped.
            post { if (this.url == url) setImageBitmap(bitmap) }
        }
    }
}
