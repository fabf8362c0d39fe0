package app.data;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class Handlers {
    public static android.os.Handler createAsync(android.os.Looper looper) {
        return null;
    }
}
