/*
 * A single shared hub between the home container and its pages. Pages register as listeners, and
 * refreshHome and updateTitleBarHeight fan out to each one in registration order. Sign info is
 * exposed read-only as LiveData.
 */
package com.didi.sdk.business.core.home.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.SFCInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The home container: the pages inside it listen to it, it holds the SFC sign info they show,
 * asks them to load again on refreshHome and hands them the title bar's height.
 */
class HomeContainerManager private constructor() {
    private val listeners = CopyOnWriteArrayList<IHomeContainerListener>()
    private val signInfo = MutableLiveData<SFCInfo>()

    fun registerListener(listener: IHomeContainerListener) {
        // addIfAbsent keeps a page that registers twice from being called twice for each event.
        listeners.addIfAbsent(listener)
    }

    fun unregisterListener(listener: IHomeContainerListener) {
        listeners.remove(listener)
    }

    fun signInfoLiveData(): LiveData<SFCInfo> = signInfo

    /** Sets the sign info that came with the home data. */
    fun updateSignInfo(info: SFCInfo?) {
        // setValue must run on the main thread; a null value clears what observers show.
        signInfo.value = info
    }

    fun refreshHome() {
        listeners.forEach { it.onRefreshHome() }
    }

    fun updateTitleBarHeight(topMargin: Int) {
        listeners.forEach { it.onTitleBarHeightChanged(topMargin) }
    }

    companion object {
        private val INSTANCE = HomeContainerManager()

        @JvmStatic
        fun getInstance(): HomeContainerManager = INSTANCE
    }
}
