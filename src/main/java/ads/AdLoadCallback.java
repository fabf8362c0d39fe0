/*
 * Declares the callback contract for ad loads (one failure method, one success method) and a
 * static feature list that holds only the additional_video_csi feature.
 */
package ads;

import com.google.android.gms.common.Feature;

public abstract class AdLoadCallback {
    public static final Feature additionalVideoCsi = new Feature("additional_video_csi");
    /**
     * Filled by the static block below with exactly one element, additionalVideoCsi.
     */
    public static final Feature[] requiredFeatures;

    static {
        Feature[] featureArr = new Feature[1];
        featureArr[0] = additionalVideoCsi;
        requiredFeatures = featureArr;
    }

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    public abstract void onAdLoaded(Object object);
}
