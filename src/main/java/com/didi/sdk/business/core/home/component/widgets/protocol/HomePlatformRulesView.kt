/*
 * A vertical layout built in code with the title view above the content view. bind copies a
 * ServInfo's title and content into them; a null text shows as empty.
 */
package com.didi.sdk.business.core.home.component.widgets.protocol

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.model.HomePageInfo

/**
 * The platform rules card of the home list: the rules' title above their text.
 */
class HomePlatformRulesView(context: Context) : LinearLayout(context) {
    val titleView = TextView(context)
    val contentView = TextView(context)

    init {
        // Vertical, so the views stack in the order they are added: title first, then text.
        orientation = VERTICAL
        addView(titleView)
        addView(contentView)
    }

    fun bind(info: HomePageInfo.ServInfo) {
        titleView.text = info.title
        contentView.text = info.content
    }
}
