/*
 * Runs one deferred action chosen by caseId against a single target object, so many small UI,
 * media and lifecycle steps can be posted as Runnables without a class for each step. The switch
 * casts target to the type its case expects and calls into it. Actions include submitting answers,
 * refreshing views and layouts, releasing or cancelling surfaces, guarding an inner Runnable, or
 * passing the target to a static helper on its class. A caseId paired with the wrong target type
 * fails with a ClassCastException at run time, not at construction.
 */
package app.callbacks2;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;

import app.callback2.CourseDownloadListener;
import app.listeners.BaseActivity2;
import app.room.DatabaseStub;

import com.baijiayun.VideoFileRenderer;
import com.baijiayun.audio.AudioRoutingController;
import com.baijiayun.bjyutils.ScreenRecordDetector;
import com.baijiayun.videoplayer.BJYVideoPlayerImpl;
import com.baijiayun.videoplayer.ui.component.KeyFrameComponent;
import com.baijiayun.videoplayer.ui.component.KeyFrameHorizontalComponent;
import com.ralnotro.student.Activity.AddressActivity;
import com.ralnotro.student.Activity.CourseDowloadActivity;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerPaperActivity;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.BJVideo.service.CustomDownloadService;
import com.ralnotro.student.Fragment.CourseDetails2Fragment;
import com.ralnotro.student.Fragment.CourseDownloadingFragment;
import com.ralnotro.student.Fragment.CourseFragment2;
import com.ralnotro.student.Fragment.CourseScheduleSearchBottomSheet;
import com.ralnotro.student.Fragment.FamousTeacherVideoListFragment;
import com.ralnotro.student.Fragment.HomeFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionBankContentFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionBankSettingsBottomSheetFragment;
import com.ralnotro.student.Myview.SaleCountdownTextView;
import com.ralnotro.student.txIM.MessageReminderSettingsBottomSheet;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CameraView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.ChatReplyDialogFragment;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.GroupMemberLayout;

import java.util.Collections;

/**
 * Runs one of several deferred actions selected by {@code caseId}.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Cases 0 to 27 have their own branches; any other value, negative or larger, takes the
     * default branch.
     */
    public final int caseId;

    /**
     * Takes the target first and the case second, the reverse of the order DispatchRunnable2 uses.
     */
    public SwitchRunnable(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    public final Object target;

    @Override
    public final void run() {
        switch (this.caseId) {
            // Runs the wrapped Runnable and swallows RuntimeException, StackOverflowError and
            // LinkageError so they do not reach the thread running this task; other Errors such as
            // OutOfMemoryError still propagate.
            case 24: {
                final Runnable runnable = (Runnable) target;
                try {
                    runnable.run();
                } catch (final RuntimeException | StackOverflowError | LinkageError ignored) {
                }
                break;
            }
            case 14: {
                final BJNewLivingActivity activity = (BJNewLivingActivity) target;
                activity.pauseDelayed();
                break;
            }
            case 7:
                // Cases 4, 5, 7, 8, 9, 26 and 27 and the default only hand the target to a static
                // helper on its own class.
                BJYVideoPlayerImpl.y((BJYVideoPlayerImpl) target);
                break;
            case 0:
                ((androidx.camera.core.n_2) target).getClass();
                throw null;
            case 4:
                VideoFileRenderer.a((VideoFileRenderer) target);
                break;
            case 5:
                AudioRoutingController.e((AudioRoutingController) target);
                break;
            case 6:
                ((ScreenRecordDetector) target).runDetectionStartup();
                break;
            case 8:
                KeyFrameComponent.e((KeyFrameComponent) target);
                break;
            case 9:
                KeyFrameHorizontalComponent.e((KeyFrameHorizontalComponent) target);
                break;
            case 10: {
                // The target must be an AddressActivity, even though it is used through its
                // BaseActivity2 type for showToast.
                final BaseActivity2 activity = (AddressActivity) target;
                activity.showToast("不支持输入表情");
                break;
            }
            case 11:
                CourseDowloadActivity.hideTopBar((CourseDowloadActivity) target);
                break;
            case 12: {
                final QuestionAnswerActivity activity = (QuestionAnswerActivity) target;
                activity.submitExercise();
                break;
            }
            case 13: {
                final QuestionBankAnswerPaperActivity activity = (QuestionBankAnswerPaperActivity) target;
                activity.submitPaper();
                break;
            }
            case 15: {
                final CourseDetails2Fragment fragment = (CourseDetails2Fragment) target;
                fragment.invalidateDecorations();
                break;
            }
            case 16: {
                // The task list is refreshed before it is checked, so the download service is
                // stopped only when no tasks remain after the refresh; checking first would act on
                // a stale list.
                final CourseDownloadListener listener = (CourseDownloadListener) target;
                final CourseDownloadingFragment fragment = listener.fragment;
                fragment.refreshTasks();
                if (fragment.tasks.isEmpty()) {
                    CustomDownloadService.stopDownloadService();
                }
                break;
            }
            case 17: {
                final CourseFragment2 fragment = (CourseFragment2) target;
                fragment.updatePopupWidth(true);
                break;
            }
            case 18: {
                final CourseScheduleSearchBottomSheet sheet = (CourseScheduleSearchBottomSheet) target;
                sheet.triggerLocalSearch();
                break;
            }
            case 19:
                FamousTeacherVideoListFragment.relayoutGridOnLayout((FamousTeacherVideoListFragment) target);
                break;
            case 20:
                HomeFragment.resetShortcutPage((HomeFragment) target);
                break;
            case 21: {
                final QuestionBankContentFragment fragment = (QuestionBankContentFragment) target;
                fragment.initDataDelayed();
                break;
            }
            case 22: {
                final QuestionBankSettingsBottomSheetFragment sheet = (QuestionBankSettingsBottomSheetFragment) target;
                sheet.configureBottomSheet();
                break;
            }
            case 1:
                ((SurfaceRequest) target).d.cancel(true);
                break;
            case 2:
                ((Surface) target).release();
                break;
            case 3:
                ((DatabaseStub) target).getClass();
                Collections.emptyList();
                throw null;
            case 23:
                ((SaleCountdownTextView) target).updateCountdown();
                break;
            case 25: {
                final MessageReminderSettingsBottomSheet sheet = (MessageReminderSettingsBottomSheet) target;
                sheet.updateSheetSize();
                break;
            }
            case 26:
                CameraView.c((CameraView) target);
                break;
            case 27:
                ChatReplyDialogFragment.c((ChatReplyDialogFragment) target);
                break;
            default:
                // Reached for any caseId not matched above; a target of another type fails at this
                // cast.
                GroupMemberLayout.b((GroupMemberLayout) target);
                break;
        }
    }
}
