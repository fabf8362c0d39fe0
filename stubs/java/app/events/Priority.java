package app.events;

/** Stand-in for a datatransport-internal type named by library code in the merged classes; plain bodies. */
public enum Priority {
    HIGHEST
}
