package app.compressor;

/**
 * An image to compress.
 */
public interface ImageSource {
    /** Path of the image file. */
    String getPath();
}
