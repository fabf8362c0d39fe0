package tasks;

/** Stand-in for a Firebase-internal type named by library code in the merged classes; plain bodies. */
public interface FailureListener {
    default void onFetchError(Exception exception) {
    }

    default void onFailure(Exception exception) {
    }
}
