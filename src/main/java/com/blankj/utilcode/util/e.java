package com.blankj.utilcode.util;

import java.io.File;

/**
 * Files.
 */
public final class e {
    private e() {}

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
