/*
 * Binder callback interface by which a remote side returns a Bundle or two strings. Either call
 * may throw RemoteException.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void onBundleResult(Bundle bundle) throws RemoteException;

    void onStringResult(String first, String second) throws RemoteException;
}
