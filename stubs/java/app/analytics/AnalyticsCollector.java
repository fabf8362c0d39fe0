package app.analytics;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class AnalyticsCollector {
    public EventTime currentEventTime() {
        return null;
    }

    public void sendEvent(EventTime eventTime, int eventFlag, EventTask event) {
    }
}
