package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An amount of money: its currency and value.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class Amount implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AmountCreator();
    String currency;
    String value;

    public Amount(Parcel parcel) {
        this.currency = parcel.readString();
        this.value = parcel.readString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.currency);
        parcel.writeString(this.value);
    }
}
