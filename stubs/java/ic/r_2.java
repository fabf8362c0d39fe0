package ic;

/** Stand-in for a BouncyCastle ASN.1-internal type named by library code in the merged classes; plain bodies. */
public class r_2 {
    public void n(app.codec.TaggedHolder out, boolean withTag) throws java.io.IOException {
    }
}
