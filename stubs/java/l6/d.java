package l6;

/** Stand-in for a Google Mobile Ads-internal type named by library code in the merged classes; plain bodies. */
public interface d {
    void i(android.util.JsonWriter jsonWriter) throws java.io.IOException;
}
