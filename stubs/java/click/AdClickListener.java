package click;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public interface AdClickListener {
    void onAdClicked();
}
