package com.didi.sdk.business.core.sfc.api.model

/**
 * What an SFC (carpool) invitation is sent with.
 */
class InviteParam
