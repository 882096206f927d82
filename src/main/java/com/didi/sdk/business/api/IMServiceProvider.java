/*
 * Namespace interface holding only the IMMessageTypes marker, which declares no methods.
 */
package com.didi.sdk.business.api;

public interface IMServiceProvider {

    /**
     * Marker that an order can carry IM messages; ServingOrder extends it.
     */
    interface IMMessageTypes {
    }
}
