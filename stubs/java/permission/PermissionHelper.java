package permission;

import android.app.Activity;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class PermissionHelper {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
    }
}
