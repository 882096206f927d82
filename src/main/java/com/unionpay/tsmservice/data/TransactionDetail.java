/*
 * Parcelable transaction record whose writeToParcel writes nothing and whose Parcel constructor
 * reads nothing, so the two sides stay in step at zero bytes; describeContents returns 0.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One transaction. No caller reads any of its values, so its Parcel form is empty.
 */
public class TransactionDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TransactionDetailCreator();

    public TransactionDetail(Parcel parcel) {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
