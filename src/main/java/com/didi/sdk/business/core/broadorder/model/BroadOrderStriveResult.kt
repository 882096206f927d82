package com.didi.sdk.business.core.broadorder.model

/**
 * How striving for a broad order ended; one carrying only the order id closes that order.
 */
class BroadOrderStriveResult(val orderId: String)
