package preview;

/** Stand-in for PictureSelector's preview fragment with the members (protected in the library) that library code in the merged classes names; plain bodies. */
public class PictureSelectorPreviewFragment {
    public gallery.PreviewPagerAdapter E;
    public int I;
}
