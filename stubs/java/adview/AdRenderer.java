package adview;

/** Stand-in for a Mobile-Ads-internal type named by library code in the merged classes; plain bodies. */
public class AdRenderer {
    public void render() {
    }
}
