package ic;

/** Stand-in for a BouncyCastle ASN.1-internal type named by library code in the merged classes; plain bodies. */
public class f {
    public r_2 b() {
        return null;
    }
}
