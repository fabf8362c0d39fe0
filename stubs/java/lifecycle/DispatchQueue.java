package lifecycle;

/** Stand-in for lifecycle's DispatchQueue with its private enqueue lambda, named by library code in the merged classes; plain bodies. */
public class DispatchQueue {
    public static void a(DispatchQueue queue, Runnable runnable) {
    }
}
