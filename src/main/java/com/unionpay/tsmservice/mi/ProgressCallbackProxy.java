/*
 * Client-side binder proxy that packs a progress integer into a Parcel and sends it to the remote
 * progress callback held in remote. The call is synchronous because transact gets flag 0. asBinder
 * hands back that same binder, so the proxy and the remote object share one identity.
 */
package com.unionpay.tsmservice.mi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class ProgressCallbackProxy implements TsmProgressCallback
{
    public static TsmProgressCallback defaultImpl;
    private IBinder remote;
    
    ProgressCallbackProxy(final IBinder remote) {
        this.remote = remote;
    }
    
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
    
    @Override
    public final void onProgress(final int progress) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            // The receiving side checks this descriptor before it reads the int, so it must match
            // the remote interface name exactly.
            data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmProgressCallback");
            data.writeInt(progress);
            // Fall back to the local implementation when the remote side does not handle the call
            if (!this.remote.transact(1, data, reply, 0) && TsmProgressCallbackHolder.getDefaultImpl() != null) {
                TsmProgressCallbackHolder.getDefaultImpl().onProgress(progress);
            }
            else {
                // Rethrows any exception the remote side wrote into the reply, so remote failures
                // show up here instead of being lost.
                reply.readException();
            }
        }
        finally {
            // Recycling in finally returns both parcels to the pool even when transact throws.
            reply.recycle();
            data.recycle();
        }
    }
}
