/*
 * Detail screen for one preparation material. onCreate reads the extras, wires back, share, like
 * and download, and requests the detail; MaterialDetailCallback fills material, and both like and
 * download stay inert until it does. Likes go out as GET or DELETE on one path depending on flag,
 * with PraiseCallback handling the reply. Downloads split by file name: .png and .jpg go to
 * ImageDownloadRunnable behind a storage permission, and any other file goes to ContentLengthTask.
 * localFilePath and downloadFile store a file under the app's materials folder, and shareMaterial
 * sends the file link through the share library.
 */
package com.ralnotro.student.Activity;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedDeleteRequest;
import com.ralnotro.student.modle.MaterialDetailBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.click2.ClickHandler;
import app.dialog.PermissionDialog;
import app.listeners.BaseActivity2;
import app.listeners.DialogActionClickListener;
import app.listeners.ImageDownloadRunnable;
import app.listeners.ShareDialogOpenListener;
import app.ui2.AppUtils;
import app.ui2.ClickThrottle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One preparation material: title, views, likes, the file shown in a web view, download and
 * share. Extras: materId (long), mTitle.
 */
public class PrepareMaterialDetailActivity extends BaseActivity2 {

    public static final int UNSET = 0;

    public long materId;
    public String mTitle;
    public MaterialDetailBean.MaterialDetail material;
    /**
     * Shared by both like views, so fast taps on either one count against the same throttle.
     */
    public final ClickThrottle dataHelper = new ClickThrottle();
    public Dialog dialog;
    public int restartState;
    /** True when the user has liked this material. */
    public boolean flag;
    /** Like count shown. */
    public int pageCount;
    public TextView tvTitleContent;
    public TextView tvBrowseNumber;
    public TextView tvPraise;
    public ImageView ivPraise;
    public TextView tvDownload;
    public WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_material_detail);
        // With no extra, id 0 is sent to the detail request.
        materId = getIntent().getLongExtra("materId", 0L);
        mTitle = getIntent().getStringExtra("mTitle");
        tvTitleContent = findViewById(R.id.tv_title_content);
        tvBrowseNumber = findViewById(R.id.tv_browse_number);
        tvPraise = findViewById(R.id.tv_praise);
        ivPraise = findViewById(R.id.iv_praise);
        tvDownload = findViewById(R.id.tv_download);
        mWebView = findViewById(R.id.mWebView);
        TextView title = findViewById(R.id.tv_titile);
        if (title != null && mTitle != null) {
            title.setText(mTitle);
        }
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        View share = findViewById(R.id.iv_share);
        if (share != null) {
            share.setOnClickListener(new ShareDialogOpenListener(this));
        }
        // not liked: GET likes; liked: DELETE on the same path unlikes; PraiseCallback flips the views
        View.OnClickListener praise = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the detail arrives material is null and a tap does nothing, as it does
                // for a tap the throttle rejects.
                if (material == null || dataHelper.isFastClick(null)) {
                    return;
                }
                HttpParams p = new HttpParams();
                p.put("id", material.getId(), new boolean[0]);
                String url = "https://api.prepapp.example/api/rice/information/givelike";
                // The choice rests on flag as it is at the moment of the tap; flag is read only
                // here and changed elsewhere.
                if (!flag) {
                    ImageRequests.get(url, p).tag(PrepareMaterialDetailActivity.this).execute(new PraiseCallback(PrepareMaterialDetailActivity.this));
                } else {
                    new LoggedDeleteRequest(url).params(p).tag(PrepareMaterialDetailActivity.this).execute(new PraiseCallback(PrepareMaterialDetailActivity.this));
                }
            }
        };
        tvPraise.setOnClickListener(praise);
        ivPraise.setOnClickListener(praise);
        if (tvDownload != null) {
            // the file's length is read off the main thread, then DownloadCheckRunnable decides
            tvDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (material == null || material.getFileUrl() == null) {
                        Toast.makeText(getApplicationContext(), "资料加载中，请稍后", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // an image material goes to the album, behind the storage permission
                    String name = material.getFileName();
                    // The check is case-sensitive: a name ending ".PNG" or ".jpeg" takes the
                    // general path below.
                    if (name != null && (name.endsWith(".png") || name.endsWith(".jpg"))) {
                        // Without the permission a dialog is shown, but only while the activity is
                        // alive, and the download is not started; the user must tap again after
                        // granting.
                        if (!AppUtils.hasAllPermissions(PrepareMaterialDetailActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})) {
                            final PermissionDialog dialog = new PermissionDialog(PrepareMaterialDetailActivity.this, 1);
                            dialog.setOkListener(new ClickHandler(12, PrepareMaterialDetailActivity.this, dialog));
                            dialog.setCancelListener(new DialogActionClickListener(dialog, 3));
                            if (!isFinishing() && !isDestroyed()) {
                                dialog.show();
                            }
                            return;
                        }
                        // A fresh thread on each tap; two taps start two downloads.
                        new Thread(new ImageDownloadRunnable(PrepareMaterialDetailActivity.this, material.getFileUrl(), material.getId())).start();
                        return;
                    }
                    // The size from the detail goes along with the URL, so the task can compare it
                    // with what the server reports.
                    new Thread(new app.listeners.ContentLengthTask(PrepareMaterialDetailActivity.this,
                            material.getFileUrl(), material.getFileSize())).start();
                }
            });
        }
        // The detail request is sent last, after every listener is in place, so the reply can rely
        // on the views being wired.
        HttpParams params = new HttpParams();
        params.put("id", materId, new boolean[0]);
        ImageRequests.get("https://api.student-app.example/api/celery/materials/detail", params)
                .tag(this).execute(new MaterialDetailCallback(this, this));
    }

    /** Where a downloaded file of this url is kept. */
    public String localFilePath(String url) {
        // External app storage is tried first, then internal storage if it is unavailable; mkdirs
        // ignores its result, so a failure shows up later when the file is opened.
        File dir = getExternalFilesDir("materials");
        if (dir == null) {
            dir = new File(getFilesDir(), "materials");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Example: with no file name, for url ending "/docs/a.pdf", lastIndexOf finds the last
        // slash and the name is "a.pdf"; a url with no slash gives index -1 + 1 = 0, the whole
        // url.
        String name = material != null && material.getFileName() != null
                ? material.getFileName() : url.substring(url.lastIndexOf('/') + 1);
        return new File(dir, name).getAbsolutePath();
    }

    /** Downloads the url to localFilePath on a worker thread and reports the result. */
    public void downloadFile(final String url) {
        // The path is resolved on the calling thread, so the folder is created before the worker
        // starts.
        final String target = localFilePath(url);
        Toast.makeText(getApplicationContext(), "开始下载", Toast.LENGTH_SHORT).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    // Try-with-resources closes both streams even when the copy throws;
                    // FileOutputStream overwrites any earlier file of the same name.
                    try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(target)) {
                        byte[] buf = new byte[8192];
                        int n;
                        // read returns -1 at end of stream; with a non-empty buffer it never
                        // returns 0, so "> 0" ends the loop there.
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                        }
                    }
                    // Reached only when the whole stream was copied and both streams closed
                    // without an exception.
                    ok = true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // Copied into a final local so the UI runnable can capture it.
                final boolean done = ok;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // No toast once the activity is finishing; the file remains either way.
                        if (!isFinishing()) {
                            Toast.makeText(getApplicationContext(), done ? "已下载到" + target : "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    /** Shares the material's file link, titled with the material name, on the given channel. */
    public static void shareMaterial(PrepareMaterialDetailActivity activity, com.umeng.socialize.bean.SHARE_MEDIA channel) {
        // Static and given the activity, so callers outside it can share; it does nothing but
        // toast until the detail has loaded.
        if (activity.material == null || activity.material.getFileUrl() == null) {
            Toast.makeText(activity.getApplicationContext(), "资料加载中，请稍后", Toast.LENGTH_SHORT).show();
            return;
        }
        com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb(activity.material.getFileUrl());
        // Falls back to the page title when the file has no name; the description is always the
        // page title.
        web.setTitle(activity.material.getFileName() != null ? activity.material.getFileName() : activity.mTitle);
        web.setDescription(activity.mTitle);
        new com.umeng.socialize.ShareAction(activity).setPlatform(channel).withMedia(web).share();
    }
}
