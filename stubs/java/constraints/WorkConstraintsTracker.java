package constraints;

/** Stand-in for a WorkManager type (androidx.work is not on the class path) named by library code in the merged classes; plain bodies. */
public class WorkConstraintsTracker {
    public WorkConstraintsTracker(android.content.Context context, Object taskExecutor, Object callback) {
    }

    public void replace(Iterable workSpecs) {
    }

    public boolean areAllConstraintsMet(String workSpecId) {
        return false;
    }
}
