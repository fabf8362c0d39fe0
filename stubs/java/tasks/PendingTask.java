package tasks;

/** Stand-in for a Play-services-internal (Tasks) type named by library code in the merged classes; plain bodies. */
public class PendingTask {
    public void complete() {
    }
}
