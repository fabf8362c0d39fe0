package audio;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class AudioErrorRunnable implements Runnable {
    public AudioErrorRunnable(Object dispatcher, Exception error, int kind) {
    }

    @Override
    public void run() {
    }
}
