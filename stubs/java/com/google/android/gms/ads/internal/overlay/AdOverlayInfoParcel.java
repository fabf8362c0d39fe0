package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import click.AdClickListener;
import com.google.android.gms.internal.ads.c30;

/** Stand-in for Mobile Ads' AdOverlayInfoParcel (not on the class path); plain bodies. */
public class AdOverlayInfoParcel implements Parcelable {
    public int D;
    public Object v;
    public AdClickListener u;
    public c30 N;
    public Host w;
    public zzc n;
    public Object B;
    public Version F;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /** Stand-in for the overlay's host field type. */
    public static class Host {
        public Activity g() {
            return null;
        }
    }

    /** Stand-in for the overlay's version field type. */
    public static class Version {
        public boolean w;
    }
}
