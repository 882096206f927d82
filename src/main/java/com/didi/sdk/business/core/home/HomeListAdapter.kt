/*
 * A namespace for the home list's holder base. Each concrete holder implements bind to draw one
 * ItemData at its adapter position.
 */
package com.didi.sdk.business.core.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeItemViewType

/**
 * The home list's parts.
 */
class HomeListAdapter {
    /** A home list holder: binds the item at a position into its view. */
    abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemData: HomeItemViewType.ItemData, position: Int)
    }
}
