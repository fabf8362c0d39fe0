package app.provider;

/** Stand-in for a Firebase/Crashlytics-internal type named by library code in the merged classes; plain bodies. */
public interface Provider {
    Object get();
}
