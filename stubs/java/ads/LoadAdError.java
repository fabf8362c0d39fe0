package ads;

/** Stand-in for Mobile Ads' LoadAdError, named by library code in the merged classes; plain bodies. */
public class LoadAdError {
}
