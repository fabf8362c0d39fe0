package wb;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class e {
    public e(java.util.concurrent.TimeUnit unit) {
    }
}
