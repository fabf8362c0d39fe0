package app.report;

/** Stand-in for a Firebase/Crashlytics-internal type named by library code in the merged classes; plain bodies. */
public class ReportSettings {
    public void put(String key, Boolean value) {
    }
}
