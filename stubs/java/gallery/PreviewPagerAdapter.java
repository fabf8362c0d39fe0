package gallery;

/** Stand-in for a PictureSelector-internal type named by library code in the merged classes; plain bodies. */
public class PreviewPagerAdapter {
    public java.util.List items;

    public preview.PreviewHolder getHolder(int position) {
        return null;
    }
}
