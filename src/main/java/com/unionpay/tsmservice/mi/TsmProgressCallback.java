/*
 * Single-method binder interface; callers of onProgress must handle the RemoteException that
 * implementations may throw.
 */
package com.unionpay.tsmservice.mi;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback that receives the progress of a long TSM operation.
 */
public interface TsmProgressCallback extends IInterface {
    void onProgress(int progress) throws RemoteException;
}
