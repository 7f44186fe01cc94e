/*
 * Fetches the URL with 10-second connect and read timeouts, decodes the response into a Bitmap and
 * hands it to GalleryImageSaver. It then posts a single toast to the UI thread through
 * runOnUiThread with the outcome.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.ui2.GalleryImageSaver;

/**
 * Worker-thread download of an image material: the picture is fetched and saved to the gallery,
 * and the result is told on the UI thread.
 */
public final class ImageDownloadRunnable implements Runnable {
    public final PrepareMaterialDetailActivity activity;
    public final String url;
    public final long id;

    public ImageDownloadRunnable(PrepareMaterialDetailActivity activity, String url, long id) {
        this.activity = activity;
        this.url = url;
        this.id = id;
    }

    @Override
    public void run() {
        // saved stays false on any exception, a failed decode or a refused save, so every failure
        // ends in the same 下载失败 toast.
        boolean saved = false;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            try (InputStream in = conn.getInputStream()) {
                // decodeStream returns null for data that is not a decodable image, and the saver
                // is then skipped.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                saved = bitmap != null && GalleryImageSaver.saveToGallery(activity.getApplicationContext(), bitmap);
            }
        } catch (Exception e) {
            // Exceptions are only logged; the user sees the failure toast.
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Copied to a final local so that the UI-thread Runnable can capture it.
        final boolean done = saved;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // No toast once the screen is finishing; the toast uses the application context.
                if (!activity.isFinishing()) {
                    Toast.makeText(activity.getApplicationContext(), done ? "图片已保存至手机相册" : "下载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
