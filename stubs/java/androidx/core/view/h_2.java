package androidx.core.view;

import android.os.Bundle;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public interface h_2 {
    Object b(Bundle bundle);
}
