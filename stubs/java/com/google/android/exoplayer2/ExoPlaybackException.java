package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's ExoPlaybackException (not on the class path) named by library code in the merged classes; plain bodies. */
public class ExoPlaybackException extends Exception {
}
