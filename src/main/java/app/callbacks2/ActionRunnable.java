/*
 * Packs one deferred call into a Runnable. The constructor stores an integer selector, a receiver
 * and one argument. run() switches on the selector, casts both objects to the types that case
 * expects, and then either forwards them to a method on the receiver or does a short piece of work
 * itself. The cases cover camera image saving, video and slide rendering, course download and
 * purchase screens, captcha bridges, chat, and real-time audio and logging settings. Each instance
 * keeps all the data its one call needs in final fields, so it can be handed to an executor or
 * handler and run later.
 */
package app.callbacks2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.camera.core.ImageSaver;
import androidx.camera.core.SurfaceRequest;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.baijiayun.EglRenderer;
import com.baijiayun.VideoFileRenderer;
import com.baijiayun.VideoFrame;
import com.baijiayun.livecore.ppt.whiteboard.animppt.LPAnimPPTView;
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.CourseDowloadActivity;
import com.ralnotro.student.Activity.OffLineBuyCourseActivity;
import com.ralnotro.student.Activity.OffLineBuyCourseActivity.PaymentResultHandler;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.PhoneActivity;
import com.ralnotro.student.Activity.SupplementaryConfirmFeeActivity;
import com.ralnotro.student.Activity.jobposition.JobPositionActivity;
import com.ralnotro.student.Activity.login.ResetPwdActivity;
import com.ralnotro.student.Fragment.CourseDownloadingFragment;
import com.ralnotro.student.modle.CourseCardingDownloadBean;
import com.ralnotro.student.modle.JsShareBean;
import com.ralnotro.student.utils.PurchaseJobSelection;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIBaseChatMinimalistFragment;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCImpl;
import org.jaltavia.sdk.BRTCLogListener;
import org.jaltavia.sdk.adapter.txcore.TXRTC2;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.ui.SdkDebugPanel;
import org.jaltavia.webrtc.sdk.audio.AudioSink;
import org.jaltavia.webrtc.sdk.audio.LocalAudioDataPipe;

import camera.ImageSource;
import preview.SpecSelectListener;
import bus.EventDispatcher;
import app.model2.Command;
import util.LogUtil2;
import app.ui2.EventTracker;
import text.Texts;
import app.reporting.ErrorReporter;
import app.jobs.JobResponse;

/**
 * Runs one of several deferred actions, chosen by {@link #kind}, on a target with one argument.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 pick a case, and every other value falls to the
     * default branch. It must agree with the runtime types of target and argument, or the casts in
     * run() throw ClassCastException.
     */
    public final int kind;

    /**
     * The object the selected action works on. run() casts it to the class the chosen case
     * expects, such as an activity, bridge, fragment or renderer.
     */
    public final Object target;

    /**
     * The single input for the action, such as a file, intent, result string or setting. Case 1
     * uses only this field and never reads target.
     */
    public final Object argument;

    /**
     * Stores the three values without any checks, so a kind that does not match the object types
     * only fails when run() executes.
     */
    public ActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Copies the fields into locals and dispatches once on kind. Each case ends after its single
     * action, so exactly one branch runs per call.
     */
    @Override
    public final void run() {
        int i = kind;

        Object receiver = target;
        Object value = argument;
        switch (i) {
            case 0: {
                ImageSaver saver = (ImageSaver) receiver;
                File tempFile = (File) value;
                androidx.camera.core.f_2.l_2 outputOptions = saver.c;
                ImageSaver.SaveError error = null;
                String message = null;
                Exception cause = null;
                try {
                    // The temp file is moved only when the value reached through saver.c.a is
                    // non-null. Otherwise nothing is renamed, and control goes straight to the
                    // success dispatch below, with the temp file still deleted by the finally
                    // block.
                    if (saver.c.a != null) {
                        File destination = outputOptions.a;
                        // Any existing file at the destination is deleted first so renameTo can
                        // take its place. If renameTo returns false, the result is FILE_IO_FAILED
                        // with a rename message.
                        if (destination.exists()) destination.delete();
                        if (!tempFile.renameTo(destination)) {
                            error = ImageSaver.SaveError.FILE_IO_FAILED;
                            message = "Failed to rename file.";
                        }
                    }
                } catch (IllegalArgumentException ex) {
                    // An IllegalArgumentException from the file operations maps to the same error
                    // code, but it is kept as the cause and gets its own message.
                    error = ImageSaver.SaveError.FILE_IO_FAILED;
                    message = "Failed to write destination file.";
                    cause = ex;
                } finally {
                    // Runs on every path, so the temp file is removed whether the rename
                    // succeeded, failed or threw. After a successful rename, nothing is left at
                    // that path to delete.
                    tempFile.delete();
                }
                if (error != null) {
                    // Errors go to saver.a with their message and cause, and the return skips the
                    // success dispatch.
                    saver.a(error, message, cause);
                    return;
                }
                try {
                    // Success is announced by running a DispatchRunnable of kind 2 on saver.d. If
                    // that executor rejects it, the rejection is logged and the callback is
                    // skipped instead of being thrown to whoever ran this task.
                    saver.d.execute(new DispatchRunnable(2, saver, null));
                } catch (RejectedExecutionException unused) {
                    AppLog.logError("ImageSaver", "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping.", null);
                }
                return;
            }
            case 1: {
                ((ImageSource.AvailableListener) value).onImageAvailable(null);
                return;
            }
            case 2: {
                ((SpecSelectListener) (SurfaceRequest.g_2) receiver).a((SurfaceRequest.f_2) value);
                return;
            }
            case 3: {
                ((androidx.camera.core.o_2.g_2) receiver).b.a((androidx.camera.core.o_2.f_2) value);
                return;
            }
            case 4: {
                // Cases 4 to 8 only cast and forward to a static helper on the receiver's own
                // class, passing the receiver as the first argument.
                EglRenderer.f((EglRenderer) receiver, (Runnable) value);
                return;
            }
            case 5: {
                VideoFileRenderer.b((VideoFileRenderer) receiver, (VideoFrame) value);
                return;
            }
            case 6: {
                LPAnimPPTView.k((LPAnimPPTView) receiver, (String) value);
                return;
            }
            case 7: {
                com.baijiayun.playback.ppt.animppt.LPAnimPPTView.l((com.baijiayun.playback.ppt.animppt.LPAnimPPTView) receiver, (String) value);
                return;
            }
            case 8: {
                PBRoomActivity.m0((PBRoomActivity) receiver, (View) value);
                return;
            }
            case 9: {
                CourseDetailsActivity.lessonsByFolder((CourseDetailsActivity) receiver, (Intent) value);
                return;
            }
            case 10: {
                CourseDowloadActivity activity = (CourseDowloadActivity) receiver;
                CourseCardingDownloadBean.DataBean bean = (CourseCardingDownloadBean.DataBean) value;
                // The given bean is flagged first. The loop below then flags every list entry with
                // an equal key, so separate entries for the same item share the state. For
                // example, if entries 2 and 5 share the key, both are flagged and both rows are
                // redrawn.
                bean.setHasDownloadList(true);
                String key = CourseDowloadActivity.getCardingKey(bean);
                // Mark every listed item with the same download key and refresh its row
                for (int index = 0; index < activity.cardingBeans.size(); index++) {
                    CourseCardingDownloadBean.DataBean item = activity.cardingBeans.get(index);
                    // Null entries are skipped. A null adapter means flags still change but no row
                    // is redrawn.
                    if (item != null && key.equals(CourseDowloadActivity.getCardingKey(item))) {
                        item.setHasDownloadList(true);
                        RecyclerView.Adapter adapter = activity.adapter;
                        if (adapter != null) {
                            adapter.notifyItemChanged(index);
                        }
                    }
                }
                return;
            }
            case 11: {
                PaymentResultHandler handler = (PaymentResultHandler) receiver;
                String resultStatus = (String) value;
                OffLineBuyCourseActivity activity = handler.this$0;
                // A finishing or destroyed activity gets no dialog, toast, event or tracking work,
                // so a late payment result is ignored entirely.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.dismissProgressDialog();
                    // Only the exact status "9000" takes the success path. TextUtils.equals also
                    // sends a null status to the failure branch.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Mode 1 shows a toast, posts an "offline" Command on the event bus and
                        // closes the screen. Any other mode hands off to finishPurchase with 2.
                        if (activity.mode == 1) {
                            Toast.makeText(activity, "\u652f\u4ed8\u6210\u529f", Toast.LENGTH_SHORT).show();
                            EventDispatcher.getInstance().post(new Command("offline"));
                            activity.finish();
                        } else {
                            OffLineBuyCourseActivity.finishPurchase(activity, 2);
                        }
                        LogUtil2.logCoursePurchase(activity.payAmount, activity.courseId);
                        // payAmount is parsed for tracking, so "12.50" is tracked as 12.5. A
                        // non-numeric or null amount only skips the tracking call; the purchase
                        // steps above have already run.
                        try {
                            EventTracker.trackGoodsPrice("" + activity.goodsId, Double.parseDouble(activity.payAmount));
                        } catch (NumberFormatException | NullPointerException e) {
                        }
                    } else {
                        // Status "6001" gets its own toast and no failure report. Every other
                        // non-success status, including null, is reported with the course and
                        // goods ids and a reason made from the prefix plus the status; for
                        // example, "4000" gives gateway_result_4000.
                        if (!"9000".equals(resultStatus) && !"6001".equals(resultStatus)) {
                            ErrorReporter.reportFailure("OfflineCoursePayment", "alipay",
                                    ErrorReporter.params("course_id", activity.courseId, "good_id", activity.goodsId),
                                    ErrorReporter.params("resultStatus", resultStatus),
                                    Texts.concat("gateway_result_", resultStatus), null);
                        }
                        activity.showToast(TextUtils.equals(resultStatus, "6001") ? "\u5df2\u53d6\u6d88\u652f\u4ed8"
                                : "\u652f\u4ed8\u5931\u8d25");
                    }
                }
                return;
            }
            case 12: {
                ((OffLineCourseDetailsActivity) receiver).startActivity((Intent) value);
                return;
            }
            case 13: {
                PhoneActivity.CaptchaJsBridge bridge = (PhoneActivity.CaptchaJsBridge) receiver;
                String result = (String) value;
                PhoneActivity activity = bridge.owner;
                activity.dismissProgressDialog();
                // The progress dialog is always dismissed. captchaDialog may be null, so it is
                // dismissed only when present.
                Dialog dialog = activity.captchaDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                try {
                    // Ret 0 sends a verification code with the bean's randstr and ticket, while
                    // -1001 and any other ret show different toasts. Malformed JSON, or a null
                    // bean from empty input, lands in the catch and shows the generic failure
                    // toast.
                    JsShareBean bean = new Gson().fromJson(result, JsShareBean.class);
                    if (bean.getRet() == 0) {
                        PhoneActivity.sendVerificationCode(activity, bean.getRandstr(), bean.getTicket());
                    } else if (bean.getRet() == -1001) {
                        activity.showToast("\u9a8c\u8bc1\u7801\u52a0\u8f7d\u9519\u8bef");
                    } else {
                        activity.showToast("\u8bf7\u91cd\u8bd5~");
                    }
                } catch (Exception e) {
                    activity.showToast("\u9a8c\u8bc1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                }
                return;
            }
            case 14: {
                SupplementaryConfirmFeeActivity activity = (SupplementaryConfirmFeeActivity) receiver;
                String orderInfo = (String) value;
                Map<String, String> payResult = null;
                try {
                    // A RuntimeException from the payment call leaves payResult null, and the
                    // message below is still sent, so resultHandler always receives a reply.
                    payResult = new PayTask(activity).payV2(orderInfo, true);
                } catch (RuntimeException e) {
                }
                Message message = new Message();
                // resultHandler receives what = 1 with the result map as obj, and it has to cope
                // with a null obj.
                message.what = 1;
                message.obj = payResult;
                activity.resultHandler.sendMessage(message);
                return;
            }
            case 15: {
                JobPositionActivity activity = (JobPositionActivity) receiver;
                JobResponse.JobPosting posting = (JobResponse.JobPosting) value;
                String recruitingPosition;
                // Returns the choice as RESULT_OK, with a PurchaseJobSelection under
                // "purchaseJobSelection" plus goodsId. recruitingPosition is assigned inside the
                // constructor call, so the same value is also passed to joinNonBlank with
                // department, bureau and unit.
                activity.setResult(Activity.RESULT_OK,
                        new Intent()
                        .putExtra("purchaseJobSelection",
                        new PurchaseJobSelection(activity.goodsId, posting.id, recruitingPosition = posting.recruitingPosition,
                        posting.positionCode, 0L,
                        JobResponse.JobPosting.joinNonBlank(posting.deptName, posting.employingBureau, posting.recruitingUnit, recruitingPosition)))
                        .putExtra("goodsId", activity.goodsId));
                // setResult comes before finish() so the launching screen receives the data when
                // this one closes.
                activity.finish();
                return;
            }
            case 16: {
                ResetPwdActivity.JsBridge bridge = (ResetPwdActivity.JsBridge) receiver;
                String result = (String) value;
                ResetPwdActivity activity = bridge.owner;
                activity.dismissProgressDialog();
                // Unlike case 13, the toasts here use the application context, and a parse failure
                // only prints the stack trace, showing the user nothing.
                bridge.dialog.cancel();
                try {
                    JsShareBean bean = new Gson().fromJson(result, JsShareBean.class);
                    int ret = bean.getRet();
                    if (ret == 0) {
                        String ticket = bean.getTicket();
                        ResetPwdActivity.sendVerificationCode(activity, bean.getRandstr(), ticket);
                    } else if (ret == -1001) {
                        Toast.makeText(activity.getApplicationContext(),
                                "\u9a8c\u8bc1\u7801\u52a0\u8f7d\u9519\u8bef", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "\u8bf7\u91cd\u8bd5~", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 17: {
                // The receiver is cast to CourseDownloadingFragment but used only through Fragment
                // methods. When the check below fails, the wrapped action is dropped without
                // notice.
                Fragment fragment = (CourseDownloadingFragment) receiver;
                Runnable action = (Runnable) value;
                // Only run while the fragment still has a view
                if (fragment.isAdded() && fragment.getView() != null) {
                    action.run();
                }
                return;
            }
            case 18: {
                TUIBaseChatMinimalistFragment.c((TUIBaseChatMinimalistFragment) receiver, value);
                return;
            }
            case 19: {
                // The message list is passed as a raw List, so its element type is not checked
                // here.
                ChatPresenter.a((ChatPresenter) receiver, (List) value);
                return;
            }
            case 20: {
                // Cases 20 to 25 each apply one BRTCDef setting or a log listener to the BRTCImpl
                // through a static helper. The argument type must match the kind exactly.
                BRTCImpl.U((BRTCImpl) receiver, (BRTCDef.BRTCAudioRoute) value);
                return;
            }
            case 21: {
                BRTCImpl.A0((BRTCImpl) receiver, (BRTCDef.BRTCAudioQuality) value);
                return;
            }
            case 22: {
                BRTCImpl.a1((BRTCImpl) receiver, (BRTCDef.BRTCParams) value);
                return;
            }
            case 23: {
                BRTCImpl.W((BRTCImpl) receiver, (BRTCDef.BRTCLogLevel) value);
                return;
            }
            case 24: {
                BRTCImpl.u0((BRTCImpl) receiver, (BRTCDef.BRTCNSMode) value);
                return;
            }
            case 25: {
                BRTCImpl.z((BRTCImpl) receiver, (BRTCLogListener) value);
                return;
            }
            case 26: {
                TXRTC2.b((TXRTC2) receiver, (JsonObject) value);
                return;
            }
            case 27: {
                ((SdkDebugPanel) receiver).addRemoteUserCardItemOnMainThread((String) value);
                return;
            }
            case 28: {
                ((SdkDebugPanel) receiver).updateStatisticsOnMainThread((BRTCStatistics) value);
                return;
            }
            default: {
                // Reached for any kind outside 0 to 28, including negative values, so an
                // unexpected kind is cast to LocalAudioDataPipe and throws ClassCastException if
                // the receiver is anything else.
                LocalAudioDataPipe.a((LocalAudioDataPipe) receiver, (AudioSink) value);
            }
        }
        return;
    }
}
