package com.google.android.exoplayer2.metadata.icy;

/** Stand-in for ExoPlayer's IcyHeaders (not on the class path) named by library code in the merged classes; plain bodies. */
public class IcyHeaders {
}
