/*
 * Declares an invite call that jumps to travel detail, whose per-call listener defaults to null,
 * plus registering and unregistering result listeners.
 */
package com.didi.sdk.business.core.sfc.api.invite

import com.didi.sdk.business.core.sfc.api.model.InviteParam

interface IOrderInviteManager {
    fun inviteAndJumpTravelDetail(param: InviteParam, listener: IOnInviteResultListener? = null)
    fun registerInviteResultListener(listener: IOnInviteResultListener)
    fun unregisterInviteResultListener(listener: IOnInviteResultListener)
}
