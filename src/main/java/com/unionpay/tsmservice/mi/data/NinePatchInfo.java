package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A nine-patch image: where it comes from and its chunk.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class NinePatchInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NinePatchInfoCreator();
    String url;
    byte[] chunk;

    public NinePatchInfo(Parcel parcel) {
        this.url = parcel.readString();
        this.chunk = parcel.createByteArray();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.url);
        parcel.writeByteArray(this.chunk);
    }
}
