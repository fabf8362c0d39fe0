package compat;

import android.content.Context;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class VersionSource {
    public int getLocalVersion(Context context, String moduleId) {
        return 0;
    }

    public int getRemoteVersion(Context context, String moduleId, boolean noLocal) {
        return 0;
    }
}
