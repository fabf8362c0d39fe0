package app.source;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class UriLoader {
    public boolean loading;

    public void load(android.net.Uri uri) {
    }
}
