package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An installed card application: its id, name and version.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class AppDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppDetailCreator();
    String appId;
    String appName;
    String appVersion;

    public AppDetail(Parcel parcel) {
        this.appId = parcel.readString();
        this.appName = parcel.readString();
        this.appVersion = parcel.readString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.appId);
        parcel.writeString(this.appName);
        parcel.writeString(this.appVersion);
    }
}
