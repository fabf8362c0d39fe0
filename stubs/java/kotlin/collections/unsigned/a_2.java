package kotlin.collections.unsigned;

/** Stand-in for a Kotlin-stdlib-internal string helper named by library code in the merged classes; plain bodies. */
public class a_2 {
    public static String v(String prefix, String value) {
        return null;
    }

    public static String w(String prefix, String value, String suffix) {
        return null;
    }
}
