package tasks;

/** Stand-in for a Play-services-Tasks-internal type named by library code in the merged classes; plain bodies. */
public class Task {
    public void addListener(java.util.concurrent.Executor executor, Object listener) {
    }
}
