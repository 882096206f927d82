/*
 * Plain mutable holder for a failed request; toString shows both fields, printing a null msg as
 * 'null'.
 */
package com.didichuxing.tracklib.component.http;

/**
 * A failed request: the error code and its message.
 */
public class ErrorBean {
    public int code;
    public String msg;

    public ErrorBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ErrorBean{code=" + code + ", msg='" + msg + "'}";
    }
}
