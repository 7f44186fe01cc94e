/*
 * Prepares a destination for a captured photo and resolves a content Uri back to a file.
 * prepareCaptureUri stores its result in the shared static captureUri, which callers read
 * afterwards. Only on Android 11 and later does it insert a MediaStore image row and set that
 * field. getFileFromUri reads the DATA column of a Uri and returns a File for it, or null when the
 * query yields no row.
 */
package app.ui2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * 照片捕获与文件处理的通用帮助类。
 */
public final class PhotoCaptureUtils {
    /**
     * Holds the value from the last successful insert. Below Android 11, or when preparation
     * fails, it is left unchanged and may still be null.
     */
    public static Uri captureUri;
    /**
     * 创建并准备拍摄结果写入的 Uri。
     *
     * @param context 调用方 Context。
     */
    public static void prepareCaptureUri(Context context) {
        // 获取当前时间，格式为yyyyMMdd_HHmmss
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String fileName = "";

        try {
            // 生成文件名，包含当前时间
            fileName = "IMG_" + format + "_CROP.jpg";

            // 获取应用的外部文件目录
            File storageDir = context.getExternalFilesDir(null);
            // getExternalFilesDir returns null when external storage is unavailable. The resulting
            // exception is caught below and captureUri is not updated.
            Objects.requireNonNull(storageDir); // 确保storageDir不为null
            String parent = storageDir.getAbsoluteFile() + File.separator + "capture";

            // 创建存储目录（如果不存在）
            File f = new File(parent);
            if(!f.exists())
                f.mkdirs();

            // The capture directory is created on every version, but only the pre-Android-11
            // branch builds a path inside it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11+ 使用 MediaStore
                // 获取临时目录
                File tempDir = AppUtils.getTempDir();
                File file = new File(tempDir, fileName);

                // 创建ContentValues对象，用于存储文件信息
                ContentValues values = new ContentValues();

                // 设置文件路径
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());

                // 设置显示名称
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);

                // 设置 MIME 类型
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

                // 设置相对路径
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/sampleapp/temp");

                // 插入 MediaStore
                captureUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                // 更低版本仅构造文件路径，不更新 captureUri
                String path = f.getAbsolutePath() + File.separator + fileName;
                new File(path);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 从URI获取文件对象
     * 
     * @param context 上下文
     * @param uri 文件URI
     * @return 文件对象，如果获取失败则返回null
     */
    public static File getFileFromUri(Context context, Uri uri) {
        final String[] filePathColumns = {MediaStore.MediaColumns.DATA};
        Cursor c = context.getContentResolver().query(uri, filePathColumns, null, null, null);
        // A null cursor, or one with no rows, yields null; the cursor is closed in both cases.
        if (c != null && c.moveToFirst()) {
            String path;
            try {
                // A missing DATA column throws IllegalArgumentException after the finally block
                // has closed the cursor.
                path = c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            } finally {
                c.close();
            }
            return new File(path);
        }
        if (c != null) {
            c.close();
        }
        return null;
    }
}
