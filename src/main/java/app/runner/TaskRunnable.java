/*
 * Wraps a deferred action as a Runnable. In run, kind picks one of seven jobs that act on the
 * stored target and two untyped extra arguments. Each branch casts those arguments to its own
 * types, so the caller must supply what that kind expects. The compression branch reports through
 * the compressor's Handler, and the log-export branch hands its result to the UI thread instead of
 * returning anything.
 */
package app.runner;

import app.ui2.CommonUtils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.callbacks2.QuadArgRunnable;
import app.media.stream.MediaSource;
import app.ui.holder.CourseViewHolder;

import com.baijiayun.bjyutils.ScreenRecordDetector;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnotro.student.Activity.AboutActivity;
import com.ralnotro.student.adapter.Course2Adapter;
import com.ralnotro.student.modle.CourseListBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipOutputStream;

import org.jaltavia.sdk.vcap.BRTCScreenCaptureWrapper;


import paths.PathRules;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class TaskRunnable
        implements Runnable {
    public final int kind;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object target;

    public TaskRunnable(Object target, int kind, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.target = target;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object target = this.target;
        switch (kind) {
            case 0:
                ScreenRecordDetector.recheckTempFile(
                        (ScreenRecordDetector) target,
                        (File) secondArg,
                        (String) thirdArg
                );
                return;
            case 1:
                Luban compressor = (Luban) target;
                MediaSource mediaSource = (MediaSource) secondArg;
                Context context = (Context) thirdArg;
                Handler handler = compressor.handler;
                try {
                    // The index is advanced before the item is processed and then picks the
                    // LocalMedia to update, so each run handles the entry after the previous
                    // run's; message 1 is posted first.
                    int index = compressor.index;
                    compressor.index = index + 1;
                    handler.sendMessage(handler.obtainMessage(1));
                    // If the stream or the media is null, the original path is used. If the
                    // media's o is false or its e is empty, the original file is kept when
                    // keepsOriginal accepts a(), and otherwise the image is compressed. In all
                    // other cases the existing e file is reused, unless j is set or that file is
                    // missing, and then the image is compressed.
                    String compressImageToJpgFileSync = (mediaSource.openStream() == null || mediaSource.getMedia() == null)
                            ? mediaSource.getPath()
                            : ((!mediaSource.getMedia().o || TextUtils.isEmpty(mediaSource.getMedia().e))
                            ? PathRules.keepsOriginal(mediaSource.getMedia().a())
                            ? new File(mediaSource.getPath())
                            : compressor.compress(context, mediaSource)
                            : mediaSource.getMedia().j || !new File(mediaSource.getMedia().e).exists()
                            ? compressor.compress(context, mediaSource)
                            : new File(mediaSource.getMedia().e)).getAbsolutePath();
                    List<LocalMedia> imageList = compressor.mediaList;
                    // A null or empty list posts message 2 with a new IOException before the index
                    // is used.
                    if (imageList == null || imageList.size() <= 0) {
                        handler.sendMessage(handler.obtainMessage(2, new IOException()));
                        return;
                    }
                    LocalMedia localMedia = imageList.get(compressor.index);
                    boolean unusableResult = PathRules.isUnusableResult(compressImageToJpgFileSync);
                    boolean keepsOriginal = PathRules.keepsOriginal(localMedia.a());
                    // The result counts as usable (o true, e set) only if isUnusableResult rejects
                    // nothing and the media does not keep its original; otherwise o is false and e
                    // is null.
                    localMedia.o = !unusableResult && !keepsOriginal;
                    localMedia.e = (unusableResult || keepsOriginal) ? null : compressImageToJpgFileSync;
                    // g copies e only on Android 10 and later, and is null otherwise.
                    localMedia.g = th.SdkVersions.isAtLeastQ() ? localMedia.e : null;
                    // Only the run whose index reaches the last slot posts message 0 with the
                    // whole list; with three items, that is the run that sets index to 2.
                    boolean isLast = compressor.index == imageList.size() - 1;
                    if (isLast) {
                        handler.sendMessage(handler.obtainMessage(0, imageList));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Any failure inside the try, such as an index error, posts message 2 with the
                    // exception instead of throwing it.
                    handler.sendMessage(handler.obtainMessage(2, e));
                    return;
                }
            case 2:
                AboutActivity aboutActivity = (AboutActivity) target;
                String action = (String) secondArg;
                String logLabel = (String) thirdArg;
                File cacheDir = aboutActivity.getCacheDir();
                File file = new File(cacheDir, CommonUtils.concat("shared_logs/", logLabel, ".zip"));
                String errorMsg = null;
                try {
                    File filesDir = aboutActivity.getExternalFilesDir(null);
                    if (filesDir == null) {
                        throw new IOException("External storage unavailable");
                    }
                    // secondArg names the folder under external files to export; if it is missing,
                    // an error message is set and no zip is written.
                    File logDir = new File(filesDir, action);
                    if (!logDir.exists()) {
                        errorMsg = "暂无可分享的" + logLabel;
                    } else {
                        File parent = file.getParentFile();
                        if (!parent.isDirectory() && !parent.mkdirs()) {
                            throw new IOException("Cannot create log share directory");
                        }
                        try (ZipOutputStream zipOut = new ZipOutputStream(
                                new BufferedOutputStream(new FileOutputStream(file)))) {
                            // A return of zero from zipDirectory counts as nothing to share; the
                            // stream is closed before the error check below.
                            if (AboutActivity.zipDirectory(logDir, logDir.getName(), zipOut, new byte[8192]) == 0) {
                                errorMsg = "暂无可分享的" + logLabel;
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("AboutActivity", "Export logs failed", e);
                    errorMsg = "日志打包失败，请稍后重试";
                }
                // Any error message deletes the zip, so no partial or empty archive is kept.
                if (errorMsg != null) {
                    file.delete();
                }
                String finalErrorMsg = errorMsg;
                // The message, which may be null, is handed to the UI thread together with the
                // file and the label.
                aboutActivity.runOnUiThread(new QuadArgRunnable(aboutActivity,
                        finalErrorMsg, file, logLabel, 2));
                return;
            case 3:
                Activity activity = (Activity) target;
                EditText editText = (EditText) secondArg;
                Runnable runnable = (Runnable) thirdArg;
                InputMethodManager inputMethodManager =
                        (InputMethodManager) activity.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                runnable.run();
                return;
            case 4:
                Course2Adapter course2Adapter = (Course2Adapter) target;
                Course2Adapter.bindTeacherList((CourseViewHolder) secondArg, course2Adapter, (CourseListBean.DataBean) thirdArg);
                return;
            case 5:
                ChatPresenter chatPresenter = (ChatPresenter) target;
                Uri uri = (Uri) secondArg;
                TUIMessageBean tUIMessageBean = (TUIMessageBean) thirdArg;
                ChatPresenter.c(chatPresenter, uri, tUIMessageBean);
                return;
            default:
                // Any kind outside 0 to 5 lands here and treats the target as a WindowManager.
                BRTCScreenCaptureWrapper.a((WindowManager) target, (View) secondArg, (WindowManager.LayoutParams) thirdArg);
                return;
        }
    }

    /**
     * Builds a kind 2 export task; the second parameter goes into thirdArg, which is the label,
     * and the third into secondArg, which is the folder name, matching what case 2 reads.
     */
    public TaskRunnable(AboutActivity target, String thirdArg, String secondArg) {
        this.kind = 2;
        this.target = target;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }
}
