package com.didi.sdk.business.core.sfc.api.model

/**
 * Which SFC (carpool) order to invite to.
 */
class InviteParam(val orderId: String?)
