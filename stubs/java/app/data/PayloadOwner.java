package app.data;

/** Stand-in for a library-internal owner type named by library code in the merged classes; plain bodies. */
public class PayloadOwner {
}
