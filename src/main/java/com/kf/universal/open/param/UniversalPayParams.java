/*
 * Plain holder of public fields with no logic or checks; each value is read as the host set it,
 * with the Java defaults null, 0 or false for any left unset.
 */
package com.kf.universal.open.param;

/**
 * The order a payment is for, as the host app passes it in.
 */
public class UniversalPayParams {
    /** Order id. */
    public String oid;
    /** Business (product) id. */
    public int bid;
    public int accessKeyId;
    public String outToken;
    public int orderStatus;
    public String carLevel;
    /** Prepay orders are tracked with source 1. */
    public boolean isPrepay;
    public int source;
}
