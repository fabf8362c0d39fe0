package app.measurement;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class EligibilityChecker {
    public void checkOnWorkerThread() {
    }

    public long eligibilityStatus() {
        return 0L;
    }
}
