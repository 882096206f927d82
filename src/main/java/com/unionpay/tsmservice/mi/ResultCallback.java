/*
 * Binder interface through which a result comes back as two strings, an integer code and a Bundle.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface
{
    void onResult(final String first, final String second, final int code, final Bundle extras) throws RemoteException;
}
