package com.didi.sdk.business.core.msg.api.model

/**
 * The number of unread messages has changed to count.
 */
class UnReadMsgCountChangedMsg(val count: Int)
