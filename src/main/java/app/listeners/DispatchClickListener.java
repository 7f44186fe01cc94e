/*
 * Serves many screens with one click-listener class. The int action given at construction picks a
 * branch in onClick, and that branch casts target to the type it expects. Actions 0 to 28 each map
 * to one screen, fragment, dialog or view. Any other value treats target as a LuckScore and opens
 * its detail page. A mismatched action and target fail with a ClassCastException at click time, so
 * the two must be chosen together. Most branches forward to one method on the target, while a few
 * read and change the target's fields directly.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralnotro.student.Activity.LuckDetailActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.MyCourseCategoryListActivity;
import com.ralnotro.student.Activity.ShoreTipsActivity;
import com.ralnotro.student.Activity.SplashActivity;
import com.ralnotro.student.Activity.SubmitMistakeNewActivity;
import com.ralnotro.student.Activity.TeacherEvaluateTypeSelectActivity;
import com.ralnotro.student.Activity.TestInformationActivity;
import com.ralnotro.student.Activity.TestInformationForCollectionActivity;
import com.ralnotro.student.Activity.WriteReviewsActivity;
import com.ralnotro.student.Activity.jobposition.JobPositionActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerReportActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBookTreeActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperDetailActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperListActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperRankActivity;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.BJVideo.LotteryFragment;
import com.ralnotro.student.Fragment.ClassAnalyseItemSubFragment;
import com.ralnotro.student.Fragment.HandoutSearchBottomSheet;
import com.ralnotro.student.Fragment.MyCourseCategoryFragment;
import com.ralnotro.student.Fragment.UserFragment;
import com.ralnotro.student.Fragment.questionbank.PaperDescriptionBottomSheetFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionBankContentFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionBankSettingsBottomSheetFragment;
import com.ralnotro.student.Myview.LivingShowProductView;
import com.ralnotro.student.Myview.ScratchPaper.ScratchPaperControlPop;
import com.ralnotro.student.Myview.ScratchPaper.ScratchPaperView;
import com.ralnotro.student.Myview.ScratchPaper.shape.ShapeResource;
import com.ralnotro.student.Myview.luck.LuckRitualView;
import com.ralnotro.student.Myview.luck.LuckStoryFilterView;
import com.ralnotro.student.Myview.question.explanation.QuestionExplanationView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.luck.LuckScore;
import com.ralnotro.student.modle.question.SacPaperListBean;

import java.util.ArrayList;

import app.dialog.CalendarSyncDialog;
import app.dialog.CouponDialog;
import app.dialog.FilterDialog;
import app.dialog.NewUserGiftDialog;
import app.model2.Command;
import app.scratch.FreehandShape;
import app.ui.JobQueueDialog;
import org.greenrobot.eventbus.EventBus;

/** 按 action 分发到各页面、弹窗和控件的点击处理 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and is fixed for the life of the listener.
     */
    public final int action;
    /**
     * The object the chosen branch acts on. Its runtime type must match the cast made for that
     * action.
     */
    public final Object target;

    public DispatchClickListener(Object target, int action) { this.action = action; this.target = target; }

    @Override
    public void onClick(View v) {
        int action = this.action;
        if (action == 0) {
            ShoreTipsActivity activity = (ShoreTipsActivity) target;
            activity.loadTips();
        }
        else if (action == 1) {
            SplashActivity activity = (SplashActivity) target;
            activity.goToLogin();
        }
        else if (action == 2) {
            Activity activity = (TeacherEvaluateTypeSelectActivity) target;
            activity.finish();
        }
        else if (action == 3) {
            TestInformationActivity activity = (TestInformationActivity) target;
            // Opens the collection page only when the tracker does not report a fast repeat click.
            if (!activity.tracker.isFastClick(null)) activity.startActivity(new Intent(activity, TestInformationForCollectionActivity.class));
        }
        else if (action == 4) {
            Activity activity = (WriteReviewsActivity) target;
            activity.finish();
        }
        else if (action == 5) {
            JobPositionActivity activity = (JobPositionActivity) target;
            activity.searchInput.setText("");
        }
        else if (action == 6) {
            QuestionBankAnswerReportActivity activity = (QuestionBankAnswerReportActivity) target;
            activity.openAnalysis(0, false);
        }
        else if (action == 7) {
            QuestionBookTreeActivity activity = (QuestionBookTreeActivity) target;
            activity.loadTree();
        }
        else if (action == 8) {
            SvipPaperDetailActivity activity = (SvipPaperDetailActivity) target;
            SacPaperListBean.Paper paper = activity.paper;
            // The ranking is reached only for a loaded paper whose rank flag is 1, that has been
            // submitted, and on a click that is not a fast repeat. Every other case does nothing
            // and shows no message.
            if (paper != null && (paper.getRank() == 1 && paper.isSubmitted()) && !activity.tracker.isFastClick(null)) {
                // In exam mode 1 while examEnd is still 0, a wait message is shown instead of the
                // rank page.
                if (activity.paper.getExamMode() == 1 && activity.paper.getExamEnd() == 0) activity.showToast("考试结束5~10分钟后可查看排名");
                else {
                    Intent intent = new Intent(activity, SvipPaperRankActivity.class);
                    // The rank page gets the activity's paperId, not an id read from the paper
                    // object.
                    intent.putExtra("paperId", activity.paperId);
                    activity.startActivity(intent);
                }
            }
        }
        else if (action == 9) {
            SvipPaperListActivity activity = (SvipPaperListActivity) target;
            activity.loadPapers(true);
        }
        else if (action == 10) {
            BjPlayBackActivity activity = (BjPlayBackActivity) target;
            // Hides the draggable video layout and brings back the switch button. The button's
            // icon is the stop-video image when video is the main view and the PPT image
            // otherwise.
            activity.dragVideoLayout.setVisibility(View.GONE);
            activity.switchButton.setVisibility(View.VISIBLE);
            // The floating flag is cleared only when video is the main view; otherwise it keeps
            // its value.
            if (activity.isVideoMain) activity.isFloatingShown = false;
            activity.switchButton.setBackgroundResource(activity.isVideoMain ? R.drawable.ic_video_back_stopvideo : R.drawable.ic_video_back_ppt);
        }
        else if (action == 11) {
            LotteryFragment activity = (LotteryFragment) target;
            // Resets the current item to the default before updateView, so the redraw uses the
            // reset value.
            activity.currentItem = activity.defaultItem;
            activity.updateView();
        }
        else if (action == 12) {
            ClassAnalyseItemSubFragment activity = (ClassAnalyseItemSubFragment) target;
            Intent intent = new Intent(activity.getActivity(), SubmitMistakeNewActivity.class);
            // Passes the analysed question's id as itemId to the mistake-report page.
            intent.putExtra("itemId", activity.itemData.getQuestionId());
            activity.startActivity(intent);
        }
        else if (action == 13) {
            HandoutSearchBottomSheet activity = (HandoutSearchBottomSheet) target;
            activity.submitSearch();
        }
        else if (action == 14) {
            MyCourseCategoryFragment activity = (MyCourseCategoryFragment) target;
            // Posts a courseTag command on the default EventBus before opening the main page. The
            // post happens even when the fragment has no activity and nothing is started.
            EventBus.getDefault().post(new Command("courseTag"));
            if (activity.getActivity() != null) activity.getActivity().startActivity(new Intent(activity.getContext(), MainActivity.class));
        }
        else if (action == 15) {
            UserFragment activity = (UserFragment) target;
            // Uses the fragment's dataHelper to ignore fast repeat clicks.
            if (!activity.dataHelper.isFastClick(null)) activity.startActivity(new Intent(activity.getActivity(), MyCourseCategoryListActivity.class));
        }
        else if (action == 16) {
            PaperDescriptionBottomSheetFragment activity = (PaperDescriptionBottomSheetFragment) target;
            activity.dismiss();
        }
        else if (action == 17) {
            QuestionBankContentFragment activity = (QuestionBankContentFragment) target;
            activity.switchPage(0, true);
        }
        else if (action == 18) {
            QuestionBankSettingsBottomSheetFragment activity = (QuestionBankSettingsBottomSheetFragment) target;
            // Looks for the count-change receiver on the parent fragment first, then on the host
            // activity.
            Fragment parent = activity.getParentFragment();
            QuestionBankSettingsBottomSheetFragment.OnCountChangeListener listener = null;
            if (parent instanceof QuestionBankSettingsBottomSheetFragment.OnCountChangeListener) listener = (QuestionBankSettingsBottomSheetFragment.OnCountChangeListener) parent;
            else if (activity.getActivity() instanceof QuestionBankSettingsBottomSheetFragment.OnCountChangeListener) listener = (QuestionBankSettingsBottomSheetFragment.OnCountChangeListener) activity.getActivity();
            // If neither implements the listener, the chosen mode and count are dropped, but the
            // sheet still closes.
            if (listener != null) listener.onCountChanged(activity.mode, activity.questionCount);
            activity.dismiss();
        }
        else if (action == 19) {
            CalendarSyncDialog activity = (CalendarSyncDialog) target;
            activity.dismiss();
        }
        else if (action == 20) {
            CouponDialog activity = (CouponDialog) target;
            activity.dismiss();
        }
        else if (action == 21) {
            FilterDialog activity = (FilterDialog) target;
            activity.dismiss();
        }
        else if (action == 22) {
            LivingShowProductView activity = (LivingShowProductView) target;
            // A detached view with no parent is left as it is. Otherwise it is removed and its
            // former parent is hidden.
            ViewGroup parent = (ViewGroup) activity.getParent();
            if (parent != null) {
                parent.removeView(activity);
                parent.setVisibility(View.GONE);
            }
        }
        else if (action == 23) {
            NewUserGiftDialog activity = (NewUserGiftDialog) target;
            // Opens the first course, so courses must hold at least one item or get(0) throws.
            activity.openCourse(activity.courses.get(0));
        }
        else if (action == 24) {
            // Redo for the scratch board: moves the most recently removed shape from deletePath
            // back onto savePath. An empty deletePath makes the click do nothing.
            ScratchPaperView board = ((ScratchPaperControlPop) target).board;
            ArrayList<ShapeResource> deletePath = board.deletePath;
            if (deletePath.size() != 0) {
                ShapeResource shape = deletePath.get(deletePath.size() - 1);
                // In draw type 128, a shape comes back only if it starts where the last freehand
                // point is. For example, with the last point at (10,20), a shape from (10,20) to
                // (30,40) is restored and the last point becomes (30,40). A shape starting at
                // (5,5) returns early and nothing changes.
                if (board.drawType == 128) {
                    if (shape.mStartX != FreehandShape.lastX || shape.mStartY != FreehandShape.lastY) return;
                    {
                        float x = shape.mEndX;
                        float y = shape.mEndY;
                        FreehandShape.lastX = x;
                        FreehandShape.lastY = y;
                    }
                }
                // The shape is added to savePath before it is removed from deletePath. The
                // buttons, the drawing and the refresh flag are then updated from the new lists.
                board.savePath.add(shape);
                deletePath.remove(deletePath.size() - 1);
                board.updateToolButtons();
                board.redraw();
                board.needsPathRefresh = true;
            }
        }
        else if (action == 25) {
            JobQueueDialog activity = (JobQueueDialog) target;
            activity.dismiss();
        }
        else if (action == 26) {
            LuckRitualView activity = (LuckRitualView) target;
            // Forwards the score only when both a listener and a score are present.
            if (activity.listener != null && activity.score != null) activity.listener.onOpenDetail(activity.score);
        }
        else if (action == 27) {
            LuckStoryFilterView activity = (LuckStoryFilterView) target;
            // Does nothing when teacher_sign is already the source, so repeated taps neither
            // refresh nor notify again.
            if (!"teacher_sign".equals(activity.sourceType)) {
                activity.sourceType = "teacher_sign";
                activity.refreshSelection();
                // Reports the new source type together with the unchanged exam and format filters.
                if (activity.listener != null) activity.listener.onFilterChanged(activity.sourceType, activity.examFilter, activity.formatFilter);
            }
        }
        else if (action == 28) {
            QuestionExplanationView activity = (QuestionExplanationView) target;
            if (activity.callbacks != null) activity.callbacks.onRedoWrongQuestions();
        }
        else {
            // Fallback for every action outside 0 to 28. The target must be a LuckScore, and its
            // detail page is started from the clicked view's context using the record id.
            LuckScore score = (LuckScore) target;
            Context context = v.getContext();
            LuckDetailActivity.start(score.getRecordId(), context);
        }
    }
}
