package app.util;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public interface CountSource {
    int getCount();
}
