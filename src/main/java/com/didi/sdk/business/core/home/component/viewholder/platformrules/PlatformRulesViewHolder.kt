/*
 * Shows the platform-rules list item. Factory.build creates a fresh HomePlatformRulesView from the
 * parent's context and wraps it in this holder. bind then passes the item's ServInfo to that view.
 */
package com.didi.sdk.business.core.home.component.viewholder.platformrules

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.core.home.HomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.protocol.HomePlatformRulesView
import com.didi.sdk.business.core.home.model.HomePageInfo

class PlatformRulesViewHolder(itemView: View) : HomeListAdapter.AbsViewHolder(itemView) {
    /**
     * The cast succeeds only for a HomePlatformRulesView, which build always supplies; any other
     * View throws ClassCastException here.
     */
    private val rulesView: HomePlatformRulesView = itemView as HomePlatformRulesView

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        // Both the type and the data class must match. Otherwise debug builds throw, and release
        // builds leave the view as it was.
        if (itemData.type == HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES
                && itemData.data is HomePageInfo.ServInfo) {
            rulesView.bind(itemData.data as HomePageInfo.ServInfo)
        } else if (BusinessConfig.instance.isDebug) {
            throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is ${HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES}")
        }
    }

    companion object Factory {
        fun build(root: ViewGroup): PlatformRulesViewHolder {
            // Only root's context is used here; the view is not attached to root.
            return PlatformRulesViewHolder(HomePlatformRulesView(root.context))
        }
    }
}
