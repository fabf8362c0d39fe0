package keys;

/** Stand-in for a crypto-library-internal type named by library code in the merged classes; plain bodies. */
public class KeyParams {
    public int keyCount;
    public int keyLength;
}
