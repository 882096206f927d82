package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.unionpay.tsmservice.mi.AppID;

/**
 * An application on the secure element: its id and status.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class SeAppDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SeAppDetailCreator();
    AppID appId;
    String status;

    public SeAppDetail(Parcel parcel) {
        this.appId = parcel.readParcelable(AppID.class.getClassLoader());
        this.status = parcel.readString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.appId, i);
        parcel.writeString(this.status);
    }
}
