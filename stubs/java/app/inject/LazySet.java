package app.inject;

/** Stand-in for a Firebase/Crashlytics-internal type named by library code in the merged classes; plain bodies. */
public class LazySet {
    public java.util.Set values;
    public java.util.Set pending;
}
