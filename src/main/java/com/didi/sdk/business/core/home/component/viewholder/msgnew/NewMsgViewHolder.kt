/*
 * Base holder for message-card list items that routes each bound item to a subclass hook and gives
 * subclasses shared jump-and-track handlers. bind is final, so subclasses customize binding only
 * through performButtonClick. The bottom and card handlers pass the message and a jump code to
 * MsgActionHelper, then log its statistics content.
 */
package com.didi.sdk.business.core.home.component.viewholder.msgnew

import android.view.View
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.core.home.HomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.util.HomeTrackUtil
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.business.core.msg.action.MsgActionHelper

/**
 * 新消息ViewHolder
 */
abstract class NewMsgViewHolder(itemView: View) : HomeListAdapter.AbsViewHolder(itemView) {
    /**
     * Codes passed as the third argument to MsgActionHelper.performAction: the bottom handler
     * sends 1 and the card handler sends 3.
     */
    private val bottomJumpType = 1
    private val buttonJumpType = 2
    private val cardJumpType = 3

    /**
     * 绑定消息数据
     */
    abstract fun performButtonClick(msgHH: HomeMsg)

    /**
     * 执行底部跳转，统计
     */
    protected open fun performBottomClick(msgHH: HomeMsg) {
        // The action runs before tracking, so if performAction throws, no event is recorded.
        MsgActionHelper.performAction(itemView.context, msgHH, bottomJumpType)
        HomeTrackUtil.trackEvent("home", msgHH.mStatisticsContent)
    }

    /**
     * 执行卡片跳转，统计
     */
    protected open fun performCardClick(msgHH: HomeMsg) {
        MsgActionHelper.performAction(itemView.context, msgHH, cardJumpType)
        HomeTrackUtil.trackEvent("home", msgHH.mStatisticsContent)
    }

    final override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        when (itemData.type) {
            // All four types take the same path, and the cast throws ClassCastException in any
            // build if the data is not a HomeMsg.
            HomeItemViewType.ItemViewType.TYPE_HOME_GROWTH_SYSTEM,
            HomeItemViewType.ItemViewType.TYPE_MESSAGE_CARD_WEAK,
            HomeItemViewType.ItemViewType.TYPE_MSG_CARD_NORMAL,
            HomeItemViewType.ItemViewType.JIN_GANG_WEI -> performButtonClick(itemData.data as HomeMsg)
            else -> if (BusinessConfig.instance.isDebug) {
                // Only debug builds throw; in release builds an unmatched type is ignored and the
                // holder is left unbound.
                throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is 3 or 6 or 5")
            }
        }
    }
}
