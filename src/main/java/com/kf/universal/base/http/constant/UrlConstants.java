/*
 * Holds the gateway hosts and path prefixes used to build pay service URLs.
 */
package com.kf.universal.base.http.constant;

public class UrlConstants {

    public static final String PAY_PATH = "/web_wallet/passenger/pay";

    /**
     * The client and didipay paths end with a slash, but PAY_PATH does not.
     */
    public static final String CLIENT_PATH = "/gulfstream/pay/v1/client/";

    public static final String DIDIPAY_PATH = "/gulfstream/pay/v1/didipay/";

    public static final String COMMON_HOST = "https://common.paygateway.example";

    public static final String PAY_HOST = "https://pay.paygateway.example";


}
