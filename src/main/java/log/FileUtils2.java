/*
 * Packs a file or folder tree into one zip archive, and deletes files recursively; LogFileStrategy
 * uses both when a full log file is archived and removed. zip opens the output stream and passes
 * the source's parent path and name to addToZip. addToZip recurses through folders and copies each
 * file's bytes in 4096-byte chunks. zip catches and discards every exception, so a failed archive
 * gives the caller no sign.
 */
package log;

import android.util.Log;

import app.ui2.CommonUtils;
import common.MapBuilder;
import join.JoinUtils;
import text.StringUtils2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class FileUtils2 {

    /**
     * The finally block closes the stream even when adding entries throws; any exception,
     * including a failure to open destPahth, is caught and dropped.
     */
    public static void zip(String srcPath, String destPahth, boolean keepDirStructure) {
        try {
            ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(destPahth));
            try {
                File dir = new File(srcPath);
                // Splits the source into a parent folder and a name so addToZip can rebuild paths:
                // for /a/b/log.txt it passes "/a/b/" and "log.txt".
                addToZip(keepDirStructure, dir.getParent() + File.separator, dir.getName(), zos);
                zos.flush();
                zos.finish();
            } finally {
                zos.close();
            }
        } catch (Exception e) {
        }
    }

    public static void addToZip(boolean keepDirStructure, String parentPath, String dirName, ZipOutputStream zos) throws Exception {
        File dir = new File(StringUtils2.concat(parentPath, dirName));
        if (dir.isFile()) {
            ZipEntry zipEntry;
            if (keepDirStructure) {
                // keepDirStructure names the entry from the last '/'-separated segment of
                // parentPath, then the separator, then dirName; "/a/b/" splits to ["", "a", "b"],
                // so the segment is "b".
                String[] fileName = parentPath.split("/");
                zipEntry = new ZipEntry(CommonUtils.appendAll(new StringBuilder().append(fileName[fileName.length - 1]), File.separator, dirName));
            } else {
                zipEntry = new ZipEntry(dirName);
            }
            FileInputStream is = new FileInputStream(dir);
            try {
                zos.putNextEntry(zipEntry);
                // Copies in BUFF_SIZE chunks; read returns -1 at end of file, and only the len
                // bytes actually read are written each time.
                byte[] buff = new byte[BUFF_SIZE];
                int len = -1;
                while ((len = is.read(buff)) != -1) {
                    zos.write(buff, 0, len);
                }
            } finally {
                is.close();
            }
            zos.closeEntry();
        } else {
            // 空文件夹的处理
            String[] es = dir.list();
            // list() returns null when dir is missing or is not a folder, so such a path adds
            // nothing to the archive.
            if (es != null) {
                // Only an empty folder gets an entry of its own; a folder with children appears in
                // the archive only through its files' entries.
                if (es.length <= 0) {
                    zos.putNextEntry(new ZipEntry(MapBuilder.newBuilder(dirName).append(File.separator).toString()));
                    zos.closeEntry();
                }
                for (int i = 0; i < es.length; i++) {
                    // Recurses with a parent path built from parentPath, dirName and "/", so each
                    // child resolves inside this folder.
                    addToZip(keepDirStructure, JoinUtils.concat(parentPath, dirName, "/"), es[i], zos);
                }
            }
        }
    }

    private static final int BUFF_SIZE = 4096;

    /**
     * Walks folders depth-first and deletes only regular files; the folders themselves are left in
     * place, emptied. A path that does not exist does nothing.
     */
    public static void delete(String path) {
        Log.i("FileUtils", "deleteFile");
        File file = new File(path);
        if (file.isDirectory()) {
            File files[] = file.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                String fd = files[i].getAbsolutePath();
                delete(fd);
            }
        } else {
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
