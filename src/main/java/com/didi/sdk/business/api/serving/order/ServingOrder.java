/*
 * Read-only view of a serving order. It extends the IM message types and the order callback, and
 * overrides two inherited getters: order state and order type code. It adds getters for the start,
 * end and way points, boolean checks for trip and payment stages, and identifiers such as the
 * order and product ids.
 */
package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderProvider;

import java.util.List;

public interface ServingOrder extends IMServiceProvider.IMMessageTypes,
		OrderProvider.OrderCallback {
	/**
	 * FLAG_DEFAULT has the same value as FLAG_ENABLED, so a default flag reads as enabled.
	 */
	int FLAG_DEFAULT = 1;
	int FLAG_DISABLED = 0;
	int FLAG_ENABLED = 1;

	boolean isTimeout();

	MapServiceProvider.Poi getStartPoi();

	MapServiceProvider.Poi getEndPoi();

	@Override
	int getOrderState();

	boolean isCalled();

	boolean isInService();

	boolean isDriverArrived();

	boolean isPassengerOnBoard();

	boolean isPaid();

	boolean isWaitingPayment();

	boolean isSelfPay();

	List<MapServiceProvider.Poi> getWayPoints();

	boolean isRouteChanged();

	boolean isInvoiced();

	boolean isRefunded();

	boolean isOrderPreFinished();

	boolean isCarpool();

	boolean isSharedTrip();

	boolean isAirportOrder();

	boolean isUrgent();

	int getServiceType();

	boolean isAirportTrip();

	String getOrderNote();

	int getCarLevel();

	boolean isRated();

	boolean isNotified();

	boolean isCancelable();

	String getOrderId();

	String getProductId();

	@Override
	int getOrderTypeCode();
}
