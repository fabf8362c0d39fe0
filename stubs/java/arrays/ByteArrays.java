package arrays;

/** Stand-in for a crypto-library-internal type named by library code in the merged classes; plain bodies. */
public class ByteArrays {
    public static byte[][] copy(byte[][] arrays) {
        return null;
    }
}
