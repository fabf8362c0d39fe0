package app.measurement;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class MeasurementLog {
    public Channel error;
    public Channel debug;
    public Channel verbose;
    public Channel info;
    public Channel warning;

    /** Stand-in for one log level of MeasurementLog. */
    public static class Channel {
        public void log(Throwable thrown, String message) {
        }

        public void log(String message) {
        }

        public void logValue(Object value, String message) {
        }

        public void logValues(String message, Object value1, Object value2) {
        }
    }
}
