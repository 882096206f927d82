/*
 * Rebuilds AppID objects from a Parcel and allocates empty AppID arrays, so AppID values can be
 * read back after a binder call.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

final class AppIdCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new AppID(parcel);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new AppID[size];
    }
}
