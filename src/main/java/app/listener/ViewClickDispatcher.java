/*
 * Routes clicks for many unrelated screens through one listener: the kind chosen at construction
 * picks a case in onClick, which casts target to that case's type and either calls a handler on it
 * or does the work inline. Most cases delegate to a method of the target; others dismiss or finish
 * it, post a refund request, save a QR bitmap, confirm an exercise submission or open an analysis
 * screen. Kind and target are final, so each instance serves one control with one behaviour.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import androidx.camera.view.CameraView;

import app.camera.CameraViewHolder;
import app.dismiss.DialogDismissDispatcher;
import app.dispatch2.ClickDispatcher;
import app.dialog.PermissionDialog;
import app.listeners.ExerciseSubmitListener;
import android.app.Dialog;
import app.ui.callbacks.CameraViewAware;
import app.ui.callbacks.FileResultListener;
import app.ui2.AppUtils;
import app.ui2.GalleryImageSaver;
import app.dialog.SimpleDialog;

import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.livebase.widgets.BaseMessageSendFragment;
import com.baijiayun.livebase.widgets.dialog.CommonDialog;
import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorCodeDialog;
import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorDialog;
import com.baijiayun.livebase.widgets.view.webview.ControllerWebView;
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.baijiayun.videoplayer.ui.component.ErrorComponent;
import com.baijiayun.videoplayer.ui.component.KeyFrameHorizontalComponent;
import com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionShowFragment;
import com.baijiayun.videoplayer.ui.playback.toolbox.quiz.QuizDialogFragment;
import com.baijiayun.videoplayer.ui.playback.toolbox.redpacket.RedPacketDialog;
import com.baijiayun.videoplayer.ui.videoplayer.CommentFragment;
import com.baijiayun.videoplayer.ui.widget.VideoQuizDialogFragment;
import com.google.gson.Gson;
import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.AddressActivity;
import com.ralnotro.student.Activity.AgreementRefundActivity;
import com.ralnotro.student.Activity.AgreementRefundCallback;
import com.ralnotro.student.Activity.AgreementRevisited2Activity;
import com.ralnotro.student.Activity.AgreementSelectionActivity;
import com.ralnotro.student.Activity.ArticleDetailsActivity;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.ClassAnalyseSubActivity;
import com.ralnotro.student.Activity.ClassItemsActivity;
import com.ralnotro.student.Activity.ClassResultSubActivity;
import com.ralnotro.student.Activity.CommonProblemActivity;
import com.ralnotro.student.Activity.ConsultationActivity;
import com.ralnotro.student.Activity.CreatePermitActivity;
import com.ralnotro.student.Activity.CustomerServiceActivity;
import com.ralnotro.student.Activity.DataSubDownloadActivity;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared click listener; {@code kind} selects which handler runs on {@code target}.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Selects the switch case; values 0 to 28 have their own case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the chosen case casts to, otherwise the first click
     * throws ClassCastException.
     */
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Every case ends in break, so exactly one handler runs per click.
        switch (kind) {
            case 0:
                BaseDialogFragment.onTitleCloseClick((BaseDialogFragment) target, v);
                break;
            case 1:
                ((BaseMessageSendFragment) target).toggleEmojiPanel(v);
                break;
            case 2:
                ((CommonDialog) target).handleStudyReportClick(v);
                break;
            case 3:
                ((ScreenMirrorCodeDialog) target).submitCode(v);
                break;
            case 4:
                ((ScreenMirrorDialog) target).startScan(v);
                break;
            case 5:
                ControllerWebView.onCompleteClick((ControllerWebView) target, v);
                break;
            case 6:
                VideoPlayActivity.W((VideoPlayActivity) target, v);
                break;
            case 7:
                ErrorComponent.a((ErrorComponent) target, v);
                break;
            case 8:
                KeyFrameHorizontalComponent.b((KeyFrameHorizontalComponent) target, v);
                break;
            case 9:
                QuestionShowFragment.c((QuestionShowFragment) target, v);
                break;
            case 10:
                QuizDialogFragment.h((QuizDialogFragment) target, v);
                break;
            case 11:
                RedPacketDialog.n((RedPacketDialog) target, v);
                break;
            case 12:
                ((CommentFragment) target).openCommentInput(v);
                break;
            case 13:
                VideoQuizDialogFragment.confirmClicked((VideoQuizDialogFragment) target, v);
                break;
            case 14:
                ((SimpleDialog) target).dismiss();
                break;
            case 15: {
                // Reads the capture layout's b field, casts it to CameraViewAware for the null
                // check and then to CameraViewHolder to reach the camera view; when b is null the
                // click does nothing.
                CameraViewAware camera = (CameraViewAware) ((CaptureLayout) target).b;
                if (camera != null) {
                    CustomCameraView cv = ((CameraViewHolder) camera).view;
                    // The capture mode decides which file is reported: n through onFileReady in
                    // video mode, o through onFileSaved in any other mode.
                    if (cv.f.getCaptureMode() == CameraView.CaptureMode.VIDEO) {
                        // With no file in n yet, the click is ignored and nothing is hidden.
                        if (cv.n != null) {
                            // k is stopped, released and set to null before reporting, so a
                            // repeated click skips this block instead of calling a released object
                            // again.
                            if (cv.k != null) {
                                cv.k.stop();
                                cv.k.release();
                                cv.k = null;
                            }
                            // l is hidden whether or not a listener is set in c.
                            cv.l.setVisibility(View.GONE);
                            // Without a listener in c the file is left unreported.
                            if (cv.c != null) {
                                ((FileResultListener) cv.c).onFileReady(cv.n);
                            }
                        }
                    } else {
                        File file = cv.o;
                        // The file must both be set and exist on disk; otherwise nothing changes.
                        if (file != null && file.exists()) {
                            // INVISIBLE keeps g's layout space, unlike the GONE used for l in the
                            // video branch.
                            cv.g.setVisibility(View.INVISIBLE);
                            FileResultListener listener = (FileResultListener) cv.c;
                            if (listener != null) {
                                listener.onFileSaved(cv.o);
                            }
                        }
                    }
                }
                break;
            }
            case 16:
                ((Dialog) target).dismiss();
                break;
            case 17:
                AddressActivity.clearAddressText((AddressActivity) target);
                break;
            case 18: {
                AgreementRefundActivity activity = (AgreementRefundActivity) target;
                // The request body is a JSON object with one courseId entry, serialized by Gson; a
                // numeric courseId of 42, for example, becomes {"courseId":42}.
                Map<String, Object> params = new HashMap<>();
                params.put("courseId", activity.courseId);
                String json = new Gson().toJson(params);

                // The post is tagged with the activity, and AgreementRefundCallback is built with
                // the activity for both of its constructor arguments.
                LoggedPostRequest request = new LoggedPostRequest(
                        "https://api.courses.example/api/celery/courseAgreement/returnMoney", json);
                ((PostRequest) request.tag(activity))
                        .execute(new AgreementRefundCallback(activity, activity));
                break;
            }
            case 19: {
                AgreementRevisited2Activity activity = (AgreementRevisited2Activity) target;
                // Saving needs the storage read permission; without it a permission dialog is
                // offered instead.
                if (AppUtils.hasAllPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
                    // A null qrBitmap only gets a toast saying it is still rendering; otherwise
                    // the bitmap is saved to the gallery through the application context and a
                    // saved-to-album toast follows.
                    if (activity.qrBitmap != null) {
                        GalleryImageSaver.saveToGallery(activity.getApplicationContext(), activity.qrBitmap);
                        activity.showToast("二维码已保存至手机相册");
                    } else {
                        activity.showToast("正在渲染中,请稍等");
                    }
                } else {
                    PermissionDialog dialog = new PermissionDialog(activity, 1);
                    // OK is handled by a ClickDispatcher of kind 6 that holds the activity and the
                    // dialog, and cancel by a DialogDismissDispatcher of kind 15.
                    dialog.setOkListener(new ClickDispatcher(6, activity, dialog));
                    dialog.setCancelListener(new DialogDismissDispatcher(dialog, 15));
                    // Android rejects showing a dialog window on an activity that is finishing or
                    // destroyed, so the dialog appears only while the activity is still alive.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
            }
            case 20:
                ((AgreementSelectionActivity) target).finish();
                break;
            case 21:
                ArticleDetailsActivity.showInputKeyboard((ArticleDetailsActivity) target);
                break;
            case 22:
                ((BuyCourseActivity) target).finish();
                break;
            case 23: {
                ClassItemsActivity activity = (ClassItemsActivity) target;
                // Submission is left to ExerciseSubmitListener, which is handed to the confirm
                // dialog that asks whether to hand in the paper.
                AppUtils.showConfirmDialog(activity, "确定要交卷吗？", new ExerciseSubmitListener(activity));
                break;
            }
            case 24: {
                ClassResultSubActivity activity = (ClassResultSubActivity) target;
                Intent i = new Intent(activity, ClassAnalyseSubActivity.class);
                // items must be Serializable at runtime or this cast throws; the analysis screen
                // gets it as itemData, together with a fixed homework title.
                i.putExtra("itemData", (Serializable) activity.items);
                i.putExtra("title", "课后作业");
                activity.startActivity(i);
                break;
            }
            case 25:
                ((CommonProblemActivity) target).finish();
                break;
            case 26:
                ((ConsultationActivity) target).finish();
                break;
            case 27:
                CreatePermitActivity.showConfirmDialog((CreatePermitActivity) target);
                break;
            case 28:
                ((CustomerServiceActivity) target).finish();
                break;
            // Reached for every kind outside 0 to 28, so target must then be a
            // DataSubDownloadActivity.
            default:
                ((DataSubDownloadActivity) target).onSearchClicked();
                break;
        }
    }
}
