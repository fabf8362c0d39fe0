package compat;

import android.content.Context;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public interface VersionPolicy {
    com.google.android.exoplayer2.o_2 selectModule(Context context, String moduleId, VersionSource versions);
}
