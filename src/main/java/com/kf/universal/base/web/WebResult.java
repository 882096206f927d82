package com.kf.universal.base.web;

/**
 * The outcome of a payment, handed to PayResultListener.
 */
public class WebResult {
}
