package app.ads;

/** Stand-in for a Mobile-Ads-internal listener type named by library code in the merged classes; plain bodies. */
public class AdEventListener {
}
