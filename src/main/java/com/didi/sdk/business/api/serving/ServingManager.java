/*
 * One ServingState object lives for the whole process; setCurrentOrder swaps the order inside it,
 * so callers that kept the state see each new order. The order handler only logs the order id.
 */
package com.didi.sdk.business.api.serving;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.serving.order.ServingOrder;

/**
 * Holds the order in service. getOrderInfo() and getServingState() give the same state.
 */
public final class ServingManager {

    private static final ServingManager INSTANCE = new ServingManager();

    private final ServingState state = new ServingState();

    /**
     * Volatile so readers on other threads see the latest value setCurrentOrder wrote.
     */
    private volatile boolean orderCancelled;

    private final OrderHandler orderHandler = new OrderHandler() {
        @Override
        public void handleOrder(String orderId) {
            LogService.getInstance().log("ServingManager", "handle order " + orderId);
        }
    };

    private ServingManager() {
    }

    public static ServingManager getInstance() {
        return INSTANCE;
    }

    public ServingState getOrderInfo() {
        return state;
    }

    public ServingState getServingState() {
        return state;
    }

    public boolean isOrderCancelled() {
        return orderCancelled;
    }

    public OrderHandler getOrderHandler() {
        return orderHandler;
    }

    /**
     * Sets the order in service (null when there is none) and whether it was cancelled.
     */
    public void setCurrentOrder(ServingOrder order, boolean cancelled) {
        // The order is written before the volatile flag, so a reader that sees the new flag also
        // sees the new order.
        state.currentOrder = order;
        orderCancelled = cancelled;
    }

    public static final class ServingState {
        private volatile ServingOrder currentOrder;

        public ServingOrder getCurrentOrder() {
            return currentOrder;
        }
    }

    public interface OrderHandler {
        void handleOrder(String orderId);
    }
}
