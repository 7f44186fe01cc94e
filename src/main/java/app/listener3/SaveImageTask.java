/*
 * Downloads a previewed network image to a local file. doInBackground picks a pictures folder,
 * streams the connection opened on the URL in t into a new file and returns the file's absolute
 * path. That path is passed to onSuccess, and an exception is passed to onFail, as
 * PictureThreadUtils.SimpleTask does; each then toasts on the preview screen.
 */
package app.listener3;

import android.os.Environment;
import android.widget.Toast;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the network image the preview shows (activity.t) into the app's pictures folder, off
 * the main thread, then hides the saving dialog and tells where the file went.
 */
public class SaveImageTask extends PictureThreadUtils.SimpleTask<String> {
    public final PictureExternalPreviewActivity activity;

    public SaveImageTask(PictureExternalPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public String doInBackground() throws IOException {
        // The app-specific external pictures folder can be null when external storage is
        // unavailable; the internal files folder with the same subfolder name is used instead.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(activity.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // A false mkdirs while the folder still does not exist means nothing can be written, so
        // the task fails with an IOException that reaches onFail.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String mime = activity.u;
        // "image/png" gives .png, "image/gif" gives .gif, and anything else, null included, gives
        // .jpg.
        String ext = "image/png".equals(mime) ? ".png" : "image/gif".equals(mime) ? ".gif" : ".jpg";
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + ext);
        HttpURLConnection connection = (HttpURLConnection) new URL(activity.t).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // The partly written file is removed so that a failed download leaves no truncated
            // image; the exception is then rethrown to fail the task.
            out.delete();
            throw e;
        } finally {
            connection.disconnect();
        }
        return out.getAbsolutePath();
    }

    @Override
    public void onSuccess(String path) {
        activity.B();
        // No toast is shown once the screen is finishing.
        if (!activity.isFinishing()) {
            Toast.makeText(activity, "图片已保存至 " + path, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFail(Throwable t) {
        activity.B();
        if (!activity.isFinishing()) {
            Toast.makeText(activity, "保存失败\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
