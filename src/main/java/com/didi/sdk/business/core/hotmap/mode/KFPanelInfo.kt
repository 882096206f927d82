/*
 * A namespace for the panel's list item contract, whose data feeds the holders.
 */
package com.didi.sdk.business.core.hotmap.mode

/**
 * The hot-map panel's content.
 */
class KFPanelInfo {
    /** One item of the panel's list; data is what its holder shows. */
    interface IMultiItemType {
        val data: Any?
    }
}
