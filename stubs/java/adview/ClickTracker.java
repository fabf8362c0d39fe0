package adview;

import android.content.Context;
import android.view.MotionEvent;

/** Stand-in for a Mobile-Ads-internal click tracker named by library code in the merged classes; plain bodies. */
public class ClickTracker {
    public String adUnitId;
    public String requestId;
    public String apiJson;

    public ClickTracker(Context context) {
    }

    public void trackTouch(MotionEvent event) {
    }
}
