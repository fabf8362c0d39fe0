package encoding;

/** Stand-in for a BouncyCastle-ASN.1-internal type named by library code in the merged classes; plain bodies. */
public interface Encodable {
    EncodedObject toEncodedObject();
}
