package com.google.android.gms.appset;

import android.os.Parcel;

/** Stand-in for the App Set ID request parcel (not on the class path); plain bodies. */
public class zza {
    public zza(String appId, String packageName) {
    }

    public void writeToParcel(Parcel dest, int flags) {
    }
}
