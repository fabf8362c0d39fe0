/*
 * Maps a file path to an integer type id. MimeTypes supplies the MIME type, typeCache gives exact
 * matches for the APK and archive types, and getTypeId otherwise falls back on the part of the
 * type before the first slash.
 */
package app.media;

import java.util.HashMap;

public abstract class FileTypes {
    public static final HashMap typeCache = new HashMap(153);

    static {
        typeCache.put("application/vnd.android.package-archive", 0);
        for (String archive : new String[]{"application/zip", "application/vnd.rar", "application/x-7z-compressed", "application/x-tar", "application/gzip"}) {
            typeCache.put(archive, 6);
        }
    }

    public FileTypes() {
    }

    public static boolean matchesMimeGroup(String mimeType, String group) {
        return mimeType.contains("/") && group.equals(mimeType.substring(0, mimeType.indexOf("/")));
    }

    public static int getTypeId(String path) {
        String mimeType = MimeTypes.getMimeType(path);
        Integer typeId = (Integer)typeCache.get(mimeType);
        // Fallback order by top-level group: "text/plain" gives 3, "image/png" 2, a video type 4,
        // audio 1, then crypt 5, apk 0 and zip 6; anything else, including a type with no slash,
        // gives -1.
        typeId = typeId != null ? typeId : (matchesMimeGroup(mimeType, "text") ? 3 : (matchesMimeGroup(mimeType, "image") ? 2 : (matchesMimeGroup(mimeType, "video") ? 4 : (matchesMimeGroup(mimeType, "audio") ? 1 : (matchesMimeGroup(mimeType, "crypt") ? 5 : (matchesMimeGroup(mimeType, "apk") ? 0 : (matchesMimeGroup(mimeType, "zip") ? 6 : -1)))))));
        return typeId;
    }
}
