package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files.
 */
public final class e {
    /** Buffer size used by copy. */
    public static int a = 8192;

    private e() {}

    /** The file at the path, or null for a blank path. */
    public static File g(String path) {
        return k0_2.e(path) ? null : new File(path);
    }

    /** Makes the folder if it is missing; true when it exists afterwards. */
    public static boolean d(File file) {
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /** Copies a file over dest (replacing it, making its folder); true on success. */
    public static boolean a(String src, String dest) {
        File from = g(src);
        File to = g(dest);
        if (from == null || to == null || !from.isFile() || from.equals(to)) {
            return false;
        }
        if ((to.exists() && !to.delete()) || !d(to.getParentFile())) {
            return false;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[a];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    /** Deletes the file or folder at the path; true when nothing is left there. */
    public static boolean e(String path) {
        return path == null || delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
