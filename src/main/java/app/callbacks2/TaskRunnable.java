/*
 * Runs one deferred action chosen by opcode, so a single Runnable class can carry many posted or
 * executed callbacks; receiver is the object acted on and argument its payload, each cast to the
 * types that opcode expects. The three fields are final and set once in the constructor, so an
 * instance always runs the same action on the same pair. The cases include camera surface and
 * repository bookkeeping, UI updates after a captcha result or a failed image load, and a blocking
 * file download that reports progress and its outcome through the downloader's Handler. Others
 * cache an incoming message or forward the pair to RTC and audio static helpers. An opcode and
 * object pair that don't match fails with ClassCastException only when run executes.
 */
package app.callbacks2;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.widget.Toast;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageSaver;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.f_2$b;

import camera.CameraInternal;
import camera.CameraRepository;
import camera.ImageReaderProxy;

import com.baijiayun.audio.JavaAudioDeviceModule;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.playback.ppt.animppt.LPAnimChangeModel;
import com.baijiayun.playback.ppt.animppt.LPAnimPPTView;
import com.bumptech.glide.load.engine.GlideException;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectorActivity;
import com.ralnotro.student.Activity.OffLineBuyCourseActivity;
import com.ralnotro.student.Activity.login.ModifyPwdActivity;
import com.ralnotro.student.Fragment.CourseDownloadingFragment;
import com.ralnotro.student.editorImg.EditorActivity;
import com.ralnotro.student.modle.JsShareBean;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import app.dispatch.PairTaskRunnable;
import app.editor.overlay.ImageLoadListener;
import app.material.MaterialDownloader;
import app.material.MaterialFileStore;
import app.material.MaterialItem;
import app.tasks.IntTaskRunnable;

import preview.SpecSelectListener;
import preview.SurfaceRequestTracker;

import im.MessageListener;
import im.MessageReminder;

import util.ValueConsumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCImpl;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.webrtc.sdk.audio.LocalAudioDataPipe;

public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 23 pick a case; any other value, including a negative one, runs the default
     * audio branch.
     */
    public final int opcode;
    public final Object receiver;
    public final Object argument;

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                final CameraX instance = (CameraX) receiver;
                synchronized (instance.b) {
                    throw null;
                }
            case 1:
                final androidx.camera.core.f_2.g_2 saver = (androidx.camera.core.f_2.g_2) receiver;
                final androidx.camera.core.k_2 image = (androidx.camera.core.k_2) argument;
                final f_2$b captureCallback = (f_2$b) saver.d;
                final androidx.camera.core.f_2 capture = captureCallback.this$0;
                // The ImageSaver is submitted to capture.g rather than run inline, so saving
                // happens on that executor and not on the thread running this task.
                capture.g.execute(new ImageSaver(image, captureCallback.val$a, image.H().b(), captureCallback.val$b, capture.m, captureCallback.val$c));
                return;
            case 2:
                final androidx.camera.core.l_2 imageReaderProxy = (androidx.camera.core.l_2) receiver;
                final ImageReaderProxy.OnImageAvailableListener imageAvailableListener = (ImageReaderProxy.OnImageAvailableListener) argument;
                // getClass acts as a null check: a null proxy throws here, before the listener is
                // called.
                imageReaderProxy.getClass();
                imageAvailableListener.onImageAvailable(imageReaderProxy);
                return;
            case 3:
                final ValueConsumer consumer = (ValueConsumer) receiver;
                final Surface resultSurface = (Surface) argument;
                consumer.accept(new androidx.camera.core.b_2(4, resultSurface));
                return;
            case 4:
                final SurfaceRequest.g_2 fallback = (SurfaceRequest.g_2) receiver;
                final SurfaceRequest.f_2 transformationInfo = (SurfaceRequest.f_2) argument;
                // Only works when the fallback also implements SpecSelectListener; any other
                // implementation fails this cast.
                SpecSelectListener specSelectListener = (SpecSelectListener) fallback;
                specSelectListener.a(transformationInfo);
                return;
            case 5:
                final CameraRepository cameraRepository = (CameraRepository) this.receiver;
                final CameraInternal releasedCamera = (CameraInternal) this.argument;
                // The removal and the empty check share one lock, so the deinit completer is
                // completed once, by whichever release empties the set.
                synchronized (cameraRepository.lock) {
                    cameraRepository.inUse.remove(releasedCamera);
                    if (cameraRepository.inUse.isEmpty()) {
                        // Completes the pending deinit with null, then clears the completer and
                        // its future so no later release completes them again.
                        cameraRepository.deinitCompleter.a(null);
                        cameraRepository.deinitCompleter = null;
                        cameraRepository.deinitFuture = null;
                    }
                    return;
                }
            case 6:
                final SurfaceRequestTracker tracker = (SurfaceRequestTracker) receiver;
                final SurfaceRequest surfaceRequest = (SurfaceRequest) argument;
                SurfaceRequest currentRequest = tracker.surfaceRequest;
                // Clears the tracker only when it still holds this exact request, so a late
                // callback for an older request leaves a newer request and its surface in place.
                if (currentRequest != null && currentRequest == surfaceRequest) {
                    tracker.surfaceRequest = null;
                    tracker.pendingSurface = null;
                }
                return;
            case 7:
                LPAnimPPTView.m((LPAnimPPTView) receiver, (LPAnimChangeModel) argument);
                return;
            case 8:
                PictureSelectorActivity pictureSelectorActivity = (PictureSelectorActivity) receiver;
                String selectedValue = (String) argument;
                int selectorFlag = PictureSelectorActivity.U;
                pictureSelectorActivity.c0(selectedValue);
                return;
            case 9:
                OffLineBuyCourseActivity offLineBuyCourseActivity = (OffLineBuyCourseActivity) receiver;
                String postValue = (String) argument;
                int defaultFlag = OffLineBuyCourseActivity.DEFAULT_FLAG;
                // A finishing or destroyed activity is skipped, so choicePost never runs on an
                // activity being torn down.
                if (offLineBuyCourseActivity.isFinishing()) {
                    return;
                }
                if (offLineBuyCourseActivity.isDestroyed()) {
                    return;
                }
                offLineBuyCourseActivity.choicePost(postValue);
                return;
            case 10:
                ModifyPwdActivity.JsBridge jsBridge = (ModifyPwdActivity.JsBridge) receiver;
                String captchaJson = (String) argument;
                ModifyPwdActivity modifyPwdActivity = jsBridge.owner;
                // Both dialogs close before parsing, so they are dismissed even when the JSON is
                // malformed.
                modifyPwdActivity.dismissProgressDialog();
                jsBridge.dialog.cancel();
                try {
                    JsShareBean data = new Gson().fromJson(captchaJson, JsShareBean.class);

                    int ret = data.getRet();
                    // 0 means success and triggers the verify-code request with randstr and
                    // ticket; -1001 shows a load-error toast; any other code asks the user to
                    // retry.
                    if (ret == 0) {
                        String ticket = data.getTicket();
                        String randstr = data.getRandstr();
                        ModifyPwdActivity.requestVerifyCode(modifyPwdActivity, randstr, ticket);
                    } else if (ret == -1001) {
                        Toast.makeText(modifyPwdActivity.getApplicationContext(), "验证码加载错误", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(modifyPwdActivity.getApplicationContext(), "请重试~", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception, including a null parse result, is only printed, and the user
                    // sees no message.
                    e.printStackTrace();
                }
                return;
            case 11:
                CourseDownloadingFragment courseDownloadingFragment = (CourseDownloadingFragment) this.receiver;
                DownloadTask downloadTask = (DownloadTask) this.argument;
                // The adapter may not exist yet; the buttons are refreshed either way.
                if (courseDownloadingFragment.adapter != null) {
                    courseDownloadingFragment.adapter.updateTask(downloadTask);
                }
                courseDownloadingFragment.updateButtons();
                return;
            case 12:
                final ImageLoadListener loader = (ImageLoadListener) receiver;
                final GlideException exception = (GlideException) argument;
                EditorActivity activity = loader.activity;
                Dialog dialog = activity.loadingDialog;
                // Dismisses only a dialog that exists and is showing; the toast and log happen
                // regardless.
                if (dialog != null && dialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                activity.showToast("图片加载失败");
                Log.e("EditorActivity", "Glide加载失败", exception);
                return;
            case 13:
                MaterialDownloader downloader = (MaterialDownloader) receiver;
                MaterialItem item = (MaterialItem) argument;
                Handler mainHandler = downloader.mainHandler;
                MaterialFileStore fileStore = downloader.fileStore;
                File target = null;
                String message;
                try {
                    // Data goes to the pending file first and is handed to finishDownload only
                    // after the length check passes.
                    target = fileStore.pendingFileOf(item);
                    File parent = target.getParentFile();
                    // Fails when there is no parent, or when the parent isn't a directory and
                    // mkdirs fails; an existing directory passes without mkdirs.
                    if (parent == null || !parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("无法创建下载目录");
                    }

                    Request request = new Request.Builder()
                            .url(item.downloadUrl)
                            .build();
                    // execute blocks until the response arrives, so this case must run off the UI
                    // thread; try-with-resources closes the response on every path.
                    try (Response response = downloader.httpClient.newCall(request).execute()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("下载失败，请重试");
                        }
                        final ResponseBody body = response.body();
                        if (body == null) {
                            throw new IOException("下载内容为空");
                        }

                        long contentLength = body.contentLength();
                        // contentLength is -1 when the length is unknown, so 0 or -1 falls back to
                        // item.size for the progress total.
                        long totalBytes = contentLength > 0 ? contentLength : item.size;
                        long downloadedBytes = 0L;
                        // Starting at 0 lets the first chunk post progress at once, since
                        // elapsedRealtime counts from boot.
                        long lastProgressAt = 0L;
                        try (InputStream input = body.byteStream();
                             FileOutputStream output = new FileOutputStream(target)) {
                            byte[] buffer = new byte[32 * 1024];
                            int read;
                            while ((read = input.read(buffer)) != -1) {
                                output.write(buffer, 0, read);
                                downloadedBytes += read;
                                long now = SystemClock.elapsedRealtime();
                                // Throttles progress posts to at most one per 250 ms, however many
                                // chunks arrive.
                                if (now - lastProgressAt >= 250L) {
                                    int progress;
                                    if (totalBytes <= 0) {
                                        progress = 0;
                                    } else {
                                        // Capped at 99, so progress never reports 100 here; e.g.
                                        // 5,000,000 of 8,000,000 bytes gives 62.5, cast to 62.
                                        progress = (int) Math.min(99, downloadedBytes * 100.0 / totalBytes);
                                    }
                                    mainHandler.post(new IntTaskRunnable(downloader, item, progress, 1));
                                    lastProgressAt = now;
                                }
                            }
                        }
                        // Checked only when the server sent a length: -1 skips it, while a body
                        // shorter or longer than the stated length throws.
                        if (contentLength >= 0 && downloadedBytes != contentLength) {
                            throw new IOException("文件下载不完整，请重试");
                        }
                    }
                    fileStore.finishDownload(item, target);
                    message = "下载完成";
                } catch (IOException | RuntimeException error) {
                    // delete the file at the path pendingFileOf returned
                    if (target != null) fileStore.deleteFile(target.getAbsolutePath());
                    // The specific IOException text is dropped; the user sees this one message
                    // whatever failed.
                    message = "下载失败，请检查网络和存储空间后重试";
                }
                // The final message is posted on success and failure alike, after any progress
                // posts already queued on the same Handler.
                mainHandler.post(new PairTaskRunnable(downloader, 6, item, message));
                return;
            case 14:
                final MessageListener contactCacheListener = (MessageListener) receiver;
                final V2TIMMessage newMessage = (V2TIMMessage) argument;
                // Stores the message in the owner's pendingMessages, keyed by its message ID.
                MessageReminder.putLimited(contactCacheListener.owner.pendingMessages, newMessage.getMsgID(), newMessage);
                return;
            case 15:
                // This case and all later ones only cast the pair and pass it to a static helper,
                // so the casts are the only checks made here.
                TUIBaseChatFragment.c((TUIBaseChatFragment) receiver, argument);
                return;
            case 16:
                ChatView.a((ChatView) receiver, (Drawable) argument);
                return;
            case 17:
                ChatPresenter.d((ChatPresenter) receiver, (TUIMessageBean) argument);
                return;
            case 18:
                BRTCImpl.q0((BRTCDef.PlayMixStreamInfo) receiver, (String) argument);
                return;
            case 19:
                BRTCImpl.V((BRTCImpl) receiver, (BRTCVideoView) argument);
                return;
            case 20:
                BRTCImpl.r((BRTCImpl) receiver, (BRTCDef.BRTCRenderParams) argument);
                return;
            case 21:
                BRTCImpl.c((BRTCImpl) receiver, (BRTCDef.MixStreamParams) argument);
                return;
            case 22:
                BRTCImpl.l0((String) receiver, (String[]) argument);
                return;
            case 23:
                BRTCImpl.u((BRTCImpl) receiver, (BRTCDef.BRTCAudioFrameCallbackFormat) argument);
                return;
            default:
                // Reached by every opcode not listed above, so a wrong code fails here with
                // ClassCastException unless the objects happen to match these types.
                LocalAudioDataPipe.c((LocalAudioDataPipe) receiver, (JavaAudioDeviceModule.AudioSamples) argument);
                return;
        }
    }

    /**
     * No checks are made: casting null succeeds, so a null receiver or argument fails only when
     * run uses it.
     */
    public TaskRunnable(int opcode, Object receiver, Object argument) {
        this.opcode = opcode;
        this.receiver = receiver;
        this.argument = argument;
    }
}
