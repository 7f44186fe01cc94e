package app.ui2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/** Opens a downloaded file in another app, shared through the app's file provider. */
public final class FileOpener {
    public static final String AUTHORITY = "com.ralnotro.student.fileprovider";

    private FileOpener() {
    }

    public static void open(Activity activity, File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (type == null) {
            type = "*/*";
        }
        Uri uri;
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths. That case shows a short toast and returns without
            // starting any intent.
            uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        } catch (IllegalArgumentException e) {
            Toast.makeText(activity, "无法打开该文件", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
