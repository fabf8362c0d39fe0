package preview;

/** Stand-in for a PictureSelector-internal type named by library code in the merged classes; plain bodies. */
public class PreviewHolder {
    public android.widget.ImageView photoView;
}
