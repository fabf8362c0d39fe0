package app.report;

/** Stand-in for a Firebase/Crashlytics-internal type named by library code in the merged classes; plain bodies. */
public class ReportController {
    public Core core;

    /** Core named by field core. */
    public static class Core {
        public UserData userData;
    }

    /** User data named by field core.userData. */
    public static class UserData {
        public app.dispatch.MarkedKeys customKeys;
    }
}
