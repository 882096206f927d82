package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One transaction: order id, time and amount.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class TransactionDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TransactionDetailCreator();
    String orderId;
    String time;
    Amount amount;

    public TransactionDetail(Parcel parcel) {
        this.orderId = parcel.readString();
        this.time = parcel.readString();
        this.amount = parcel.readParcelable(Amount.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.orderId);
        parcel.writeString(this.time);
        parcel.writeParcelable(this.amount, i);
    }
}
