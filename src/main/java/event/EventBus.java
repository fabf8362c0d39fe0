package event;

/**
 * The app's event bus switch.
 */
public final class EventBus {
    public static volatile boolean enabled;

    private EventBus() {}

    public static void enable(boolean on) {
        enabled = on;
    }
}
