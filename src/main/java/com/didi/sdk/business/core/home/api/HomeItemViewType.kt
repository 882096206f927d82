/*
 * Defines the integer view-type codes for home list items, and an interface that pairs one such
 * code with its payload. The ItemViewType annotation holds the codes in its companion object.
 * Through IntDef, it also limits annotated Int values to those codes, and ItemData's type property
 * relies on that check.
 */
package com.didi.sdk.business.core.home.api

import androidx.annotation.IntDef

class HomeItemViewType {
    /**
     * Every new ItemViewType constant must also be listed here, or lint flags type values
     * that use it.
     */
    @IntDef(
        HomeItemViewType.ItemViewType.TYPE_REWARD_LIST_HEADER,
        HomeItemViewType.ItemViewType.TYPE_HOME_GROWTH_SYSTEM,
        HomeItemViewType.ItemViewType.JIN_GANG_WEI,
        HomeItemViewType.ItemViewType.TYPE_HEADER,
        HomeItemViewType.ItemViewType.TYPE_MSG_CARD_NORMAL,
        HomeItemViewType.ItemViewType.TYPE_LOC,
        HomeItemViewType.ItemViewType.TYPE_HOME_CARD,
        HomeItemViewType.ItemViewType.TYPE_MSG_CARD_SERVE_NOTICE,
        HomeItemViewType.ItemViewType.TYPE_REWARD_BANNER_CARD,
        HomeItemViewType.ItemViewType.TYPE_MSG_CARD_WITH_PICTURE,
        HomeItemViewType.ItemViewType.TYPE_REWARD_WEB_CONTAINER_CARD,
        HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES,
        HomeItemViewType.ItemViewType.TYPE_MESSAGE_CARD_WEAK
    )
    /**
     * Runtime retention keeps the annotation readable by reflection, while the IntDef check itself
     * is done by lint.
     */
    @Retention(
        AnnotationRetention.RUNTIME
    )
    annotation class ItemViewType {
        companion object {
            /**
             * The codes are neither contiguous nor in order (0, 3, 5, 6, 7, 10, 11, 12, 14, 16,
             * 20, 21, 22), so a new one must take an unused value, or two item kinds would share
             * one code.
             */
            const val TYPE_REWARD_LIST_HEADER: Int = 0
            const val TYPE_HOME_GROWTH_SYSTEM: Int =
                3
            const val JIN_GANG_WEI: Int = 6
            const val TYPE_HEADER: Int = 7
            const val TYPE_MSG_CARD_NORMAL: Int = 5 // 通用消息卡片
            const val TYPE_LOC: Int = 11

            const val TYPE_HOME_CARD: Int = 12

            const val TYPE_REWARD_BANNER_CARD: Int = 10

            const val TYPE_MSG_CARD_SERVE_NOTICE: Int = 16 //服务通用提醒
            const val TYPE_MESSAGE_CARD_WEAK: Int = 20
            const val TYPE_MSG_CARD_WITH_PICTURE: Int = 22 //带图消息


            const val TYPE_REWARD_WEB_CONTAINER_CARD: Int = 14

            /**
             * 平台规则卡片
             */
            const val TYPE_PLATFORM_RULES: Int = 21
        }
    }

    /**
     * type must be one of the ItemViewType constants; data may be null.
     */
    interface ItemData {
        @ItemViewType
        val type: Int

        val data: Any?
    }
}
