/*
 * A Parcelable with no state; describeContents returning 0 means it holds no file descriptors.
 * CREATOR builds it through AmountCreator.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An amount of money. No caller reads any of its values, so its Parcel form is empty.
 */
public class Amount implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AmountCreator();

    /**
     * Reads nothing, so the parcel's read position stays where the caller left it.
     */
    public Amount(Parcel parcel) {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
