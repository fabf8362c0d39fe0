package h9;

/** Stand-in for a Firebase/Crashlytics-internal type named by library code in the merged classes; plain bodies. */
public interface a_2 {
    void h(android.os.Bundle bundle);
}
