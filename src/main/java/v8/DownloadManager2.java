package v8;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import s8.PlayerConfig;

/** Global switches of the download module, set once by the Application. */
public final class DownloadManager2 {
    public static volatile boolean enabled;
    public static Context context;
    public static PlayerConfig config;

    private static final DownloadManager2 INSTANCE = new DownloadManager2();

    /** The update being downloaded, or null when none is running. */
    public DownloadInfo current;

    private DownloadManager2() {
    }

    public static DownloadManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * Downloads the update's apk into the app's cache and then asks the system to install it.
     * Nothing happens before the Application has enabled the module, while another update is
     * still downloading, or when the update has no url.
     */
    public synchronized void startUpdate(final DownloadInfo info) {
        if (!enabled || context == null || info == null || info.a == null || info.a.isEmpty() || current != null) {
            return;
        }
        current = info;
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(new Runnable() {
            @Override
            public void run() {
                File apk = new File(appContext.getCacheDir(), "update_" + info.c + ".apk");
                boolean ok = false;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(info.a).openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(30000);
                    if (connection.getResponseCode() / 100 == 2) {
                        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                            }
                        }
                        ok = true;
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    Log.w("DownloadManager2", "update download failed: " + e);
                }
                final boolean downloaded = ok;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (DownloadManager2.this) {
                            current = null;
                        }
                        if (downloaded && (config == null || !config.silentMode)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // A file: uri may not leave the app since Android 7: the installer reads the apk
                            // through the app's file provider, which shares the cache folder.
                            intent.setDataAndType(FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".fileprovider", apk),
                                    "application/vnd.android.package-archive");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                appContext.startActivity(intent);
                            } catch (Exception e) {
                                Log.w("DownloadManager2", "cannot open installer: " + e);
                            }
                        }
                    }
                });
            }
        }).start();
    }
}
