package app.codec;

/** Stand-in for an ExoPlayer RTSP-internal type named by library code in the merged classes; plain bodies. */
public class u_2 {
    public long G;
    public boolean H;
    public boolean I;
    public boolean J;

    public void u() {
    }
}
