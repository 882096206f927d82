/*
 * Rebuilds TransactionDetail objects from a Parcel for Android's Parcelable machinery. The untyped
 * createFromParcel and newArray overrides pass through to the typed create and createArray
 * methods.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return this.create(parcel);
    }
    
    public final TransactionDetail create(final Parcel parcel) {
        return new TransactionDetail(parcel);
    }
    
    /**
     * Returns an array of nulls of the given size, which Parcel fills when reading a typed array.
     */
    public final TransactionDetail[] createArray(final int size) {
        return new TransactionDetail[size];
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return this.createArray(size);
    }
}
