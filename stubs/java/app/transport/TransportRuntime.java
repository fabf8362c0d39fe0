package app.transport;

/** Stand-in for a datatransport-internal type named by library code in the merged classes; plain bodies. */
public class TransportRuntime {
    public Uploader uploader;

    public static TransportRuntime getInstance() {
        return null;
    }

    /** Uploader named by field uploader. */
    public static class Uploader {
        public void upload(TransportContext context, int attempt) {
        }
    }
}
