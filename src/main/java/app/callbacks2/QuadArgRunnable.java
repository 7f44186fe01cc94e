/*
 * Holds a target and three arguments so a call chosen by kind runs later as a Runnable. Kinds 0,
 * 1, 3 and 4 cast the four values to the types each callee expects and forward them in that
 * callee's order. Kind 2 finishes sharing packed logs from AboutActivity, either by showing the
 * error or by offering the zip through a share chooser. Any kind above 4 or below 0 forwards one
 * log entry to the core log callback.
 */
package app.callbacks2;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.baijiayun.glide.request.target.Target;
import com.baijiayun.livecore.o_2$b;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;
import com.ralnotro.student.Activity.AboutActivity;

import java.io.File;
import java.util.concurrent.Executor;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCImpl;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.webrtc.sdk.BRTCCoreDefaultLogCallback;

// Runnable whose action is selected by kind and applied to up to four captured values.
public final class QuadArgRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the last constructor parameter but is stored first. All fields are final, so each
     * instance always makes the same call.
     */
    public QuadArgRunnable(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        switch(kind) {
            case 0:
                androidx.camera.core.o_2 useCase = (androidx.camera.core.o_2)target;
                androidx.camera.core.o_2.e_2 options = (androidx.camera.core.o_2.e_2)first;
                Executor executor = (Executor)second;
                androidx.camera.core.o_2.d_2 callback = (androidx.camera.core.o_2.d_2)third;
                useCase.n(options, executor, callback);
                break;
            case 1:
                o_2$b.a((o_2$b)target, (WhiteboardView)first, (String)second, (Target)third);
                break;
            case 2:
                AboutActivity activity = (AboutActivity)target;
                String error = (String)first;
                File file = (File)second;
                String fileName = (String)third;
                // logsPacking is cleared before the liveness check, so the flag resets even when
                // the activity is finishing and the result is dropped.
                activity.logsPacking = false;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // A non-null error string means packing failed: it is shown as a toast and no
                    // share is attempted, so file may then be unused.
                    if (error != null) {
                        activity.showToast(error);
                    } else {
                        try {
                            // The file is exposed through the authority made from the package name
                            // plus ".fileprovider". getUriForFile throws IllegalArgumentException
                            // if no matching provider covers the file, and the catch below handles
                            // that.
                            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                            Intent intent = (new Intent("android.intent.action.SEND")).setType("application/zip").putExtra("android.intent.extra.STREAM", uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // Setting ClipData alongside the stream extra lets the read-URI grant
                            // travel with the intent to the app chosen in the chooser. fileName
                            // labels both the clip and the chooser title.
                            intent.setClipData(ClipData.newRawUri(fileName, uri));
                            activity.startActivity(Intent.createChooser(intent, "分享" + fileName));
                        } catch (Exception e) {
                            Log.e("AboutActivity", "Share logs failed", e);
                            activity.showToast("日志分享失败，请稍后重试");
                        }
                    }
                }
                break;
            case 3:
                BRTCImpl.x0((BRTCImpl)target, (String)first, (BRTCDef.BRTCVideoStreamType)second, (BRTCDef.BRTCRenderParams)third);
                break;
            case 4:
                BRTCImpl impl = (BRTCImpl)target;
                // The argument order differs from kind 3: the implementation goes third, after the
                // id and stream type.
                BRTCImpl.l1((String)first, (BRTCDef.BRTCVideoStreamType)second, impl, (BRTCVideoView)third);
                break;
            default:
                BRTCCoreDefaultLogCallback.dispatchLog((BRTCCoreDefaultLogCallback)target, (String)first, (Integer)second, (String)third);
        }

    }
}
