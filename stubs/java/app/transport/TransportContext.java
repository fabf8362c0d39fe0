package app.transport;

/** Stand-in for a datatransport-internal type named by library code in the merged classes; plain bodies. */
public class TransportContext {
    public TransportContext withPriority(app.events.Priority priority) {
        return null;
    }
}
