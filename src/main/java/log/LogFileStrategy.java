/*
 * Manages the append-mode files and output streams for two log categories, app and sys, each kept
 * in its own subfolder. init works out the two folder paths and creates them; it must run before
 * rotateFile, which reads sysDir or appDir. rotateFile first prunes the folder so fewer than six
 * files remain. It then picks the file to write: the newest file under 8 MB when no stream is
 * open, a fresh file after zipping one that reached 10 MB, or the current file renamed to the
 * current time on request. The writer thread uses the public stream fields directly, and
 * closeStream clears them after a failure or a flush.
 */
package log;

import android.text.TextUtils;
import android.util.Log;

import join.JoinUtils;
import text.StringUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class LogFileStrategy {

    /**
     * Set by init to logDir plus "app" or "sys"; both stay null until init runs.
     */
    public String sysDir;
    public String appDir;

    /**
     * A null stream or file means no log file is open for that category, and rotateFile then
     * chooses or creates one.
     */
    public FileOutputStream appStream = null;
    public FileOutputStream sysStream = null;
    public File appFile = null;
    public File sysFile = null;

    /**
     * Nulls the stream and the file even when close fails, so the next rotateFile opens a file
     * again; close errors are ignored.
     */
    public final void closeStream(boolean isSystem) {
        if (isSystem) {
            if (sysStream != null) {
                try {
                    sysStream.close();
                } catch (Exception ignored) {
                }
            }
            sysStream = null;
            sysFile = null;
        } else {
            if (appStream != null) {
                try {
                    appStream.close();
                } catch (Exception e) {
                }
            }
            appStream = null;
            appFile = null;
        }
    }

    /**
     * Opens in append mode so existing content is kept; if opening throws, neither field is
     * assigned and both keep their previous values.
     */
    public final void openStream(File file, boolean isSystem) {
        try {
            FileOutputStream outputStream = new FileOutputStream(file, true);
            if (isSystem) {
                sysFile = file;
                sysStream = outputStream;
            } else {
                appFile = file;
                appStream = outputStream;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the renamed file when renameTo succeeds and the original f otherwise, so the caller
     * always gets a usable File; a missing f first gets an empty file created at the target path.
     */
    public static File renameFile(File f, String to) {
        if (!f.exists()) {
            try {
                new File(to).createNewFile();
            } catch (IOException e) {
            }
        }
        File t = new File(to);
        boolean rename = f.renameTo(new File(to));
        Log.i("LogStrategy", "renameToCurDate : " + rename);
        if (rename) {
            return t;
        } else {
            return f;
        }
    }

    /**
     * 如果目录不存在，就新建一个
     *
     * @param dir 目录路径
     * @return 是否成功
     */
    public static boolean makeDir(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders.
            return file.mkdirs();
        }
        return true;
    }

    /**
     * Removes the folder's direct children and then the folder itself; it does not recurse into
     * subfolders, and any exception is ignored.
     */
    public static void deleteDir(String dir) {
        try {
            File file = new File(dir);
            if (file.exists()) {
                File[] files = file.listFiles();
                if (null != files) {
                    int length = files.length;
                    for (int i = 0; i < length; i++) {
                        files[i].delete();
                    }
                }
                file.delete();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Names the file by the current local time to the millisecond: dir "/logs/app" gives
     * "/logs/app/<yyyy-MM-dd HH:mm:ss:SSS>.txt", and a trailing slash on dir is not doubled.
     */
    public static String createLogFileName(String dir) {
        String name = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault()).format(new Date(System.currentTimeMillis())) + ".txt";

        if (dir.endsWith("/")) {
            return StringUtils2.concat(dir, name);
        }
        return JoinUtils.concat(dir, "/", name);
    }

    /**
     * 清理旧日志并检查当前日志文件：超过10M时打包并新建文件，checkFile为true时按当前时间重命名。
     *
     * @param isSystem  是否为系统日志
     * @param checkFile 是否强制重命名当前日志文件
     */
    public final void rotateFile(boolean isSystem, boolean checkFile) {
        // Reads the category's folder, file and stream once; later branches replace the fields
        // only through openStream.
        String dir = isSystem ? sysDir : appDir;
        File currentFile = isSystem ? sysFile : appFile;
        FileOutputStream curStream = isSystem ? sysStream : appStream;

        // 文件数达到6个时，删除最旧的文件
        File dirFile = new File(dir);
        if (dirFile.exists() && dirFile.isDirectory()) {
            File[] listFiles = dirFile.listFiles();
            // With n >= 6 files, the n - 5 oldest are deleted: 8 files gives reSize 3 and leaves
            // 5, so one new file brings the total back to six.
            if (listFiles != null && listFiles.length >= 6) {
                List<File> fileList = Arrays.asList(listFiles);
                Collections.sort(fileList, new FileTimeComparator());
                int size = fileList.size();
                int reSize = size - 6 + 1;
                for (int i = 0; i < reSize; i++) {
                    File remove = fileList.get(i);
                    try {
                        remove.delete();
                    } catch (Exception e) {
                    }
                }
            }
        }


        // Runs when no file or stream is open, as at startup or after closeStream: it reuses the
        // newest small file, otherwise it creates a fresh one.
        if (currentFile == null || curStream == null) {
            File tmp = null;
            File[] files = new File(dir).listFiles();
            if (files != null && files.length > 0) {
                List<File> fileList = Arrays.asList(files);
                // 从列表中排除名为zip的文件，再取最新且小于8M的文件继续使用
                int size = fileList.size();
                for (int i = 0; i < size; i++) {
                    File f = fileList.get(i);
                    if (f.getName().equalsIgnoreCase("zip")) {
                        fileList.remove(i);
                        i = 0;
                    }
                }
                Collections.sort(fileList, new FileTimeComparator());
                // 8 * 1024 * 1024 = 8388608 bytes; the list is sorted oldest first, so its last
                // element is the newest file.
                if (fileList.get(fileList.size() - 1).length() < 1024 * 1024 * 8) {//8M
                    tmp = fileList.get(fileList.size() - 1);
                }
            }
            if (tmp == null) {
                // This branch is also reached when a stream exists but its file field is null;
                // that stream is closed before a new file takes its place.
                if (curStream != null) {
                    try {
                        curStream.close();
                    } catch (Exception ignored) {
                    }
                }
                String filePath = createLogFileName(dir);
                tmp = new File(filePath);
                try {
                    tmp.createNewFile();
                } catch (IOException ignored) {
                }
            }
            // With checkFile the chosen file is renamed to the current time, so its name reflects
            // when this call ran.
            if (checkFile) {
                Log.i("LogStrategy", "before path : " + tmp.getAbsolutePath());
                tmp = renameFile(tmp, createLogFileName(dir));
                Log.i("LogStrategy", "after path : " + tmp.getAbsolutePath());
            }
            // If opening fails the fields stay as they were, so the next call enters this branch
            // again.
            openStream(tmp, isSystem);
        } else if (currentFile.length() >= 10 * 1024 * 1024L) { // 10M
            // 1、关闭原来的流，打包旧日志。
            // 2、创建新日志文件，打开新文件的输出流。
            String zipName;
            // The archive is named after the current file, so "<time>.txt" becomes "<time>.zip";
            // an empty name falls back to the bare timestamp with no extension.
            if (!TextUtils.isEmpty(currentFile.getName())) {
                zipName = currentFile.getName().replace(".txt", ".zip");
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());
                String date = sdf.format(new Date(System.currentTimeMillis()));
                zipName = date;
            }
            // Adds a trailing slash so that logPath + zipName points inside the folder.
            String logPath = dir;
            if (!logPath.endsWith("/")) {
                logPath = logPath.concat("/");
            }
            try {
                curStream.close();
            } catch (Exception ingnore) {
            }
            // The stream is closed before zipping so all written bytes are in the file; the
            // archive goes into the same folder. zip swallows its own errors, so the delete runs
            // whether or not archiving worked.
            FileUtils2.zip(currentFile.getAbsolutePath(), logPath + zipName, false);
            FileUtils2.delete(currentFile.getAbsolutePath());
            try {
                curStream.close();
            } catch (Exception ingnore) {
            }
            // The replacement file is created empty and opened in append mode, and it becomes the
            // category's new file and stream.
            String filePath = createLogFileName(logPath);
            currentFile = new File(filePath);
            try {
                currentFile.createNewFile();
            } catch (IOException e) {
            }
            openStream(currentFile, isSystem);
        } else if (checkFile) {
            // 关闭当前流，按当前时间重命名文件后重新打开
            try {
                curStream.close();
            } catch (Exception ignored) {
            }
            Log.i("LogStrategy", "before path : " + currentFile.getAbsolutePath());
            // renameFile returns the old file when the rename fails, so writing continues to one
            // of the two files either way.
            currentFile = renameFile(currentFile, createLogFileName(dir));
            Log.i("LogStrategy", "after path : " + currentFile.getAbsolutePath());
            openStream(currentFile, isSystem);
        }
    }

    /**
     * 初始化日志目录
     *
     * @param logDir 日志所在文件夹
     * @return 文件夹创建失败返回false
     */
    public final boolean init(String logDir) {
        // For "/data/logs" or "/data/logs/" the folders become "/data/logs/app" and
        // "/data/logs/sys".
        if (logDir.endsWith("/")) {
            //文件结构包含文件夹：app、sys两个
            appDir = logDir.concat("app");
            sysDir = logDir.concat("sys");
        } else {
            //文件结构包含文件夹：app、sys两个
            appDir = logDir.concat("/app");
            sysDir = logDir.concat("/sys");
        }

        // 删除旧的0、1文件夹
        String dir1 = logDir.concat("/0");
        String dir2 = logDir.concat("/1");
        // Old folders are removed before anything is created; deleteDir does nothing for a missing
        // path.
        deleteDir(dir1);
        deleteDir(dir2);

        // 创建文件夹,app log, sys log
        if (!makeDir(logDir)) {
            // Returns at the first folder that cannot be created, so the remaining folders are not
            // attempted.
            return false;
        }
        if (!makeDir(appDir)) {
            return false;
        }
        if (!makeDir(sysDir)) {
            return false;
        }
        return true;
    }
}
