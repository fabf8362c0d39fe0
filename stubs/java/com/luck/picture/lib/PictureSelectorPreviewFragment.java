package com.luck.picture.lib;

/** Stand-in for PictureSelector's PictureSelectorPreviewFragment (not on the class path) named by library code in the merged classes; plain bodies. */
public class PictureSelectorPreviewFragment {
    public gallery.PreviewPagerAdapter E;
    public int I;
}
