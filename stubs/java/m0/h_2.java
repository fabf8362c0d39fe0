package m0;

/** Stand-in for an androidx core-internal type named by library code in the merged classes; plain bodies. */
public class h_2 {
    public h_2(android.widget.TextView view) {
    }
}
