// Stand-in for the Android host's MediaStore provider (authority "media"), which Robolectric lacks.
// Before each query or delete it indexes the regular, non-hidden files under external storage into
// an SQLite table with the MediaStore columns, then runs the caller's projection, selection and
// sort order on it. Tests register it; the app does not.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MediaStoreProvider extends ContentProvider {
    public static final String AUTHORITY = "media";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE NOT NULL,"
                + " _display_name TEXT, _size INTEGER, date_modified INTEGER,"
                + " media_type INTEGER, bucket_display_name TEXT, relative_path TEXT)");
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        sync();
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        return db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    /** Deletes the rows and, as the real provider does, their files. */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        sync();
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        int count = 0;
        try (Cursor cursor = db.query("files", new String[]{"_id", "_data"}, where, args.toArray(new String[0]), null, null, null)) {
            while (cursor.moveToNext()) {
                new File(cursor.getString(1)).delete();
                count += db.delete("files", "_id=?", new String[]{String.valueOf(cursor.getLong(0))});
            }
        }
        return count;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserting adds nothing and returns null in this stub, unlike the Android MediaStore
        // provider, which creates a row and returns its content URI.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates change no rows and report 0 in this stub, unlike the Android MediaStore
        // provider, which applies the values to the matching rows.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI gives a null type in this stub, while the Android MediaStore provider returns
        // a MIME type for the URIs it serves.
        return null;
    }

    /**
     * The rows a content URI stands for (external/file, downloads, images/media, video/media,
     * optionally /id) joined with the caller's selection; args receives the values.
     */
    private static String where(Uri uri, String selection, String[] selectionArgs, List<String> args) {
        List<String> segments = uri.getPathSegments();
        String kind = segments.size() > 1 ? segments.get(1) : "file";
        String where;
        switch (kind) {
            case "images":
                where = "media_type=?";
                args.add("1");
                break;
            case "video":
                where = "media_type=?";
                args.add("3");
                break;
            case "downloads":
                where = "relative_path LIKE ?";
                args.add(Environment.DIRECTORY_DOWNLOADS + "/%");
                break;
            default:
                where = "1";
                break;
        }
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            where += " AND _id=?";
            args.add(last);
        }
        if (selection != null && !selection.isEmpty()) {
            where += " AND (" + selection + ")";
            if (selectionArgs != null) {
                args.addAll(Arrays.asList(selectionArgs));
            }
        }
        return where;
    }

    /** Brings the table in line with the files on external storage. */
    private void sync() {
        File root = Environment.getExternalStorageDirectory();
        Map<String, File> files = new HashMap<>();
        walk(root, root, files);
        db.beginTransaction();
        try {
            try (Cursor cursor = db.query("files", new String[]{"_id", "_data", "_size", "date_modified"}, null, null, null, null, null)) {
                while (cursor.moveToNext()) {
                    File file = files.remove(cursor.getString(1));
                    if (file == null) {
                        db.delete("files", "_id=?", new String[]{String.valueOf(cursor.getLong(0))});
                    } else if (file.length() != cursor.getLong(2) || file.lastModified() / 1000 != cursor.getLong(3)) {
                        ContentValues values = new ContentValues();
                        values.put("_size", file.length());
                        values.put("date_modified", file.lastModified() / 1000);
                        db.update("files", values, "_id=?", new String[]{String.valueOf(cursor.getLong(0))});
                    }
                }
            }
            for (File file : files.values()) {
                db.insert("files", null, valuesOf(root, file));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Regular files, skipping hidden ones and hidden folders, and Android/data and Android/obb. */
    private static void walk(File root, File dir, Map<String, File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                String relative = child.getPath().substring(root.getPath().length());
                if (!relative.equals("/Android/data") && !relative.equals("/Android/obb")) {
                    walk(root, child, out);
                }
            } else if (child.isFile()) {
                out.put(child.getPath(), child);
            }
        }
    }

    private static ContentValues valuesOf(File root, File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String mime = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        if (mime == null) {
            mime = URLConnection.guessContentTypeFromName(name);
        }
        int mediaType = mime == null ? 0 : mime.startsWith("image/") ? 1 : mime.startsWith("audio/") ? 2 : mime.startsWith("video/") ? 3 : 0;
        File parent = file.getParentFile();
        String relative = parent.getPath().length() > root.getPath().length()
                ? parent.getPath().substring(root.getPath().length() + 1) + "/" : "";
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("_display_name", name);
        values.put("_size", file.length());
        values.put("date_modified", file.lastModified() / 1000);
        values.put("media_type", mediaType);
        values.put("bucket_display_name", parent.getName());
        values.put("relative_path", relative);
        return values;
    }
}
