package androidx.appcompat.app;

/** Stand-in for an appcompat-internal type named by library code in the merged classes; plain bodies. */
public class r_2 {
    public void a() {
    }
}
