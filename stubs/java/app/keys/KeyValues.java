package app.keys;

/** Stand-in for a Firebase/Crashlytics-internal type named by library code in the merged classes; plain bodies. */
public class KeyValues {
    public void putAll(java.util.Map values) {
    }
}
