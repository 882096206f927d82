/*
 * A Parcelable pair of an application id and name, built directly or from a Parcel through
 * CREATOR. writeToParcel writes the id then the name, and the Parcel constructor reads them back
 * in that order, so the two must change together.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppIdCreator();
    String appId;
    String appName;

    public AppID(Parcel parcel) {
        // The "" defaults are overwritten at once, so a null read from the parcel leaves the field
        // null.
        this.appId = "";
        this.appName = "";
        this.appId = parcel.readString();
        this.appName = parcel.readString();
    }

    public AppID(String appId, String appName) {
        this.appId = "";
        this.appName = "";
        this.appId = appId;
        this.appName = appName;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.appId);
        parcel.writeString(this.appName);
    }
}
