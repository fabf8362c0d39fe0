package components;

/** Stand-in for a Firebase-internal type named by library code in the merged classes; plain bodies. */
public class QualifiedKey {
    public static QualifiedKey of(Class type) {
        return null;
    }
}
