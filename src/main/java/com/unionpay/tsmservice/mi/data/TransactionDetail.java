package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One transaction: order id, amount and time.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class TransactionDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TransactionDetailCreator();
    String orderId;
    String amount;
    String time;

    public TransactionDetail(Parcel parcel) {
        this.orderId = parcel.readString();
        this.amount = parcel.readString();
        this.time = parcel.readString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.orderId);
        parcel.writeString(this.amount);
        parcel.writeString(this.time);
    }
}
