package compat;

import android.content.Context;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class PermissionCheck {
    public static int checkSelfPermission(Context context, String permission) {
        return 0;
    }
}
