package ads;

import adutil.AdUtils;
import launch.OverlayLauncher;

/** Stand-in for a Mobile-Ads-internal service registry named by library code in the merged classes; plain bodies. */
public class AdServices {
    public static AdServices INSTANCE;
    public OverlayLauncher overlayLauncher;
    public AdUtils adUtils;
}
