package com.ralnotro.student.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralnotro.student.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Supplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.runner.TaskRunnable;
import app.listeners.AboutLongClickListener;
import app.listeners.AboutLongClickListener2;
import app.listeners.BaseActivity2;
import app.ui2.AppUtils;

public class AboutActivity extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_our_net)
    TextView tvOurNet;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    /**
     * Kept from ButterKnife.bind so onDestroy can call unbind once; the binding throws if it is
     * unbound a second time.
     */
    public Unbinder unbinder;

    public static final int DEFAULT_FLAG = 00000000;

    /**
     * Set true when shareLogs starts a packing run; while it is true, later shareLogs calls return
     * without starting another thread.
     */
    public boolean logsPacking = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        unbinder = ButterKnife.bind(this);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("示例应用");

        // The lambda is cast to Supplier and invoked at once. If AppUtils.getVersionName throws,
        // the stack trace is printed and the version view shows an empty string.
        tvVersion.setText(
                ((Supplier<String>) () -> {
                    try {
                        return
                                "示例应用" + ": " + "v" + AppUtils.getVersionName(AboutActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";
                }).get()
        );
        tvVersion.setOnLongClickListener(new AboutLongClickListener(this));
        findViewById(R.id.iv_about_logo)
                .setOnLongClickListener(new AboutLongClickListener2(this));


        // Only the four-digit current year is needed; MessageFormat puts it in place of {0} after
        // the fixed start year.
        String format = new SimpleDateFormat("yyyy").format(new Date());
        tvCopyright.setText(MessageFormat.format("Copyright © 2025-{0}\n示例机构 版权所有", format));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_our_net})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_our_net:
                Intent intentLog = new Intent();
                Uri content_url = Uri.parse("http://company.example");
                intentLog.setAction(Intent.ACTION_VIEW);
                intentLog.setData(content_url);
                startActivity(intentLog);
                break;
        }
    }

    // Recursively adds the file or directory to the zip and returns how many files were written.
    public static int zipDirectory(
            File directory, String parentZipEntry, ZipOutputStream zos, byte[] buf
    ) throws IOException {
        // A directory adds no entry of its own: each child is recursed into with a slash and its
        // name appended, and the counts are summed. For a root holding a.txt and sub/b.txt, with
        // parentZipEntry "logs", the entries become logs/a.txt and logs/sub/b.txt and the result
        // is 2. An empty directory adds nothing and returns 0.
        if (directory.isDirectory()) {
            int done = 0;
            File[] files = directory.listFiles();
            if (files == null) {
                throw new IOException("Cannot read log directory");
            }
            for (File file : files)
                done += zipDirectory(
                        file, parentZipEntry + "/" + file.getName(), zos, buf
                );
            return done;
        }

        ZipEntry entry = new ZipEntry(parentZipEntry);
        zos.putNextEntry(entry);
        // buf is shared by every recursive call and must have nonzero length, because a
        // zero-length read returns 0 rather than -1 and the loop would not end. Each entry is
        // opened with putNextEntry before its bytes are written and closed afterwards.
        try (FileInputStream fis = new FileInputStream(directory)) {
            int count;
            while ((count = fis.read(buf)) != -1) {
                zos.write(buf, 0, count);
            }
        }
        zos.closeEntry();
        return 1;
    }

    public final void shareLogs(String packageName, String fileProviderAuthority) {
        if (logsPacking)
            return;

        logsPacking = true;
        showToast("正在打包日志，请稍候");

        new Thread(
                new TaskRunnable(this, fileProviderAuthority, packageName),
                "share-logs"
        ).start();
    }

}
