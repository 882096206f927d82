/*
 * Lets the Parcelable framework rebuild AppDetail objects from a Parcel and create AppDetail
 * arrays. Each untyped interface method hands off to a typed helper with the same job.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return createDetail(parcel);
    }

    public final AppDetail createDetail(Parcel parcel) {
        return new AppDetail(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return newDetailArray(size);
    }

    public final AppDetail[] newDetailArray(int size) {
        return new AppDetail[size];
    }
}
