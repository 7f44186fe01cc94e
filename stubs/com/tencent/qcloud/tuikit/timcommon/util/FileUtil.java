// Stand-in for the Tencent IM UI kit (kit core not served): file helpers.
package com.tencent.qcloud.tuikit.timcommon.util;

import java.io.File;

public class FileUtil {
    /** Deletes the file, or the folder with everything in it; true when nothing is left. */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
