/*
 * A namespace for the tracking delegate interface, which declares no methods.
 */
package com.didi.sdk.business.core.msg.api.config

/**
 * Message-centre tracking, done by the delegate a config names.
 */
class MsgTracker {
    interface ITrackerDelegate
}
