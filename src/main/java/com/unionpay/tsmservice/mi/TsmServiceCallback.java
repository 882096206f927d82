/*
 * Binder interface that receives start, step, progress, finish and cancel notifications. Each call
 * can throw RemoteException when it crosses processes.
 */
package com.unionpay.tsmservice.mi;

import android.os.IInterface;
import android.os.RemoteException;

public interface TsmServiceCallback extends IInterface {
    void onCancel() throws RemoteException;
    
    void onFinish() throws RemoteException;
    
    void onProgress(final float first, final float second) throws RemoteException;
    
    void onStart() throws RemoteException;
    
    void onStep(final int step) throws RemoteException;
}
