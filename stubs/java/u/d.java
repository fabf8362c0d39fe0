package u;

/** Stand-in for an androidx core-internal type named by library code in the merged classes; plain bodies. */
public class d extends android.view.ViewGroup.MarginLayoutParams {
    public Object a;

    public d() {
        super(0, 0);
    }
}
