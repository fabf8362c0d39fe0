/*
 * Wraps a path as an ImageSource; getPath returns it unchanged.
 */
package app.compressor;

/**
 * An image file on disk.
 */
public final class FileImageSource implements ImageSource {
    public final String path;

    public FileImageSource(String path) {
        this.path = path;
    }

    @Override
    public String getPath() {
        return path;
    }
}
