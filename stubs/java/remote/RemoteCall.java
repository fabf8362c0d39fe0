package remote;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public interface RemoteCall {
    void fetchAppSetId(Object client, Object taskSource);
}
