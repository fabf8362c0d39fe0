package app.ads;

import com.google.android.gms.internal.ads.rt;

/** Stand-in for a Mobile-Ads-internal controller named by library code in the merged classes; plain bodies. */
public class AdController {
    public rt adWebView;

    public void reload() {
    }
}
