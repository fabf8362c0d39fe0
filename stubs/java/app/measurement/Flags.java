package app.measurement;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class Flags {
    public static Flag BACKFILL_ENABLED;
    public static Flag BACKFILL_FOLLOWUP;
    public static Flag DELETE_OLD_ENABLED;
    public static Flag USE_TIME_WINDOW;
    public static Flag MAX_DELETE_BATCH;
    public static Flag CUTOFF_WINDOW;
    public static Flag MAX_EVENT_COUNT;
    public static Flag RUN_MAINTENANCE;
    public static Flag SCHEDULED_RESET;
    public static Flag SESSION_END_FIRST;
    public static Flag BACKGROUND_SERVICE_CALL;
    public static Flag TRIGGER_URI_MAX_AGE;
}
