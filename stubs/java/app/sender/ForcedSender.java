package app.sender;

/** Stand-in for a datatransport-internal type named by library code in the merged classes; plain bodies. */
public class ForcedSender {
    public app.transport.TransportImpl transport;
}
