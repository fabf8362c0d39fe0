/*
 * Finds files for cleanup lists by querying the shared MediaStore through the app's
 * ContentResolver or by walking directories on disk, and wraps each hit in a FileItem whose type
 * comes from FileTypes.getTypeId. findLargeFiles, findJunkFiles, findScreenshots and queryFiles
 * each run one cursor query and then filter rows by size, path pattern or name, or keep every row.
 * findJunkFiles also adds files from two thumbnail folders through listFilesRecursive. deleteFile
 * removes a file's media entry and then the file itself, and copyToPrivateFile calls it after
 * copying a file into app-private storage.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import app.model.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

// 媒体文件查询实现类
public abstract class MediaFiles {
    public static final HashMap resultCache = new HashMap();
    public static HashMap junkCategories = new HashMap();

    public MediaFiles() {
    }

    // 从媒体库和磁盘中删除文件
    public static void deleteFile(final String filePath) {
        // The media row is looked up by display name, so the name is the text after the last
        // separator, or the whole path when there is none; e.g. "/sdcard/DCIM/a.jpg" gives
        // "a.jpg".
        String fileName = "";
        if(!StringUtils.isSpace(filePath)){
            final int separatorIndex = filePath.lastIndexOf(File.separator);
            if(separatorIndex != -1){
                fileName = filePath.substring(separatorIndex + 1);
            }else fileName =filePath;
        }
        final ContentResolver resolver = Utils.getApp().getContentResolver();
        final Uri contentUri = MediaStore.Files.getContentUri("external");
        final Cursor cursor = resolver.query(contentUri, new String[]{"_id", "_data"}, "_display_name=?", new String[]{fileName}, null);
        if(cursor != null){
            try{
                // Files with the same display name can exist in other folders; only the first row
                // returned is checked, and it is deleted only when its _data column equals the
                // full path given.
                if(cursor.moveToFirst()){
                    final long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    if(TextUtils.equals(cursor.getString(cursor.getColumnIndexOrThrow("_data")), filePath)){
                        Uri itemUri = ContentUris.withAppendedId(contentUri, id);
                        resolver.delete(itemUri, null, null);
                    }
                }
            }finally{
                cursor.close();
            }
        }

        // The file on disk is deleted whether or not a media row matched, and any exception from
        // the delete is swallowed, so callers get no failure signal.
        try{
            FileUtils.delete(filePath);
        }catch(Exception ignoredException){
        }
    }

    // 扫描大文件
    public static ArrayList findLargeFiles() {
        // 查询参数，扫描大于 10M 的文件
        String[] projection = new String[]{"_id", "_data", "_size"};
        // 10485760 is 10 × 1024 × 1024 bytes; it is passed as a string argument for the _size
        // comparison, and rows come back largest first.
        String[] selectionArgs = new String[]{String.valueOf(10485760)};
        Uri contentUri = MediaStore.Files.getContentUri("external");
        Context context = Utils.getApp();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(contentUri, projection, "_size > ?", selectionArgs, "_size DESC");
        ArrayList result = new ArrayList();
        if (cursor != null) {
            while(cursor.moveToNext()) {
                String dataPath = cursor.getString(cursor.getColumnIndex("_data"));
                File file = new File(dataPath);
                // The size is read again from disk instead of trusting the _size column: a missing
                // file reports length 0, and any file now at or below the limit is dropped even
                // though its media row matched.
                long length = file.length();
                if (length > 10485760L) {
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    FileItem item = new FileItem();
                    item.name = file.getName();
                    item.date = file.lastModified();
                    item.size = file.length();
                    item.path = file.getPath();
                    item.id = id;
                    item.type = FileTypes.getTypeId(file.getPath());
                    result.add(item);
                }
            }
            cursor.close();
        }

        return result;
    }

    // 递归遍历目录，列出所有文件
    public static ArrayList listFilesRecursive(String dirPath) {
        ArrayList result = new ArrayList();
        File dir = new File(dirPath);
        // listFiles returns null when the path is not a directory or cannot be read, so such a
        // path yields an empty list instead of an exception.
        File[] files = dir.listFiles();
        if (files != null) {
            int count = files.length;

            for(int index = 0; index < count; ++index) {
                File file = files[index];
                if (file != null) {
                    // Directories are descended even when hidden, and their results are appended
                    // depth-first in listing order; only hidden regular files are skipped. Items
                    // built here have no media-store id set.
                    if (file.isDirectory()) {
                        result.addAll(listFilesRecursive(file.getPath()));
                    } else if (!file.isHidden()) {
                        FileItem item = new FileItem();
                        item.name = file.getName();
                        item.date = file.lastModified();
                        item.size = file.length();
                        item.path = file.getPath();
                        item.type = FileTypes.getTypeId(file.getPath());
                        result.add(item);
                    }
                }
            }
        }

        return result;
    }

    // 扫描垃圾文件
    public static ArrayList findJunkFiles() {
        String[] projection = new String[]{"_id", "_data"};
        Uri contentUri = MediaStore.Files.getContentUri("external");
        Context context = Utils.getApp();
        ContentResolver resolver = context.getContentResolver();
        // Every row of the Files table is read, ordered by bucket_display_name, and all filtering
        // happens in Java below.
        Cursor cursor = resolver.query(contentUri, projection, null, null, "bucket_display_name ASC");
        ArrayList result = new ArrayList();
        // A row is kept when any pattern matches: name ends with .log; path contains /logs/, /log/,
        // /cache/, /temp/ or .temp; or path ends with .tmp. All of these are compared in lower
        // case. /temporary/ is checked case-sensitively. Rows that match nothing only advance the
        // cursor.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            while(true) {
                String dataPath = cursor.getString(cursor.getColumnIndex("_data"));
                File file = new File(dataPath);
                // The .log test uses only the file name, the /logs/ and /log/ tests use the
                // absolute path, and the rest use the raw _data string; e.g.
                // "/sdcard/App/Cache/x.bin" is kept because its lowered path contains "/cache/".
                String lower = file.getName().toLowerCase();
                if (!lower.endsWith(".log")) {
                    lower = file.getAbsolutePath().toLowerCase();
                    if (!lower.contains("/logs/")) {
                        lower = file.getAbsolutePath().toLowerCase();
                        if (!lower.contains("/log/")) {
                            lower = dataPath.toLowerCase();
                            if (!lower.contains("/cache/")) {
                                lower = dataPath.toLowerCase();
                                if (!lower.endsWith(".tmp")) {
                                    lower = dataPath.toLowerCase();
                                    if (!lower.contains("/temp/")) {
                                        lower = dataPath.toLowerCase();
                                        if (!lower.contains(".temp")) {
                                            if (!dataPath.contains("/temporary/")) {
                                                if (!cursor.moveToNext()) {
                                                    break;
                                                }
                                                continue;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a pattern matched; the matched row's _id is stored on the item
                // together with the file's on-disk name, date and size.
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                FileItem item = new FileItem();
                item.name = file.getName();
                item.date = file.lastModified();
                item.size = file.length();
                item.path = file.getPath();
                item.id = id;
                item.type = FileTypes.getTypeId(file.getPath());
                result.add(item);
                if (!cursor.moveToNext()) {
                    break;
                }
            }
        }

        // The cursor is closed only after the loop, and a cursor that exists but returned no rows
        // is closed here as well.
        if (cursor != null) {
            cursor.close();
        }
        // The thumbnail folders under Pictures and Movies are walked directly on disk, so every
        // non-hidden file in them counts as junk with no pattern test, and these items carry no
        // media id.
        String picturesThumbnails = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/.thumbnails";
        result.addAll(listFilesRecursive(picturesThumbnails));
        String moviesThumbnails = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath() + "/.thumbnails";
        result.addAll(listFilesRecursive(moviesThumbnails));
        return result;
    }

    // 扫描屏幕截图
    public static ArrayList findScreenshots() {
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{"_id", "_data"};
        Context context = Utils.getApp();
        ContentResolver resolver = context.getContentResolver();
        // 查询媒体库
        Cursor cursor = resolver.query(contentUri, projection, null, null, null);
        ArrayList result = new ArrayList();
        // A null cursor returns the empty list at once, before there is anything to close.
        if (cursor == null) {
            return result;
        }
        // 遍历媒体库查询结果
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            while(true) {
                String dataPath = cursor.getString(cursor.getColumnIndex("_data"));
                // 图片URI所对应的ID
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                File file = new File(dataPath);
                String fileName = file.getName();
                // 检测文件名是否以 Screenshot 开头
                if (fileName.startsWith("Screenshot")) {
                    FileItem item = new FileItem();
                    item.name = file.getName();
                    item.date = file.lastModified();
                    item.size = file.length();
                    item.path = file.getPath();
                    item.id = id;
                    item.type = FileTypes.getTypeId(file.getPath());
                    result.add(item);
                }

                if (!cursor.moveToNext()) {
                    break;
                }
            }
        }

        cursor.close();
        return result;
    }

    /**
     * Lists every row of the given content URI without filtering, so that URI's table must provide
     * _id and _data columns; a null cursor gives an empty list.
     */
    public static ArrayList queryFiles(Uri contentUri) {
        String[] projection = new String[]{"_id", "_data"};
        Context context = Utils.getApp();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(contentUri, projection, null, null, null);
        ArrayList result = new ArrayList();
        if (cursor == null) {
            return result;
        }

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            while(true) {
                String dataPath = cursor.getString(cursor.getColumnIndex("_data"));
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                File file = new File(dataPath);
                FileItem item = new FileItem();
                item.name = file.getName();
                item.date = file.lastModified();
                item.size = file.length();
                item.path = file.getPath();
                item.id = id;
                item.type = FileTypes.getTypeId(file.getPath());
                result.add(item);
                if (!cursor.moveToNext()) {
                    break;
                }
            }
        }

        cursor.close();
        return result;
    }

    // 将文件转存到应用私有目录（随机文件名，保留扩展名），并删除原文件
    public static String copyToPrivateFile(String filePath){
        // The copy goes to the app's internal files directory under a random UUID name, so two
        // copies of the same source get different names.
        File filesDir = Utils.getApp().getFilesDir();
        String uuid = UUID.randomUUID().toString();
        String extension = "";
        // Only a dot after the last separator marks an extension: in "/sdcard/a.b/photo" the dot
        // at index 9 comes before the separator at 11, so no extension is taken and the name is
        // the UUID plus a bare dot, while "/sdcard/pic.jpg" gives "<uuid>.jpg".
        if(!StringUtils.isSpace(filePath)){
            final int dotIndex = filePath.lastIndexOf('.');
            final int separatorIndex = filePath.lastIndexOf(File.separator);
            if(dotIndex != -1 && separatorIndex < dotIndex){
                extension = filePath.substring(dotIndex + 1);
            }
        }
        File target = new File(filesDir, uuid + "." + extension);
        FileUtils.copy(filePath, target.getPath());
        // Order matters: FileUtils.copy gets the source path before deleteFile clears its media entry and
        // passes it to FileUtils.delete. The new private path is returned.
        deleteFile(filePath);
        return target.getPath();
    }
}
