/*
 * Callback that receives a payment outcome as a WebResult.
 */
package com.kf.universal.base.provider.api;

import com.kf.universal.base.web.WebResult;

/**
 * 支付结果监听器
 */
public interface PayResultListener {

    void onPayResult(WebResult result);
}
