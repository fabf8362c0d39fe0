package app.compressor;

import java.io.File;

/**
 * Hears how one compression went; called on the compressor's handler thread.
 */
public interface CompressListener {
    void onStart();

    /** file is the compressed image, or the source itself when it was left alone. */
    void onSuccess(File file);

    void onError(Throwable error);
}
