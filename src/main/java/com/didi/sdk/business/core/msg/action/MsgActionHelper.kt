/*
 * Maps a tap's jump type to the matching message URL and opens it through WebPageService.
 */
package com.didi.sdk.business.core.msg.action

import android.content.Context
import com.didi.sdk.business.api.WebPageService
import com.didi.sdk.business.core.msg.api.model.HomeMsg

/**
 * Performs a message's action: opens the page its tapped part leads to.
 */
object MsgActionHelper {
    private const val JUMP_TYPE_BOTTOM = 1
    private const val JUMP_TYPE_CARD = 3

    @JvmStatic
    fun performAction(context: Context, msg: HomeMsg, jumpType: Int) {
        // Type 1 picks the bottom URL and 3 the card URL; any other type, e.g. 2, gives null, and
        // nothing opens.
        val url = when (jumpType) {
            JUMP_TYPE_BOTTOM -> msg.mBottomUrl
            JUMP_TYPE_CARD -> msg.mCardUrl
            else -> null
        }
        if (!url.isNullOrEmpty()) {
            WebPageService.getInstance().openUrl(context, url)
        }
    }
}
