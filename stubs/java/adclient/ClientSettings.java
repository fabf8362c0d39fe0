package adclient;

import java.util.Map;

/** Stand-in for a Mobile-Ads-internal settings holder named by library code in the merged classes; plain bodies. */
public class ClientSettings {
    public static ClientSettings instance;
    public Map<Object, Object> flags;
}
