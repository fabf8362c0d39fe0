package adclient;

import android.content.Context;

/** Stand-in for a Mobile-Ads-internal request parcel factory named by library code in the merged classes; plain bodies. */
public class RequestParcels {
    public static Object create(Context context, RequestData request) {
        return null;
    }
}
