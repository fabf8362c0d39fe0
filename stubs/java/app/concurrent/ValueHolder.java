package app.concurrent;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
    }
}
