package tasks;

/** Stand-in for a Play-services-internal (Tasks) type named by library code in the merged classes; plain bodies. */
public interface CompleteListener {
    void onComplete();
}
