/*
 * Client-side binder proxy for the remote result callback. Each method writes the interface
 * descriptor and its arguments into a pooled Parcel, then makes a blocking transact on the shared
 * remote binder. Transaction code 1 carries a Bundle result and code 2 carries two strings, so the
 * receiving stub must dispatch on the same codes. Parcels are recycled whatever the outcome.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class TsmCallbackProxy implements RemoteCallback
{
    public static RemoteCallback defaultImpl;
    private IBinder remote;
    
    TsmCallbackProxy(final IBinder remote) {
        this.remote = remote;
    }
    
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
    
    @Override
    public final void onBundleResult(final Bundle bundle) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            // The receiver checks this token before reading the arguments, so it must match its
            // descriptor.
            data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmCallback");
            // A leading int marks whether a Bundle follows. For example, a null bundle writes the
            // token and then 0 with no Bundle bytes, so the receiver reads 0 and treats the result
            // as null.
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            }
            else {
                data.writeInt(0);
            }
            // Fall back to the local implementation when the remote side does not handle the call
            if (!this.remote.transact(1, data, reply, 0) && TsmCallbackHolder.getDefaultImpl() != null) {
                TsmCallbackHolder.getDefaultImpl().onBundleResult(bundle);
            }
            else {
                reply.readException();
            }
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final void onStringResult(final String first, final String second) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmCallback");
            // The two strings must be written in the same order the receiver reads them, first and
            // then second, or the values swap.
            data.writeString(first);
            data.writeString(second);
            // Fall back to the local implementation when the remote side does not handle the call
            if (!this.remote.transact(2, data, reply, 0) && TsmCallbackHolder.getDefaultImpl() != null) {
                TsmCallbackHolder.getDefaultImpl().onStringResult(first, second);
            }
            else {
                reply.readException();
            }
        }
        finally {
            // Recycling in finally returns both parcels to the pool even if transact throws.
            reply.recycle();
            data.recycle();
        }
    }
}
