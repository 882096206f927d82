/*
 * Callback for an invite's outcome; both methods have empty default bodies, so implementers
 * override only what they need.
 */
package com.didi.sdk.business.core.sfc.api.invite

interface IOnInviteResultListener {
    fun onInviteFinish() {}

    fun onInviteError() {}
}
