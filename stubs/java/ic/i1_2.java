package ic;

/** Stand-in for a BouncyCastle ASN.1-internal type named by library code in the merged classes; plain bodies. */
public class i1_2 {
    public i1_2(java.io.OutputStream out, int kind) {
    }
}
