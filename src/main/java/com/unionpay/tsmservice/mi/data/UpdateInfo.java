/*
 * Parcelable update record that writes zero bytes and reads zero bytes, which keeps its
 * constructor and writeToParcel symmetric; describeContents returns 0, so it declares no file
 * descriptors.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An available update. No caller reads any of its values, so its Parcel form is empty.
 */
public class UpdateInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UpdateInfoCreator();

    public UpdateInfo(Parcel parcel) {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
