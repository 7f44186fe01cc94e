/*
 * Runnable that decides how to handle a material download on the preparation detail screen. It
 * first checks the local file for the given path: if the file exists and its length equals
 * expectedSize, it only reports that the file is already downloaded. Otherwise it looks at the
 * active network. With no network it shows a warning, Wi-Fi starts the download at once, and any
 * other type asks first in a dialog that shows fileSize.
 */
package app.listeners;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;

import java.io.File;

import app.callbacks2.CallbackRouter;
import text.StringUtils2;
import app.ui2.DialogFactory;
import app.ui2.FileSizeUtils;

public final class DownloadCheckRunnable implements java.lang.Runnable {
    public final PrepareMaterialDetailActivity activity;
    public final String path;
    /**
     * Byte count the local file must match to count as downloaded. It is an int, compared with the
     * long file length by widening.
     */
    public final int expectedSize;
    /**
     * Size shown in the mobile-data prompt, formatted by FileSizeUtils.formatSize. It plays no
     * part in the local check.
     */
    public final long fileSize;

    /**
     * DownloadCheckRunnable
     * @param activity PrepareMaterialDetailActivity实例
     * @param path 文件路径
     * @param expectedSize 期望大小
     * @param fileSize 文件大小
     */
    public DownloadCheckRunnable(PrepareMaterialDetailActivity activity, String path, int expectedSize, long fileSize) {
        this.activity = activity;
        this.path = path;
        this.expectedSize = expectedSize;
        this.fileSize = fileSize;
    }

    @Override
    public final void run() {
        String path = this.path;
        int expectedSize = this.expectedSize;
        long fileSize = this.fileSize;

        int defaultPosition = PrepareMaterialDetailActivity.UNSET;
        PrepareMaterialDetailActivity activity = this.activity;
        String filePath = activity.localFilePath(path);
        File file = new File(filePath);
        // File.length returns 0 for a missing file, so the exists check is also needed. Without
        // it, an absent file would count as downloaded whenever expectedSize is 0.
        long fileLength = file.length();
        if (file.exists() && expectedSize == fileLength) {
            android.widget.Toast.makeText(activity, "已下载", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) activity.getApplicationContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            android.widget.Toast.makeText(activity.getApplicationContext(), "请检查网络", android.widget.Toast.LENGTH_SHORT).show();
        } else {
            // Any network type other than Wi-Fi is labelled mobile data and goes through the
            // confirmation dialog.
            String netType = (android.net.ConnectivityManager.TYPE_WIFI == info.getType()) ? "WIFI" : "移动数据";
            if (netType.equals("移动数据")) {
                // The message names the current network label, then the size of the lecture notes,
                // and asks whether to download.
                MaterialDialog.b_2 builder = DialogFactory.createOkCancelDialog(activity, StringUtils2.newBuilder("您当前处于", netType, "网络，该课时讲义大小：").append(FileSizeUtils.formatSize(fileSize)).append("，是否下载？").toString());
                // Builder fields v and w receive a ConfirmDialogListener for this path and a
                // CallbackRouter built with 17. Both are set before h() is called.
                builder.v = new ConfirmDialogListener(activity, path);
                CallbackRouter negativeListener = new CallbackRouter(17);
                builder.w = negativeListener;
                builder.h();
            } else {
                activity.downloadFile(path);
            }
        }
    }
}
