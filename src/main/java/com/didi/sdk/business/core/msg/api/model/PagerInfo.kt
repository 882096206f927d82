package com.didi.sdk.business.core.msg.api.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * One page of the message centre's list, as the server answers it.
 */
class PagerInfo : BaseNetResponse()
