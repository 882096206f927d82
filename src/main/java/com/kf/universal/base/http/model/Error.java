/*
 * Immutable error pair; both fields are final and set only in the constructor.
 */
package com.kf.universal.base.http.model;

/**
 * A failed request: the server's errno and errmsg, or -1 for a network or parse failure.
 */
public class Error {
    public final int errno;
    public final String errmsg;

    public Error(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
