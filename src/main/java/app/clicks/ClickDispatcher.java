/*
 * Routes a view click to one of thirty branches, picked by the integer kind given at construction,
 * and applies it to the target object. Each branch casts the target to the type it expects, so a
 * kind paired with a target of another type fails with a ClassCastException only when the view is
 * clicked. Most branches do one of three things: finish or dismiss the target, start another
 * activity with extras read from the target, or hand the click to a method of the target.
 */
package app.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import adapter.PickerAdapter;

import app.ui.callbacks.ClickCallback;

import app.callbacks2.CallbackDispatcher3;
import app.callbacks2.UiCallbackAdapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.livebase.utils.zxing.ZxingScanActivity;
import com.baijiayun.livebase.widgets.dialog.CommonDialog;
import com.baijiayun.livebase.widgets.dialog.CustomUserDialog;
import com.baijiayun.livebase.widgets.dialog.preview.PictureWatcherFragment;
import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorDialog;
import com.baijiayun.livebase.widgets.view.webview.ControllerWebView;
import com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionToolFragment;
import com.baijiayun.videoplayer.ui.utils.PiPHelper;
import com.baijiayun.videoplayer.ui.widget.SignDialogFragment;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.ralnotro.student.Activity.AgreementCheckActivity;
import com.ralnotro.student.Activity.AgreementRefundActivity;
import com.ralnotro.student.Activity.AgreementSelectionActivity;
import com.ralnotro.student.Activity.ArticleDetailsActivity;
import com.ralnotro.student.Activity.BoutiqueActivity;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.ChallengeMatchActivity;
import com.ralnotro.student.Activity.ClassAnalyseActivity;
import com.ralnotro.student.Activity.ClassItemsSubActivity;
import com.ralnotro.student.Activity.ClassResultActivity;
import com.ralnotro.student.Activity.ClassTestAnswerPaperActivity;
import com.ralnotro.student.Activity.CommonProblemActivity;
import com.ralnotro.student.Activity.ConsultationActivity;
import com.ralnotro.student.Activity.CourseDowloadActivity;
import com.ralnotro.student.Activity.CustomerFaqListActivity;
import com.ralnotro.student.Activity.MyChallengeMatchActivity;
import com.ralnotro.student.Activity.NoviceGuideActivity;
import com.ralnotro.student.Activity.OffCourseListActivity;

import app.dialog.PermissionDialog;

import app.room.MultiCallbackB;

import app.listeners.AnswerPaperSubmitListener;
import app.listeners.BaseActivity2;
import app.ui2.PrefsStore;

import org.json.JSONObject;

import picker.PickerHolder;

import app.listener3.PictureAnimRes;

import app.ui2.AppUtils;
import app.ui2.DialogFactory;

/**
 * Click listener that runs one of several handlers, chosen by kind, on the target object.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 28 each have their own case, and every other
     * value, negative ones included, goes to the default case, which expects a
     * CustomerFaqListActivity target.
     */
    public final int kind;
    /**
     * Object the click acts on; its runtime type must match the cast used by the case for kind,
     * and it is not checked before that cast.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Every case ends in return except case 18, which breaks out of the switch; both leave
        // onClick with nothing further to run.
        switch (kind) {
            case 0: ZxingScanActivity.a((ZxingScanActivity) target, v); return;
            case 1: ((CommonDialog) target).handleNegativeClick(v); return;
            case 2: ((CustomUserDialog) target).handleNegativeClick(v); return;
            case 3: ((PictureWatcherFragment) target).dismissAllowingStateLoss(); return;
            case 4: ((ScreenMirrorDialog) target).showCodeDialog(v); return;
            case 5: ControllerWebView.onBackClick((ControllerWebView) target, v); return;
            case 6: QuestionToolFragment.g((QuestionToolFragment) target, v); return;
            case 7: ((PiPHelper) target).onCloseClick(v); return;
            case 8: ((SignDialogFragment) target).handleSignClick(v); return;
            case 9: {
                // The target is an inner object of the preview activity, and the outer activity is
                // reached through its this$0 reference; the transition is set right after finish
                // so that it applies to this close.
                Activity activity = ((PictureExternalPreviewActivity.b_2) target).this$0;
                activity.finish();
                activity.overridePendingTransition(PictureAnimRes.picture_anim_fade_in, PictureSelectionConfig.a1.d);
                return;
            }
            case 10: {
                PickerHolder holder = ((PickerAdapter) target).holder;
                // A null holder makes the click a no-op; a non-null holder must be a
                // PictureSelectorActivity for the cast to pass.
                if (holder != null) {
                    ((PictureSelectorActivity) holder).V();
                }
                return;
            }
            case 11: ((CustomCameraView) target).f.a(); return;
            case 12: {
                // The layout's stored callback may be unset, and the null check turns the click
                // into a no-op then instead of a NullPointerException.
                ClickCallback callback = (ClickCallback) ((CaptureLayout) target).c;
                if (callback != null) {
                    callback.onClick();
                }
                return;
            }
            case 13: {
                Activity activity = (AgreementCheckActivity) target;
                activity.finish();
                return;
            }
            case 14: {
                Activity activity = (AgreementRefundActivity) target;
                activity.finish();
                return;
            }
            case 15: {
                Dialog dialog = (PermissionDialog) target;
                dialog.dismiss();
                return;
            }
            case 16: {
                AgreementSelectionActivity activity = (AgreementSelectionActivity) target;
                // Opens the refund agreement screen with status 0, passing the course id, title,
                // reMoney and time held by the selection activity; these fields are read at click
                // time, so values set after this listener was created are the ones sent.
                Intent intent = new Intent(activity, AgreementRefundActivity.class);
                intent.putExtra("courseId", activity.courseId);
                intent.putExtra("status", 0);
                intent.putExtra("title", activity.title);
                intent.putExtra("reMoney", activity.reMoney);
                intent.putExtra("time", activity.time);
                activity.startActivity(intent);
                return;
            }
            case 17: ArticleDetailsActivity.scrollToComments((ArticleDetailsActivity) target); return;
            case 18: {
                BaseActivity2 page = (BaseActivity2) target;
                ImageView selectView = page.selectView;
                // The view's selected flag drives the state: it is flipped first and then read
                // back, so nightMode and selected both match it after the click, e.g. unselected
                // becomes selected and both become true.
                selectView.setSelected(!selectView.isSelected());
                // Selected is night; the choice is kept under nightSkin for the next page.
                page.nightMode = page.selected = page.selectView.isSelected();
                PrefsStore.putBoolean("nightSkin", page.selected);
                break;
            }
            case 19: {
                Activity activity = (BoutiqueActivity) target;
                activity.finish();
                return;
            }
            case 20: BuyCourseActivity.handleClick((BuyCourseActivity) target); return;
            case 21: {
                ChallengeMatchActivity activity = (ChallengeMatchActivity) target;
                // When the guard reports a fast click nothing happens; otherwise the challenge
                // list screen is started.
                if (!activity.clickGuard.isFastClick(null)) {
                    try {
                        new JSONObject().put("challenge_click_page", "\u4eba\u6c14\u6311\u6218\u8d5b");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.startActivity(new Intent(activity, MyChallengeMatchActivity.class));
                }
                return;
            }
            case 22: {
                Activity activity = (ClassAnalyseActivity) target;
                activity.finish();
                return;
            }
            case 23: {
                ClassItemsSubActivity activity = (ClassItemsSubActivity) target;
                // updateAnswers runs before the scan below, which reads each question's result.
                activity.updateAnswers();
                // Submitting is refused while any question is still unanswered
                for (int i = 0; i < activity.questions.size(); i++) {
                    // A question counts as unanswered when its result is the empty string or the
                    // text []; e.g. results "B", "[]", "C" stop the scan at the second question.
                    if (activity.questions.get(i).getMyResult().equals("") || activity.questions.get(i).getMyResult().equals("[]")) {
                        // Shows a single-button dialog with a fixed message and returns, so the
                        // confirmation below is never built while any question is open.
                        MaterialDialog.Builder builder = DialogFactory.createOkDialog(activity,
                                "\u8fd8\u6709\u9898\u76ee\u672a\u4f5c\u7b54\uff0c\u6682\u4e0d\u80fd\u4ea4\u5377");
                        builder.v = new MultiCallbackB(16);
                        builder.h();
                        return;
                    }
                }
                // Reached only when every question has an answer or the list is empty; this click
                // only shows the two-button confirmation and does not submit anything itself.
                MaterialDialog.Builder builder = DialogFactory.createOkCancelDialog(activity, "\u786e\u5b9a\u8981\u4ea4\u5377\u5417\uff1f");
                builder.w = new UiCallbackAdapter(21);
                builder.v = new CallbackDispatcher3(activity, 28);
                builder.h();
                return;
            }
            case 24: {
                ClassResultActivity activity = (ClassResultActivity) target;
                Intent intent = new Intent(activity, ClassAnalyseActivity.class);
                // Sends the result activity's answerList as the itemData extra together with a
                // fixed title; case 22 finishes that analysis screen when it is the target.
                intent.putExtra("itemData", activity.answerList);
                intent.putExtra("title", "\u9519\u9898\u89e3\u6790");
                activity.startActivity(intent);
                return;
            }
            case 25: {
                ClassTestAnswerPaperActivity activity = (ClassTestAnswerPaperActivity) target;
                // Confirmation goes through a shared helper with a listener bound to this
                // activity, so nothing is submitted by the click itself.
                AppUtils.showConfirmDialog(activity, "\u786e\u5b9a\u8981\u4ea4\u5377\u5417\uff1f", new AnswerPaperSubmitListener(activity));
                return;
            }
            case 26: {
                Context context = (CommonProblemActivity) target;
                context.startActivity(new Intent(context, NoviceGuideActivity.class));
                return;
            }
            case 27: {
                ConsultationActivity activity = (ConsultationActivity) target;
                try {
                    // Asks the package manager for the launch intent of a fixed app package; a
                    // null result means no launchable app was found, and a message is shown
                    // instead.
                    Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    if (launchIntent != null) {
                        activity.startActivity(launchIntent);
                    } else {
                        activity.showToast("\u68c0\u67e5\u5230\u60a8\u624b\u673a\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5b89\u88c5\u540e\u4f7f\u7528\u8be5\u529f\u80fd");
                    }
                } catch (ActivityNotFoundException e) {
                    // If an intent was found but starting it throws, the same message is shown
                    // with a plain Toast instead of the activity's showToast.
                    Toast.makeText(activity,
                            "\u68c0\u67e5\u5230\u60a8\u624b\u673a\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5b89\u88c5\u540e\u4f7f\u7528\u8be5\u529f\u80fd",
                            Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 28: {
                Context context = (CourseDowloadActivity) target;
                Intent intent = new Intent(context, OffCourseListActivity.class);
                // The offline course list receives the extra type set to 1.
                intent.putExtra("type", 1);
                context.startActivity(intent);
                return;
            }
            default: {
                // Reached for kind 29 and for any other value without its own case.
                Activity activity = (CustomerFaqListActivity) target;
                activity.finish();
                return;
            }
        }
    }
}
