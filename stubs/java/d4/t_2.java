package d4;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class t_2 {
    public t_2(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
    }
}
