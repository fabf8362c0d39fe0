package app.event.bus;

/** Stand-in for an event-bus-library subscriber type named by library code in the merged classes; plain bodies. */
public class Subscriber {
}
