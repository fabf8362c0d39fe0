package ads;

/** Stand-in for a Mobile-Ads-internal request config named by library code in the merged classes; plain bodies. */
public class AdRequestConfig {
    public boolean immersive;

    public void open() {
    }
}
