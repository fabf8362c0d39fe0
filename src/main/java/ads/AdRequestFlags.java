/*
 * Holds three request booleans. They come either from an AdRequestConfig, where only immersive is
 * taken, or from a zzgb, where all three are copied.
 */
package ads;

import com.google.android.gms.ads.internal.client.zzgb;

public final class AdRequestFlags {
    public final boolean immersive;
    public final boolean testMode;
    public final boolean skipAds;

    public AdRequestFlags(AdRequestConfig cfg) {
        this.immersive = cfg.immersive;
        // The config source carries no test or skip settings, so both are fixed to false here.
        this.testMode = false;
        this.skipAds = false;
    }

    public AdRequestFlags(zzgb z) {
        this.immersive = z.n;
        this.testMode = z.u;
        this.skipAds  = z.v;
    }

}
