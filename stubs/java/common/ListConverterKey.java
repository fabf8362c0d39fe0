package common;

import android.app.Activity;

/** Stand-in for a PictureSelector-internal activity helper named by library code in the merged classes; plain bodies. */
public class ListConverterKey {
    public static boolean isDestroyed(Activity activity) {
        return false;
    }
}
