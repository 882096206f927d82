/*
 * Bundles the four optional collaborators of the message center into one read-only holder. The
 * nested Builder collects them through chained setters that each return the same builder, and
 * build passes whatever was set, leaving unset ones null.
 */
package com.didi.sdk.business.core.msg.api.config

class MsgCenterConfig(
    val businessFunction: IBusinessFunction?,
    val msgData: IMsgData?,
    val cardFactory: ICardFactory?,
    val tracker: MsgTracker.ITrackerDelegate?) {

    class Builder {
        private var mBusinessFunction: IBusinessFunction? = null
        private var mTracker: MsgTracker.ITrackerDelegate? = null
        private var mMsgData: IMsgData? = null
        private var mCardFactory: ICardFactory? = null

        fun businessFunction(businessFunction: IBusinessFunction): Builder {
            mBusinessFunction = businessFunction
            return this
        }

        fun tracker(tracker: MsgTracker.ITrackerDelegate): Builder {
            mTracker = tracker
            return this
        }

        fun msgData(msgData: IMsgData): Builder {
            mMsgData = msgData
            return this
        }

        fun cardFactory(cardFactory: ICardFactory): Builder {
            mCardFactory = cardFactory
            return this
        }

        /**
         * No field is required and nothing checks for null here, so users of the config must
         * handle a missing collaborator.
         */
        fun build(): MsgCenterConfig {
            return MsgCenterConfig(mBusinessFunction, mMsgData, mCardFactory, mTracker)
        }
    }


    companion object {
        /**
         * Lets callers write MsgCenterConfig.build { msgData(x); cardFactory(y) }, running the
         * block on a fresh Builder; being inline, the lambda is not allocated.
         */
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
}
