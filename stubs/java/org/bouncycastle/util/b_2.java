package org.bouncycastle.util;

/** Stand-in for a BouncyCastle ASN.1-internal type named by library code in the merged classes; plain bodies. */
public interface b_2 {
    byte[] getEncoded() throws java.io.IOException;
}
