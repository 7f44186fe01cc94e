/*
 * Runs one of two deferred actions chosen by mode. Mode 0 wraps number, text and the throwable in
 * an ImageCaptureException and delivers it to a camera view's error callback. Any other mode
 * treats text as a document key, number as the expected byte size and extra as a download source.
 * It opens the local PDF when it matches and re-downloads it when it does not.
 */
package app.callbacks2;

import android.widget.Toast;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.f_2$b;

import app.ui2.FileOpener;
import com.luck.picture.lib.camera.CustomCameraView;
import com.ralnotro.student.Activity.DataDownloadActivity;

import java.io.File;
import java.io.Serializable;

public final class ImageSaveOrOpenRunnable implements Runnable {

    public final int mode;
    public final int number;
    public final Object owner;
    public final String text;
    public final Serializable extra;

    public ImageSaveOrOpenRunnable(DataDownloadActivity owner, String text, int number, String extra) {
        // The constructor fixes mode at 1, which selects the document branch in run.
        this.mode = 1;
        this.owner = owner;
        this.text = text;
        this.number = number;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                androidx.camera.core.f_2.g_2 request = (androidx.camera.core.f_2.g_2) this.owner;
                Throwable th = (Throwable) this.extra;
                request.getClass();
                ImageCaptureException imageCaptureException = new ImageCaptureException(this.number, this.text, th);
                ((CustomCameraView.b_2) ((f_2$b) request.d).val$d).a(imageCaptureException);
                return;
            default:
                DataDownloadActivity dataDownloadActivity = (DataDownloadActivity) this.owner;
                String str = this.text;
                int i2 = this.number;
                String str2 = (String) this.extra;
                int i3 = DataDownloadActivity.DEFAULT_VALUE;
                dataDownloadActivity.getClass();
                try {
                    File file = new File(dataDownloadActivity.getPdfPath(str));
                    // The file counts as complete only if its byte length equals number; for
                    // example, an expected 2048 with 2000 bytes on disk triggers the re-download
                    // path.
                    if (file.exists() && file.length() == i2) {
                        FileOpener.open(dataDownloadActivity, file);
                        return;
                    }
                    Toast.makeText(dataDownloadActivity, "文件没找到，准备重新下载", Toast.LENGTH_SHORT).show();
                    // Warns the user, then starts the download again with the stored source and
                    // the same key.
                    dataDownloadActivity.confirmDownload(str2, str);
                    return;
                } catch (Exception unused) {
                    Toast.makeText(dataDownloadActivity, "没有找到打开该文件的应用程序", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
