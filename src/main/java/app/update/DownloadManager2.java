package app.update;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.ralnotro.student.AppContext;

/**
 * Downloads an app update's apk through the system download manager, which shows the progress and,
 * when done, a notification that opens the installer. One update download at a time.
 */
public final class DownloadManager2 {
    private static final DownloadManager2 INSTANCE = new DownloadManager2();

    /** The update being downloaded, and its system download id (-1 while none was started). */
    public DownloadInfo current;
    public long downloadId = -1L;

    private DownloadManager2() {
    }

    public static DownloadManager2 getInstance() {
        return INSTANCE;
    }

    /** Starts downloading info's apk (url a); a second call for the same version is ignored. */
    public synchronized void startDownload(DownloadInfo info) {
        if (info == null || TextUtils.isEmpty(info.a)) {
            return;
        }
        if (downloadId != -1L && current != null && current.c == info.c && TextUtils.equals(current.a, info.a)) {
            return;
        }
        Context context = AppContext.getInstance();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.a));
        request.setTitle(TextUtils.isEmpty(info.d) ? "update" : info.d);
        if (!TextUtils.isEmpty(info.e)) {
            request.setDescription(info.e);
        }
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update_" + info.c + ".apk");
        current = info;
        downloadId = manager.enqueue(request);
    }
}
