package androidx.appcompat.app;

/** Stand-in for an appcompat-internal type named by library code in the merged classes; plain bodies. */
public class o_2 implements Runnable {
    public o_2(android.content.Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
