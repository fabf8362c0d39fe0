package app.measurement;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class Flag {
    public Object get(Object defaultValue) {
        return null;
    }

    public Object value(Object defaultValue) {
        return null;
    }
}
