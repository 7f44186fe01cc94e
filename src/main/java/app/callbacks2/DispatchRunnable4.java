/*
 * Packages a deferred action and its arguments into a Runnable so it can be handed to an executor
 * or handler. With kind 0, the action turns an image save failure into an ImageCaptureException
 * and delivers it to the custom camera view's callback. With any other kind, the action passes the
 * text, stream type, engine and view to the engine's static p0.
 */
package app.callbacks2;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageSaver;
import androidx.camera.core.f_2$a;

import com.luck.picture.lib.camera.CustomCameraView;

import java.io.Serializable;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCImpl;
import org.jaltavia.sdk.BRTCVideoView;

public final class DispatchRunnable4 implements Runnable {

    /**
     * 0 selects the image-save error path; any other value selects the video view path.
     */
    public final int kind;

    /**
     * A Throwable for kind 0 and a stream type for any other kind.
     */
    public final Serializable extra;

    public final Object first;
    public final Object second;
    public final String text;

    public DispatchRunnable4(Object first, Object second, String text, Serializable extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.text = text;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ImageSaver imageSaver = (ImageSaver) first;
                ImageSaver.SaveError saveError = (ImageSaver.SaveError) second;
                String str = text;
                Throwable exc = (Throwable) extra;
                f_2$a listener = (f_2$a) imageSaver.e;
                listener.getClass();
                int errorCode = 0;
                // FILE_IO_FAILED maps to 1 and every other save error to 0, the file-IO and
                // unknown codes of ImageCaptureException.
                switch (saveError) {
                    case FILE_IO_FAILED:
                        errorCode = 1;
                        break;
                    default:
                        errorCode = 0;
                        break;
                }
                ImageCaptureException imageCaptureException = new ImageCaptureException(errorCode, str, exc);
                ((CustomCameraView.b_2) listener.val$a).a(imageCaptureException);
                break;
            default:
                BRTCImpl bRTCImpl = (BRTCImpl) first;
                BRTCVideoView bRTCVideoView = (BRTCVideoView) second;
                // The arguments go out in a different order from the fields, with the text first
                // and the engine third.
                BRTCImpl.p0(text, (BRTCDef.BRTCVideoStreamType) extra, bRTCImpl, bRTCVideoView);
                break;
        }
    }
}
