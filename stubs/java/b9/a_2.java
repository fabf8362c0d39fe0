package b9;

/** Stand-in for a Firebase/Crashlytics-internal type named by library code in the merged classes; plain bodies. */
public class a_2 {
    public static java.util.Set b;
    public static java.util.Set c;
    public static com.google.common.collect.d1_2 d;
}
