package deferred;

/** Stand-in for a Firebase-internal type named by library code in the merged classes; plain bodies. */
public interface ProviderCallback {
    void handleFailure(ValueProvider provider);
}
