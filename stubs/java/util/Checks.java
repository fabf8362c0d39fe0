package util;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class Checks {
    public static void checkArgument(boolean expression) {
    }
}
