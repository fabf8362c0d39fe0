package androidx.work.impl.workers;

/** Stand-in for a WorkManager type (androidx.work is not on the class path) named by library code in the merged classes; plain bodies. */
public abstract class ConstraintTrackingWorker extends androidx.work.ListenableWorker {
    public static String TAG;
    public androidx.work.impl.utils.futures.SettableFuture mFuture;
    public androidx.work.ListenableWorker mDelegate;
    public androidx.work.WorkerParameters mWorkerParameters;
    public Object mLock;
    public boolean mAreConstraintsUnmet;
}
