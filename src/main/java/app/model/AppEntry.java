package app.model;

/**
 * One installed app, with its size and the time it was last used.
 */
public class AppEntry {
    public String name;
    public String packageName;
    public long size;
    /** Last time used in milliseconds; 0 when never used. */
    public long lastUsed;
}
