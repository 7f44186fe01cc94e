/*
 * Packs a case selector and two untyped slots into one Runnable, so many unrelated deferred
 * actions can be posted to executors, handlers or UI threads without a class for each action. When
 * run, the switch casts target and arg to the types its case expects and performs that action.
 * Actions include forwarding an image or surface callback, handling a payment-result broadcast,
 * sending a queue-cancel request, refreshing views, clearing a message notification, or handing
 * both slots to a static helper. Callers must pair caseId with matching target and arg types,
 * because nothing is checked until run, where a mismatch shows up as a ClassCastException.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.Surface;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceRequest;

import app.jobqueue.MyJobQueueCancelCallback;
import app.jobs.OrderResponse;
import app.model2.Command;
import app.room.DatabaseStub;
import app.ui2.EventTracker;

import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorDialog;
import com.baijiayun.livecore.ppt.PPTView;
import com.google.gson.JsonObject;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.OffLineBuyCourseActivity;
import com.ralnotro.student.Activity.PerfectUserInfoActivity;
import com.ralnotro.student.Activity.MyCourseActivityListener;
import com.ralnotro.student.Activity.jobposition.MyJobQueueActivity;
import com.ralnotro.student.Activity.login.LoginPwdActivity;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.Fragment.questionbank.QuestionFragment;
import com.ralnotro.student.Myview.MyTestScrollView;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.tencent.qcloud.tuikit.tuichat.component.progress.ProgressPresenter;

import java.util.ArrayList;
import java.util.List;

import camera.ImageReaderProxy;

import util.ValueConsumer;

import im.MessageReminder;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCImpl;
import org.jaltavia.sdk.mediaplayer.BRTCMediaPlayerListener;
import org.jaltavia.sdk.mediaplayer.BRTCMediaSource;
import org.jaltavia.sdk.ui.SdkDebugPanel;
import org.jaltavia.webrtc.sdk.audio.AudioSink;
import org.jaltavia.webrtc.sdk.audio.LocalAudioDataPipe;

import org.greenrobot.eventbus.EventBus;

import util.LogUtil2;

import device.DeviceInfo;

import notifications.NotifierCompat;

import text.StringUtils2;

import calendar.MyCourseListener;

import app.reporting.ErrorReporter;

/**
 * Runs one of several deferred actions selected by {@code caseId}.
 */
public final class DispatchRunnable2 implements Runnable {

    /** {@code case} constant */
    public final int caseId;
    /**
     * Object the case acts on, e.g. an ImageReaderProxy for case 0 or a payment receiver for case
     * 7; case 15 ignores it.
     */
    public final Object target;
    /**
     * Second input for the case, e.g. the listener in case 0, a message string in case 6 or the
     * result Intent in cases 7 and 8; cases 1 and 4 ignore it.
     */
    public final Object arg;

    /**
     * Stores the three values unchecked; their types are only tested by the casts inside run.
     */
    public DispatchRunnable2(final int caseId, final Object target, final Object arg) {
        this.caseId = caseId;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0: {
                // Calling getClass() on the owner throws NullPointerException for a null owner
                // before the callback is invoked.
                final ImageReaderProxy owner = (ImageReaderProxy) target;
                final ImageReaderProxy.OnImageAvailableListener callback = (ImageReaderProxy.OnImageAvailableListener) arg;
                owner.getClass();
                callback.onImageAvailable(owner);
                break;
            }
            case 1: {
                final CameraX cameraX = (CameraX) target;
                final Object value2 = CameraX.c;
                cameraX.getClass();
                break;
            }
            case 2:
                ((androidx.camera.core.m_2.c_2) target).onSurfaceRequested((SurfaceRequest)arg);
                break;
            case 3:
                ((ValueConsumer)target).accept(new androidx.camera.core.b_2(3, (Surface)arg));
                break;
            case 4:
                ((DatabaseStub) target).getClass();
                new ArrayList<>(0);
                throw null;
            case 5:
                ((ScreenMirrorDialog) target).updateDeviceList((List) arg);
                break;
            case 6: {
                final BuyCourseActivity activity = (BuyCourseActivity) target;
                final String msg = (String) arg;
                // Skips the message when the activity is finishing or destroyed, so nothing is
                // shown on a screen that is going away.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.showMessage(msg);
                break;
            }
            case 7: {
                final BuyCourseActivity.PayResultReceiver receiver = (BuyCourseActivity.PayResultReceiver) target;
                final Intent intent = (Intent) arg;
                final BuyCourseActivity activity = receiver.outer;
                // Same lifecycle guard as case 6; a result that arrives after the screen closes is
                // dropped without dismissing loading or reporting anything.
                if (activity.isFinishing() || activity.isDestroyed())
                    break;
                activity.dismissLoading();
                // A missing status extra defaults to 0 and is treated as success, so an Intent
                // without it still sets payState to 0 and finishes the purchase with 2.
                int status = intent.getIntExtra("status", 0);
                System.out.println("收到的广播" + status);
                if (status == 0) {
                    activity.payState = 0;

                    // Payment successful
                    BuyCourseActivity.finishPurchase(activity, 2);
                } else {
                    final String cancelledText = "已取消支付";
                    final int errCode = intent.getIntExtra("errCode", -1);
                    // Error codes 0 and -2 count as user cancellation and are not reported; a
                    // missing errCode defaults to -1 and is reported along with errStr and status.
                    final boolean isUserCancelled = errCode == 0 || errCode == -2;
                    if (!isUserCancelled) {
                        ErrorReporter.reportPaymentError("CoursePayment", "wechat",
                            activity.paymentContext,
                            ErrorReporter.mapOf(
                                "errCode", intent.getIntExtra("errCode", -1),
                                "errStr", intent.getStringExtra("errStr"),
                                "status", status
                            ), "gateway_failed", null);
                    }
                    // Only errCode -2 shows the cancelled text; every other code, including 0 and
                    // a missing one, shows the failure text.
                    activity.showToast(intent.getIntExtra("errCode", -1) != -2 ?
                        "支付失败" : cancelledText);
                }

                break;
            }
            case 8: {
                // Offline-purchase counterpart of case 7, with the same guard, status default and
                // error-code rules, but success handling depends on the activity mode.
                final OffLineBuyCourseActivity.OrderSuccessReceiver r = (OffLineBuyCourseActivity.OrderSuccessReceiver) target;
                final Intent intent = (Intent) arg;
                final OffLineBuyCourseActivity activity = r.outer;
                if (activity.isFinishing() || activity.isDestroyed())
                    break;

                activity.dismissProgressDialog();
                //获取status
                int status = intent.getIntExtra("status", 0);
                System.out.println("收到的广播" + status);
                if (status == 0) {
                    // Payment successful
                    if (activity.mode == 1) {
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().postSticky(new Command("offline"));
                        activity.finish();
                    } else {
                        OffLineBuyCourseActivity.finishPurchase(activity, 2);
                    }
                    // Purchase logging and the price tracking below run in both success modes.
                    LogUtil2.logPurchase(activity.payAmount, activity.courseId);
                    // The amount is parsed as a double; a null or non-numeric payAmount throws,
                    // and the tracking call is skipped silently. For example, "12.5" is tracked as
                    // 12.5 but "abc" is not tracked.
                    try {
                        final String goodsIdString = "" + activity.goodsId;
                        final double payAmountNumber = Double.parseDouble(activity.payAmount);
                        EventTracker.trackGoodsPrice(goodsIdString, payAmountNumber);
                    } catch (final NumberFormatException | NullPointerException ignored) {
                    }
                } else {
                    final String cancelledText = "已取消支付";
                    final int errCode = intent.getIntExtra("errCode", -1);
                    final boolean isUserCancelled = errCode == 0 || errCode == -2;
                    if (!isUserCancelled) {
                        // Unlike case 7, the reported context here is built from the course and
                        // goods ids, and the error map carries no status.
                        ErrorReporter.reportPaymentError("OfflineCoursePayment", "wechat",
                            ErrorReporter.mapOf(
                                "course_id", activity.courseId,
                                "good_id", activity.goodsId
                            ),
                            ErrorReporter.mapOf(
                                "errCode", intent.getIntExtra("errCode", -1),
                                "errStr", intent.getStringExtra("errStr")
                            ), "gateway_failed", null);
                    }
                    activity.showToast(intent.getIntExtra("errCode", -1) != -2 ?
                        "支付失败" : cancelledText);
                }

                break;
            }
            case 9:
                // Starts whatever Intent was passed, using the activity as the context.
                final PerfectUserInfoActivity context = (PerfectUserInfoActivity) target;
                context.startActivity((Intent) arg);
                break;
            case 10: {
                final MyJobQueueActivity activity = (MyJobQueueActivity) target;
                final OrderResponse.Order order = (OrderResponse.Order) arg;
                // Does nothing while the activity reports busy, and a non-positive order id is
                // rejected with a toast before any request is sent.
                if (activity.isBusy()) {
                    return;
                }
                if (order.id <= 0L) {
                    activity.showToast("排队记录无效，请刷新后重试");
                    return;
                }
                // Loading is marked and the progress dialog shown before the request goes out; the
                // response callback is constructed with the activity.
                activity.loading = true;
                activity.showProgressDialog();
                // The body is a JSON object holding only the order id, e.g. id 42 gives {"id":42};
                // the request is tagged with the activity's queueTag and its retry count is set to
                // 0.
                final JsonObject params = new JsonObject();
                params.addProperty("id", order.id);
                final String bodyContent = params.toString();
                ((PostRequest) new LoggedPostRequest("https://api.learning.example/api/chili/userJobInfo/cancelQueue", bodyContent)
                    .tag(activity.queueTag)
                    .retryCount(0))
                    .execute(new MyJobQueueCancelCallback(activity));
                break;
            }
            case 11:
                ((LoginPwdActivity.CaptchaBridge) target).handleCaptchaResult((String) arg);
                break;
            case 12: {
                final BJNewLivingActivity activity = (BJNewLivingActivity) target;
                final PPTView pptView = (PPTView) arg;
                // Redraws only while the activity is alive, the passed view is still the
                // activity's current pptView instance, and that view is shown; a view replaced
                // since posting is ignored.
                if (activity.isFinishing() || activity.isDestroyed() || activity.pptView != pptView || !pptView.isShown())
                    break;
                // The current page is invalidated before the view itself is invalidated.
                pptView.invalidateCurrentPage();
                pptView.invalidate();
                break;
            }
            case 13: {
                // The local named arg shadows the field; the scroll to the top happens only if the
                // fragment still holds this same scroll view.
                MyTestScrollView arg = (MyTestScrollView) this.arg;
                QuestionFragment frag = (QuestionFragment) target;
                if (frag.scrollView == arg)
                    arg.scrollTo(0, 0);
                break;
            }
            case 14: {
                MessageReminder r = (MessageReminder) target;
                String newMsgsId = (String) arg;
                // Records the message id in notifiedIds through putLimited, then cancels the
                // notification whose tag is "message_reminders" followed by the id and whose id is
                // 0; a notification posted under any other tag or id stays.
                MessageReminder.putLimited(r.notifiedIds, newMsgsId, Boolean.TRUE);
                NotifierCompat notifier = new NotifierCompat(r.context);
                String tag = StringUtils2.concat("message_reminders", newMsgsId);
                notifier.notificationManager.cancel(tag, 0);
                break;
            }
            case 15: {
                // Ignores target and reads the listener from the static DeviceInfo field, doing
                // nothing when it is null. The cast requires that listener to be a
                // MyCourseActivityListener, and the error is passed on as case 10 of
                // DispatchRunnable, run on that listener's activity UI thread.
                final Exception e = (Exception) arg;
                final MyCourseListener listener = DeviceInfo.myCourseListener;
                if (listener != null) {
                    // Report the error on the listener's activity UI thread
                    final MyCourseActivityListener activityListener = (MyCourseActivityListener) listener;
                    final DispatchRunnable errorTask = new DispatchRunnable(10, activityListener, e);
                    activityListener.activity.runOnUiThread(errorTask);
                }
                break;
            }
            case 16:
                // Cases 16 to 22 only cast the two slots and pass them to static helpers on the
                // target's class, adding no checks of their own.
                ProgressPresenter.a((ProgressPresenter.ProgressListener) target,
                    (Integer) arg
                );
                break;
            case 17:
                BRTCImpl.d0((BRTCImpl) target, (SurfaceView) arg);
                break;
            case 18:
                BRTCImpl.d1((BRTCImpl) target, (BRTCDef.BRTCGSensorMode) arg);
                break;
            case 19:
                BRTCImpl.a((BRTCImpl) target, (BRTCMediaPlayerListener) arg);
                break;
            case 20:
                BRTCImpl.D((BRTCImpl) target,
                    (BRTCDef.BRTCSystemVolumeType) arg);
                break;
            case 21:
                BRTCImpl.T0((BRTCImpl) target, (BRTCDef.BRTCVideoEncParam) arg);
                break;
            case 22:
                BRTCImpl.v0((BRTCImpl) target, (BRTCMediaSource) arg);
                break;
            case 23:
                ((SdkDebugPanel) target).setLocalUserIdOnMainThread((String) arg);
                break;
            // Every caseId without its own branch lands here, including negative values and
            // anything above 23, so such a runnable must carry a LocalAudioDataPipe and an
            // AudioSink.
            default:
                LocalAudioDataPipe.b((LocalAudioDataPipe) target, (AudioSink) arg);
                break;
        }
    }
}
