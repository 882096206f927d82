/*
 * A factory builds one card holder per view type under a parent, possibly returning null, and
 * hands it a callback for unread-count changes.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

interface ICardFactory {
    fun createCard(parent: ViewGroup, @CardViewType viewType: Int, callBack: ViewHolderCallBack): Holder?

    interface ViewHolderCallBack {
        fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg)
    }
}
