package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector's media entry, with the fields the app fills (under the names the
 * code uses): u path, n media id, S size, X date, H MIME type; L and M (width, height) are read by
 * library code only.
 */
public class LocalMedia {
    public String u;
    public long n;
    public long S;
    public long X;
    public String H;
    public int L;
    public int M;
}
