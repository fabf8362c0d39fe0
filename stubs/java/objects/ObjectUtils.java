package objects;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class ObjectUtils {
    public static Object firstNonNull(Object first, Object second) {
        return null;
    }
}
