package worker;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class WorkerThread {
    public WorkerThread(int kind, String name) {
    }

    public void start() {
    }
}
