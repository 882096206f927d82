/*
 * Rebuilds Amount objects from a Parcel and allocates Amount arrays for the Parcelable framework.
 * Each interface method just calls a typed helper that does the work.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AmountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return createAmount(parcel);
    }

    public final Amount createAmount(Parcel parcel) {
        return new Amount(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return newAmountArray(size);
    }

    public final Amount[] newAmountArray(int size) {
        return new Amount[size];
    }
}
