package com.google.android.exoplayer2;

import android.os.Bundle;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public interface g_2 {
    h_2 b(Bundle bundle);
}
