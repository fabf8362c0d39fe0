package app.measurement;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class Config {
    public boolean getBoolean(String appId, Flag flag) {
        return false;
    }

    public int getInt(String appId, Flag flag) {
        return 0;
    }
    public ConfigSource source;

    public boolean skipSessionTracking() {
        return false;
    }

    public boolean isEnabled(String appId, Flag flag) {
        return false;
    }
}
