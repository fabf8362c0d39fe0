package encoding;

/** Stand-in for a BouncyCastle-ASN.1-internal type named by library code in the merged classes; plain bodies. */
public class TaggedObject {
    public int tagClass;
    public Encodable baseObject;
    public int explicitness;

    public boolean isExplicit() {
        return false;
    }

    public ConstructedObject toConstructed(EncodedObject object) {
        return null;
    }
}
