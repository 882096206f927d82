package com.unionpay.tsmservice.mi.request;

/**
 * Parameters of the TsmService call of the same name.
 */
public class PinRequestRequestParams {
}
