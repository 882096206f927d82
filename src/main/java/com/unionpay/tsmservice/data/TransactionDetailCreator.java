/*
 * Serves as the Parcelable.Creator for TransactionDetail, building each instance through its
 * Parcel constructor and sizing typed arrays. The untyped createFromParcel and newArray simply
 * forward to typed helpers.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return createTransactionDetail(parcel);
    }

    public final TransactionDetail createTransactionDetail(Parcel parcel) {
        return new TransactionDetail(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return newTransactionDetailArray(size);
    }

    public final TransactionDetail[] newTransactionDetailArray(int size) {
        return new TransactionDetail[size];
    }
}
