package app.audio;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static java.util.concurrent.ExecutorService releaseExecutor;
}
