/*
 * Gson fills both fields by JSON name; for failed requests NetClient builds one itself, with errno
 * as the HTTP status or -1.
 */
package com.didi.sdk.foundation.net;

import com.google.gson.annotations.SerializedName;

/**
 * Common head of every server reply: errno 0 means success, anything else is an error with errmsg.
 * Also handed to NetRequestCallback.onReceiveError when the request itself fails.
 */
public class BaseNetResponse {

    @SerializedName("errno")
    public int errno;

    @SerializedName("errmsg")
    public String errmsg;
}
