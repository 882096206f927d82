/*
 * Defines the four integer view types a card factory can be asked to build; the IntDef lets lint
 * flag other Int values where this annotation applies.
 */
package com.didi.sdk.business.core.msg.api.config

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(CardViewType.HOLDER_TYPE_TEXT,
        CardViewType.HOLDER_TYPE_PIC,
        CardViewType.HOLDER_TYPE_SERVICE_NOTICE,
        CardViewType.HOLDER_TYPE_BROADCAST)
annotation class CardViewType {
    companion object {
        const val HOLDER_TYPE_TEXT = 0
        const val HOLDER_TYPE_PIC = 1
        const val HOLDER_TYPE_SERVICE_NOTICE = 2
        const val HOLDER_TYPE_BROADCAST = 3
    }
}
