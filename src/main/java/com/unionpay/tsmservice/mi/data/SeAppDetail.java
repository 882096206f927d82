/*
 * Parcelable wrapper around one AppID. writeToParcel stores it with writeParcelable and the Parcel
 * constructor reads it back with readParcelable, so the two sides must read and write in the same
 * order.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.unionpay.tsmservice.mi.AppID;

/**
 * An application on the secure element, carried as its AppID.
 */
public class SeAppDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SeAppDetailCreator();
    AppID appId;

    public SeAppDetail(Parcel parcel) {
        // AppID's class loader is passed so that the parcelled class can be resolved; a null appId
        // that was written reads back as null.
        this.appId = parcel.readParcelable(AppID.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.appId, flags);
    }
}
