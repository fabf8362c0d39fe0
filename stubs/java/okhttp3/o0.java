package okhttp3;

/** Stand-in for an OkHttp-internal type named by library code in the merged classes; plain bodies. */
public class o0 {
}
