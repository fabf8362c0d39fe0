package app.model;

/**
 * One file found on storage: by a media-store query or a walk of the disk.
 */
public class FileItem {
    public String name;
    public String path;
    public long size;
    /** Last-modified time in milliseconds. */
    public long date;
    /** Media-store row id; 0 for files found by a disk walk. */
    public long id;
    /** Type id from FileTypes.getTypeId. */
    public int type;
}
