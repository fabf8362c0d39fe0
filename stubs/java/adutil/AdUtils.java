package adutil;

import android.content.Context;
import android.content.Intent;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class AdUtils {
    public static void startActivity(Context context, Intent intent) {
    }
}
