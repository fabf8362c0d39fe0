package app.model;

/**
 * Progress of a background scan, polled by the screen while the scan runs.
 */
public class ScanProgress {
    /** Number of files to look at. */
    public volatile int total;
    /** Number of junk files found so far. */
    public volatile int count;
    /** Bytes of junk found so far. */
    public volatile long bytesDone;
    public volatile int percent;
    public volatile boolean done;
}
