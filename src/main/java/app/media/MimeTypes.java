package app.media;

import android.webkit.MimeTypeMap;

import java.net.URLConnection;

/**
 * MIME types by file extension.
 */
public final class MimeTypes {
    private MimeTypes() {}

    /** The MIME type of the file's extension, or "" when it is unknown. */
    public static String getMimeType(String path) {
        int dot = path.lastIndexOf('.');
        String extension = dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(path);
        }
        return type == null ? "" : type;
    }
}
