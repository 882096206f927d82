package com.didi.sdk.business.core.sfc.home.observer

/**
 * Watches an ObservableContainer.
 */
interface IContainerObserver
