package adclient;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;

/** Stand-in for Mobile Ads' internal request builder data, named by library code in the merged classes; plain bodies. */
public class RequestBuilderData {
    public String contentUrl;
    public ArrayList neighboringContentUrls = new ArrayList();
    public Bundle networkExtras = new Bundle();
    public HashSet<String> testDevices = new HashSet<>();
}
