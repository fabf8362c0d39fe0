package app.transport;

/** Stand-in for a datatransport-internal type named by library code in the merged classes; plain bodies. */
public class TransportImpl {
    public TransportContext context;
}
