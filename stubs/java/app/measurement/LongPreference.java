package app.measurement;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class LongPreference {
    public long read() {
        return 0L;
    }

    public void write(long value) {
    }
}
