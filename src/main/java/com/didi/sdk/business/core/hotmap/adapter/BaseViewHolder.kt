/*
 * A base for hot-map panel holders. Subclasses implement bind and use the fill helpers to rebuild
 * a row with one TextView per string.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo

/**
 * A hot-map panel holder; fills its rows of extra info, tags and labels with one text each.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: KFPanelInfo.IMultiItemType)

    protected fun fillExtra(layout: LinearLayout, extra: List<String>?) = fill(layout, extra)

    protected fun fillTags(layout: LinearLayout, tags: List<String>?) = fill(layout, tags)

    protected fun fillLabels(layout: LinearLayout, labels: List<String>?) = fill(layout, labels)

    private fun fill(layout: LinearLayout, texts: List<String>?) {
        // Cleared first, so a recycled holder drops the previous item's texts.
        layout.removeAllViews()
        texts?.forEach { layout.addView(TextView(layout.context).apply { text = it }) }
        // A null or empty list hides the row, e.g. tags = [] leaves it empty and GONE; two tags
        // show two texts.
        layout.visibility = if (texts.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
