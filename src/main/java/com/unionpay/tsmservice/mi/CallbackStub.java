/*
 * Abstract Binder base class; each subclass supplies onCallback, since this class adds no handling
 * of its own.
 */
package com.unionpay.tsmservice.mi;

import android.os.Binder;
import android.os.Bundle;

/**
 * Local binder object that receives one result: two strings, a code and extras.
 */
public abstract class CallbackStub extends Binder {
    public abstract void onCallback(String first, String second, int code, Bundle extras);
}
