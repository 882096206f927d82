/*
 * Defines how a container adds and removes observers and exposes its owner of type T.
 */
package com.didi.sdk.business.core.sfc.home.observer

interface ObservableContainer<T> {

    fun addObserver(observer: IContainerObserver)

    /**
     * The nullable return type lets implementations report that there is no owner.
     */
    fun getOwnerContainer(): T?

    fun removeObserver(observer: IContainerObserver)

}
