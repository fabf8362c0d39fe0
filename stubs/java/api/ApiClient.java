package api;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class ApiClient {
    public Object getService() {
        return null;
    }
}
