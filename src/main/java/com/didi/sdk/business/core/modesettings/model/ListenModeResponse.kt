package com.didi.sdk.business.core.modesettings.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The server's answer with the driver's listen (order-taking) mode settings.
 */
class ListenModeResponse : BaseNetResponse()
