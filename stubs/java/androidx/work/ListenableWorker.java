package androidx.work;

/** Stand-in for a WorkManager type (androidx.work is not on the class path) named by library code in the merged classes; plain bodies. */
public abstract class ListenableWorker {
    public Data getInputData() {
        return null;
    }

    public android.content.Context getApplicationContext() {
        return null;
    }

    public java.util.UUID getId() {
        return null;
    }

    public Object getTaskExecutor() {
        return null;
    }

    public java.util.concurrent.Executor getBackgroundExecutor() {
        return null;
    }

    public WorkerFactory getWorkerFactory() {
        return null;
    }

    public com.google.common.util.concurrent.ListenableFuture startWork() {
        return null;
    }
}
