package jobs;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class PendingJob {
    public boolean scheduled;

    public static void execute(PendingJob job) {
    }
}
