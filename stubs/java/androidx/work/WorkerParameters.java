package androidx.work;

/** Stand-in for a WorkManager type (androidx.work is not on the class path) named by library code in the merged classes; plain bodies. */
public class WorkerParameters {
}
