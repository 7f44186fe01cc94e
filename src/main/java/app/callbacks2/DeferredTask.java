/*
 * A Runnable that performs one of many deferred actions, chosen by taskType, on target, so one
 * class can serve as the body of many small tasks. Most types just cast target and call one method
 * on it. A few hold their logic inline: closing a surface processor once under its lock, computing
 * playback progress, saving practice progress before the answer screen closes, syncing a course
 * list with its sidebar, and firing a payment countdown callback once its deadline has passed.
 * Type 21 ignores target and reads a static listener, and every unmatched type cancels target.
 */
package app.callbacks2;

import android.os.SystemClock;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.baijiayun.audio.AudioRoutingController;
import com.baijiayun.bjyutils.ScreenRecordDetector;
import com.baijiayun.livecore.wrapper.impl.LPRTCRecorderImpl;
import com.baijiayun.videoplayer.BJYVideoPlayerImpl$c;
import com.baijiayun.videoplayer.ui.playback.adapters.RightAlignItemDecoration;
import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.MyCourseActivityListener;
import com.ralnotro.student.Activity.materials.MaterialsDownloadsActivity;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerPaperActivity;
import com.ralnotro.student.Fragment.ClassAnalyseItemSubFragment;
import com.ralnotro.student.Fragment.CourseDetails2Fragment;
import com.ralnotro.student.Fragment.FamousTeacherVideoListFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionBankFragment;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;
import com.ralnotro.student.txIM.MessageReminderSettingsBottomSheet;
import com.ralnotro.student.utils.JZMediaExo;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CameraView;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.StartGroupMemberSelectActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import app.questionbank.listener.QuestionAnswerRequestCallback;
import app.ui2.PayCountdownController;
import calendar.MyCourseListener;
import compression.CompressEngine$Task;
import com.ralnotro.student.modle.question.QuestionDisplayMode;
import coursedetail.ScrollRunnable;
import practice.AnswerSubmission;
import device.DeviceInfo;
import tasks.Cancellable;
import timing.QuestionTimeTracker;

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run; values 0 to 23 have their own cases, and any other value reaches
     * the cancel default.
     */
    public final int taskType;
    /**
     * Cast in each branch to the class that type expects, so a mismatched pair fails with
     * ClassCastException when the task runs.
     */
    public final Object target;

    public DeferredTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * The same instance can run again; types 0, 12 and 20 carry their own guards against acting
     * twice.
     */
    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                // The reader and surface are closed under processor.lock, the same lock
                // SessionStateCallback holds while processing an image, so an image is never
                // processed while the close is in progress.
                SurfaceProcessor processor = (SurfaceProcessor) target;
                synchronized (processor.lock) {
                    // closed turns a second run into a no-op; it is set last, after the close
                    // listener has been told.
                    if (!processor.closed) {
                        processor.imageReader.close();
                        processor.surface.release();
                        processor.closeListener.onClosed();
                        processor.closed = true;
                    }
                }
                break;
            }
            case 1:
                ((androidx.camera.core.o_2) target).l();
                break;
            case 2:
                Collections.emptyList();
                // No implementation here; always throws.
                throw null;
            case 3:
                JZMediaSystem.i((JZMediaSystem) target);
                break;
            case 4: {
                Jzvd.b_2 progressTask = (Jzvd.b_2) target;
                // The percentage is computed as 100 * position / duration in long arithmetic, e.g.
                // 30000 ms of 120000 ms gives 3000000 / 120000 = 25; dividing first would give 0.
                long currentPositionWhenPlaying = progressTask.this$0.getCurrentPositionWhenPlaying();
                long duration = progressTask.this$0.getDuration();
                // A zero duration divides by 1 instead, avoiding an ArithmeticException, e.g.
                // position 0 then gives 0 percent.
                progressTask.this$0.j((int) ((100 * currentPositionWhenPlaying) / (duration == 0 ? 1 : duration)), currentPositionWhenPlaying, duration);
                break;
            }
            case 5:
                AudioRoutingController.a((AudioRoutingController) target);
                break;
            case 6:
                ((ScreenRecordDetector) target).dispatchRecordStopped();
                break;
            case 7:
                LPRTCRecorderImpl.d((LPRTCRecorderImpl) target);
                break;
            case 8:
                BJYVideoPlayerImpl$c.a((BJYVideoPlayerImpl$c) target);
                break;
            case 9:
                RightAlignItemDecoration.requestLayoutRefresh((RightAlignItemDecoration) target);
                break;
            case 10:
                ((CompressEngine$Task) target).this$0.complete();
                break;
            case 11:
                ((MaterialsDownloadsActivity) target).applyFilter();
                break;
            case 12: {
                // Exit path for the answer screen: when a timed session with a server id exists,
                // progress is saved before leaving; otherwise the screen closes directly.
                QuestionAnswerActivity activity = (QuestionAnswerActivity) target;
                String versionId = String.valueOf(activity.subjectVersionId);
                String subjectId = String.valueOf(activity.subjectId);
                String subjectElementId = String.valueOf(activity.subjectElementId);
                // The object is built but not used further.
                try {
                    JSONObject object = new JSONObject();
                    object.put("question_type", "\u7b14\u8bd5");
                    object.put("exercise_mode", "\u5237\u9898");
                    object.put("question_version_id", versionId);
                    object.put("question_subject_id", subjectId);
                    object.put("question_subject_element_id", subjectElementId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Review mode and a missing tracker both skip saving and reach the plain finish at
                // the bottom.
                if (!(activity.timeTracker != null && activity.timeTracker.displayMode == QuestionDisplayMode.REVIEW)) {
                    QuestionTimeTracker tracker = activity.timeTracker;
                    if (tracker != null) {
                        // exitPending stops a second run while a save is outstanding; it is set
                        // just before that save request is built.
                        if (activity.exitPending) {
                            return;
                        }
                        long sessionId = tracker.sessionId;
                        // Without a server session there is nothing to save, so the screen closes
                        // at once.
                        if (sessionId <= 0L) {
                            activity.finish();
                            return;
                        }
                        // leaveQuestion runs before getTotalSeconds is read and before exitPending
                        // is set.
                        tracker.leaveQuestion();
                        activity.exitPending = true;
                        try {
                            long total = activity.timeTracker.getTotalSeconds();
                            List<PractiseItemBean$DataBean$ListBean> items = activity.questions;
                            ArrayList answers = new ArrayList<>();
                            // Answers from every question are gathered into one list through
                            // collectAnswers; a null question list contributes nothing.
                            if (items != null) {
                                for (PractiseItemBean$DataBean$ListBean bean : items) {
                                    AnswerSubmission.collectAnswers(bean, answers);
                                }
                            }
                            // An empty answer list is sent as null rather than as an empty array,
                            // e.g. no answered questions gives null answers together with the
                            // session id and the total seconds.
                            AnswerSubmission submission = new AnswerSubmission(answers.isEmpty() ? null : answers, sessionId, total);
                            String url = new StringBuilder().append("https://api.studyapp.example/api/tea")
                                    .append("/sac/practice/saveProgress").toString();
                            String body = new Gson().toJson(submission);
                            ((PostRequest) new LoggedPostRequest(url, body).tag(activity)).execute(new QuestionAnswerRequestCallback(activity, activity));
                            return;
                        } catch (RuntimeException e) {
                            e.getMessage();
                            activity.finishExit();
                            return;
                        }
                    }
                }
                // Reached only in review mode or when there is no tracker.
                activity.finish();
                break;
            }
            case 13:
                ((QuestionBankAnswerPaperActivity) target).exitToPaperDetail();
                break;
            case 14:
                ((ClassAnalyseItemSubFragment) target).scrollView.scrollTo(0, 0);
                break;
            case 15: {
                CourseDetails2Fragment fragment = (CourseDetails2Fragment) target;
                // Bottom padding is updated first, in every case.
                fragment.updateBottomPadding();
                if (fragment.isLastSidebarSelected()) {
                    if (fragment.isLastSidebarSelected()) {
                        // With the last sidebar entry selected, the scroll to its item offset is
                        // posted to courseList, so it runs after the current message instead of at
                        // once.
                        int position = fragment.getItemOffset(fragment.selectedIndex);
                        fragment.courseList.post(new ScrollRunnable(position, 1, fragment));
                    }
                } else {
                    LinearLayoutManager layoutManager = fragment.layoutManager;
                    if (layoutManager != null) {
                        // Otherwise the sidebar follows the list: the first visible item, if any,
                        // selects the matching entry, while -1 means the layout manager has no
                        // visible item.
                        int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        if (findFirstVisibleItemPosition != -1) {
                            fragment.syncSidebarToPosition(findFirstVisibleItemPosition);
                        }
                    }
                }
                break;
            }
            case 16:
                FamousTeacherVideoListFragment.relayoutGridOnConfig((FamousTeacherVideoListFragment) target);
                break;
            case 17:
                ((QuestionBankFragment) target).refreshContentFragments();
                break;
            case 18:
                ((MessageReminderSettingsBottomSheet) target).updateSheetSize();
                break;
            case 19:
                JZMediaExo.releasePlayer((JZMediaExo) target);
                break;
            case 20: {
                PayCountdownController controller = (PayCountdownController) target;
                // The callback fires only while the controller is not released, is enabled and has
                // no payment pending, and once elapsedRealtime, which keeps counting during deep
                // sleep and ignores wall-clock changes, reaches the deadline.
                if (!controller.released && controller.enabled && !controller.paymentPending) {
                    if (SystemClock.elapsedRealtime() >= controller.deadlineMillis) {
                        Runnable pendingAction = controller.pendingCallback;
                        if (pendingAction != null) {
                            // The field is cleared before the callback runs, so a callback once
                            // set fires at most once even if this task runs again.
                            controller.pendingCallback = null;
                            pendingAction.run();
                        }
                    }
                }
                break;
            }
            case 21: {
                // Ignores target: reads the static listener from DeviceInfo and does nothing when
                // none is set.
                MyCourseListener listener = DeviceInfo.myCourseListener;
                if (listener != null) {
                    // The listener must be a MyCourseActivityListener or the cast fails; the
                    // follow-up UiTaskDispatcher of type 23 is run on its activity's UI thread.
                    MyCourseActivityListener activityListener = (MyCourseActivityListener) listener;
                    UiTaskDispatcher task = new UiTaskDispatcher(activityListener, 23);
                    activityListener.activity.runOnUiThread(task);
                }
                break;
            }
            case 22:
                CameraView.a((CameraView) target);
                break;
            case 23:
                StartGroupMemberSelectActivity.B((StartGroupMemberSelectActivity) target);
                break;
            // Any type above 23, or a negative one, cancels the target.
            default:
                ((Cancellable) target).cancel();
                break;
        }
    }
}
