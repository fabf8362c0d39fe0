package app.dispatch;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class ActivityHolder {
    public android.graphics.SurfaceTexture texture;
    public android.view.Surface surface;
    public java.util.concurrent.CopyOnWriteArrayList listeners;
}
