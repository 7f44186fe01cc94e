/*
 * Lets one object be registered as any of many listener interfaces. Each instance holds a target
 * screen object and a caseId given to its constructor. Callbacks with several possible receivers
 * switch on caseId and cast target to the matching activity or fragment, and the default branch
 * takes any id not listed. Callbacks with a single receiver cast target directly whatever the
 * caseId. The caller must pair each caseId with a target of the type its branch expects, or the
 * cast throws ClassCastException. Handlers read fields of the target and then call back into it,
 * send a request, or build an Intent and start another screen.
 */
package app.listener3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baijiayun.bjyutils.StringUtils;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.coursehierarchy.CourseHierarchy;
import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.Activity.AgreementRevisited2Activity;
import com.ralnotro.student.Activity.ArticleDetailsActivity;
import com.ralnotro.student.Activity.CommonProblemActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.CourseDowloadActivity;
import com.ralnotro.student.Activity.CourseSearchActivity;
import com.ralnotro.student.Activity.CourseStudentEvaluateActivity;
import com.ralnotro.student.Activity.CustomerFaqListActivity;
import com.ralnotro.student.Activity.DeleteCommentCallback;
import com.ralnotro.student.Activity.FeatureLivingMoreActivity;
import com.ralnotro.student.Activity.FeatureVodMoreActivity;
import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.LuckActivity;
import com.ralnotro.student.Activity.LuckLeaderboardActivity;
import com.ralnotro.student.Activity.MyHiddenCourseActivity;
import com.ralnotro.student.Activity.NoviceGuideActivity;
import com.ralnotro.student.Activity.NoviceGuideVideoActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.PersonalOrderActivity;
import com.ralnotro.student.Activity.SelectPicDanimicActivity;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.Activity.SubProblemActivity;
import com.ralnotro.student.Activity.TeacherEvaluateActivity;
import com.ralnotro.student.Activity.TestInformationForCollectionActivity;
import com.ralnotro.student.Activity.VideoCollectionActivity;
import com.ralnotro.student.Activity.jobposition.JobPositionActivity;
import com.ralnotro.student.Activity.materials.MaterialsStationActivity;
import com.ralnotro.student.Activity.questionbank.ExerciseRecordActivity;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerPaperActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerReportActivity;
import com.ralnotro.student.BJVideo.VideoPlayActivity;
import com.ralnotro.student.Fragment.CourseDetails2Fragment;
import com.ralnotro.student.Fragment.FamousTeacherListFragment;
import com.ralnotro.student.Fragment.FamousTeacherVideoListFragment;
import com.ralnotro.student.Fragment.PrepareTestMaterialFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.CourseScheduleBean;
import com.ralnotro.student.modle.folder.FolderLesson;
import com.ralnotro.student.modle.FeatureLivingBean;
import com.ralnotro.student.netUrl.RequestHelper;
import com.ralnotro.student.shortVideo.ShortVideoActivity;

import apimodel.CommonProblemResponse;
import apimodel.GuideResponse;
import apimodel.PracticeParams;

import app.contact.functional.DataConsumer;
import app.material.MaterialItem;
import app.model.page.RefreshKernel;
import app.permission.PermissionCallback;
import app.permission.PermissionUtils;
import app.question.PracticeResponse;
import app.questionbank.AnswerGroupAdapter;
import app.reminder.ReminderHelper;
import app.ui.banner.ScholarDataAdapter;
import app.ui.callbacks2.OnLayoutReadyListener;
import app.ui.callbacks2.OnRefreshListener;
import app.ui2.CourseVideoLauncher;
import app.ui2.DateFormatter;
import app.ui2.UserActionCache;

import media.MediaLoader;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;

import app.net.PageResultListener;

import util.TextHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Routes listener callbacks to the screen selected by the case id.
 */
public final class ListenerDispatcher
        implements PageResultListener,
        MediaLoader.Callback,
        PermissionCallback,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener,
        CourseHierarchyView.LessonItemBinder,
        CourseHierarchyView.LessonClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        OnLayoutReadyListener,
        OnRefreshListener,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        ScholarDataAdapter.ItemClickListener,
        AnswerGroupAdapter.OnAnswerClickListener,
        ReminderHelper.ReminderListener,
        DataConsumer {

    /**
     * Receives player status values for a VideoPlayActivity target regardless of caseId; the
     * argument must be a PlayerStatus, since it is cast without a check.
     */
    @Override
    public void accept(Object o) {
        VideoPlayActivity activity = (VideoPlayActivity) target;
        PlayerStatus status = (PlayerStatus) o;
        // Watch timing applies only when the activity is in offline mode: STATE_STARTED begins
        // timing and STATE_PAUSED records the duration, while other statuses leave timing alone.
        if (activity.isOffline) {
            if (status == PlayerStatus.STATE_STARTED) {
                activity.startWatchTiming();
            } else if (status == PlayerStatus.STATE_PAUSED) {
                activity.recordWatchDuration();
            }
        }
        // isPlayerReady guards the subtitle event so it is sent only on the first STATE_PREPARED
        // for this activity, even if the player prepares again later, unless something else clears
        // the flag.
        if (status == PlayerStatus.STATE_PREPARED && !activity.isPlayerReady) {
            activity.isPlayerReady = true;
            // Tells the player once whether subtitles start enabled.
            activity.videoView.sendCustomEvent(-80054, BundlePool.obtain(activity.playerConfig.subtitleDefaultEnabled()));
        }
    }

    /**
     * Tapping an answer returns its position to the calling screen and closes this one, while a
     * review-only sheet ignores taps.
     */
    @Override
    public void onAnswerClick(int position) {
        QuestionBankAnswerPaperActivity activity = (QuestionBankAnswerPaperActivity) target;
        if (!activity.reviewOnly) {
            Intent intent = new Intent();
            // The caller reads the jump target from this extra in the OK result; position is the
            // adapter index passed in, unchanged.
            intent.putExtra("extra_question_bank_goto_position", position);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * Handles a page of media for PicturePreviewActivity; nothing happens once the activity is
     * finishing, so late results cannot touch a closing screen.
     */
    @Override
    public void onDataLoaded(List paramList, boolean paramBoolean) {
        PicturePreviewActivity activity = (PicturePreviewActivity) target;
        if (!activity.isFinishing()) {
            // The boolean is stored on the activity before the list is looked at, including when
            // it is false and nothing else happens.
            activity.j = paramBoolean;
            if (paramBoolean) {
                // A non-empty list with an existing adapter is appended to the adapter's media
                // list and the view refreshed, then the method returns; an empty list or a missing
                // adapter falls through to U() instead.
                if (paramList.size() > 0) {
                    PictureSimpleFragmentAdapter adapter = activity.A;
                    if (adapter != null) {
                        List<LocalMedia> mediaList = adapter.mediaList;
                        (mediaList == null ? new ArrayList<>() : mediaList).addAll(paramList);
                        activity.A.notifyDataSetChanged();
                        return;
                    }
                }
                activity.U();
            }
        }
    }

    /**
     * Fills one lesson row of the course hierarchy for a CourseDetailsActivity target, looking the
     * lesson up by id in the activity's lessonInfos map.
     */
    @Override
    public void bindLesson(View view, CourseHierarchy.Section section, CourseHierarchy.Chapter chapter,
            CourseHierarchy.Lesson lesson, int position) {
        CourseDetailsActivity.LessonInfo entry = (CourseDetailsActivity.LessonInfo) ((CourseDetailsActivity) target).lessonInfos.get(lesson.getId());
        // A lesson id with no entry in lessonInfos hides its row instead of showing blank fields.
        if (entry == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            // The view holder is cached in the view's tag so a recycled row skips the findViewById
            // lookups; a tag of any other type is replaced by a fresh holder.
            Object tag = view.getTag();
            CourseDetailsActivity.LessonViewHolder holder;
            if (tag instanceof CourseDetailsActivity.LessonViewHolder) {
                holder = (CourseDetailsActivity.LessonViewHolder) tag;
            } else {
                holder = new CourseDetailsActivity.LessonViewHolder();
                holder.indexView = (TextView) view.findViewById(R.id.id_index);
                holder.nameView = (TextView) view.findViewById(R.id.id_child_name);
                holder.teacherView = (TextView) view.findViewById(R.id.id_teacher_name);
                holder.dateView = (TextView) view.findViewById(R.id.id_date);
                holder.timeView = (TextView) view.findViewById(R.id.id_time);
                holder.homeworkView = (TextView) view.findViewById(R.id.id_zuoye);
                view.setTag(holder);
            }
            TextView indexView = holder.indexView;
            int number = position + 1;
            // position is zero-based: position 0 shows "01", position 8 shows "09", and position 9
            // shows "10" with no padding.
            indexView.setText(number < 10 ? TextHelper.concat("0", number) : String.valueOf(number));
            TextView nameView = holder.nameView;
            FolderLesson schedule = entry.lesson;
            nameView.setText(schedule.getName());
            // An empty teacher name falls back to a fixed label.
            holder.teacherView.setText(StringUtils.isNotEmpty(schedule.getTeacherName()) ? schedule.getTeacherName() : "\u5e73\u53f0\u540d\u5e08");
            // 0 and 8 are View.VISIBLE and View.GONE; the homework marker shows only when
            // getHomework() returns exactly 1.
            holder.homeworkView.setVisibility(schedule.getHomework() == 1 ? 0 : 8);
            // Scheduled lessons show a date and a start-end time; unscheduled ones show a duration
            // in minutes and hide the time field.
            if (schedule.isScheduled()) {
                String start = DateFormatter.getInstance().format(schedule.getStartTime());
                String end = DateFormatter.getInstance().format(schedule.getEndTime());
                // The substrings depend on the DateFormatter's output layout: for text shaped like
                // yyyy-MM-dd HH:mm, characters 5 to 9 give MM-dd, shown as MM.dd, and characters
                // 11 to 15 give HH:mm; a shorter string throws StringIndexOutOfBoundsException.
                holder.dateView.setText(start.substring(5, 10).replace("-", "."));
                holder.timeView.setText(start.substring(11, 16) + "-" + end.substring(11, 16));
                holder.timeView.setVisibility(View.VISIBLE);
            } else {
                // Duration is in whole minutes, truncated, and never negative: a span of 5,430,000
                // ms gives 90, and an end before the start gives 0.
                long minutes = Math.max(0L, schedule.getEndTime() - schedule.getStartTime()) / 60000L;
                holder.dateView.setText(minutes + "\u5206\u949f");
                holder.timeView.setText("");
                holder.timeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Case 2 serves AgreementRevisited2Activity and every other caseId serves
     * SelectPicDanimicActivity; both show the request handler only when shouldShowRationale is
     * true for the denied list.
     */
    @Override
    public void onPermissionsDenied(List list) {
        switch (this.caseId) {
            case 2: {
                AgreementRevisited2Activity activity = (AgreementRevisited2Activity) target;
                if (PermissionUtils.shouldShowRationale(activity, list)) {
                    PermissionUtils.newRequestHandler(activity).show();
                }
                break;
            }
            default: {
                SelectPicDanimicActivity activity = (SelectPicDanimicActivity) target;
                if (PermissionUtils.shouldShowRationale(activity, list)) {
                    PermissionUtils.newRequestHandler(activity).show();
                }
                break;
            }
        }
    }

    /**
     * The refresh kernel argument is not read, so onLoadMore can pass null; case 12 targets
     * LuckActivity and any other caseId LuckLeaderboardActivity.
     */
    @Override
    public void onRefresh2(RefreshKernel refreshKernel) {
        switch (this.caseId) {
            case 12: {
                LuckActivity activity = (LuckActivity) target;
                // Requests the page after currentPage, e.g. page 3 when currentPage is 2.
                activity.loadStories(activity.currentPage + 1);
                break;
            }
            default: {
                LuckLeaderboardActivity activity = (LuckLeaderboardActivity) target;
                activity.loadPage(activity.currentPage + 1);
                break;
            }
        }
    }

    @Override
    public void onLoadMore(SmartRefreshLayout refreshLayout) {
        // The layout's load-more (set with b()) loads the next page as onRefresh2 does.
        onRefresh2(null);
    }

    /**
     * Handles download taps from a CourseDowloadActivity hierarchy: the lesson id is looked up in
     * lessonItems, and an id with no entry is ignored.
     */
    @Override
    public void onLessonClicked(CourseHierarchy.Lesson lesson) {
        CourseDowloadActivity activity = (CourseDowloadActivity) target;
        CourseDowloadActivity.ScheduleItemHolder entry = activity.lessonItems.get(lesson.getId());
        if (entry != null) {
            activity.onScheduleDownloadClick(entry.item);
        }
    }

    /**
     * Runs the first load for the screen picked by caseId: 9 is CustomerFaqListActivity, 14
     * MyHiddenCourseActivity, 16 PersonalOrderActivity, and any other id JobPositionActivity.
     */
    @Override
    public void onLayoutReady(SmartRefreshLayout smartRefreshLayout) {
        switch (this.caseId) {
            case 9: {
                CustomerFaqListActivity activity = (CustomerFaqListActivity) target;
                // Tags must be loaded before questions, so an empty tag list triggers loadTags;
                // otherwise questions reload from page 1.
                if (activity.tags.isEmpty()) {
                    activity.loadTags();
                } else {
                    activity.loadQuestions(1);
                }
                break;
            }
            case 14:
                ((MyHiddenCourseActivity) target).initData();
                break;
            case 16:
                ((PersonalOrderActivity) target).loadOrders(false);
                break;
            default:
                ((JobPositionActivity) target).loadJobs(true);
                break;
        }
    }

    /**
     * Child clicks in the comment list of an ArticleDetailsActivity send a delete request for the
     * comment at position; rapid repeat taps are dropped by the click guard.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ArticleDetailsActivity activity = (ArticleDetailsActivity) target;
        if (!activity.clickGuard.isFastClick(null)) {
            // position indexes activity.comments directly, so it must match the adapter's data
            // order.
            long commentId = activity.comments.get(position).getCommentId();
            // The comment id is the only parameter; the request is tagged with the activity, and
            // DeleteCommentCallback receives the activity for both of its arguments.
            HttpParams params = new HttpParams();
            params.put("commentId", commentId, new boolean[0]);
            ((GetRequest) RequestHelper.get("https://api.coursesite.example/api/beet/articles/comment/delete",
                    params).tag(activity)).execute(new DeleteCommentCallback(activity, activity));
        }
    }

    /**
     * Item taps for ten screens, chosen by caseId; the default branch takes
     * FamousTeacherVideoListFragment for any id not listed.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // defaultQuestionCount is the fallback count in case 22, and requiresRefId becomes 1 there
        // when the practice mode needs a reference id; other cases ignore both.
        int defaultQuestionCount = 20;
        int requiresRefId = 0;
        switch (this.caseId) {
            case 4: {
                CommonProblemActivity activity = (CommonProblemActivity) target;
                CommonProblemResponse.CommonProblemList.CommonProblem problem = activity.problemList.get(position);
                Intent intent = new Intent(activity, SubProblemActivity.class);
                intent.putExtra("id", problem.getId());
                activity.startActivity(intent);
                break;
            }
            case 7: {
                CourseSearchActivity activity = (CourseSearchActivity) target;
                // getIsGorup selects the target: 1 opens SubCourseActivity with goodsGroupId, 0
                // opens a single course, and 2 opens CourseDetailsActivity or GuiGeChangeActivity;
                // any other value does nothing.
                if (activity.searchResults.get(position).getIsGorup() == 1) {
                    Intent intent = new Intent(activity, SubCourseActivity.class);
                    intent.putExtra("goodsGroupId", activity.searchResults.get(position).getGoodId());
                    intent.putExtra("purchase_source", "\u8bfe\u7a0b\u641c\u7d22");
                    activity.startActivity(intent);
                } else if (activity.searchResults.get(position).getIsGorup() == 0) {
                    // A single-course result without a Course object shows a toast instead of
                    // opening anything.
                    if (activity.searchResults.get(position).getCourse() != null) {
                        Intent intent;
                        // A scenes value of 1 opens CourseDetailsActivity and any other value
                        // opens OffLineCourseDetailsActivity; both get the good id as courseId and
                        // type 1.
                        if (activity.searchResults.get(position).getCourse().getScenes() == 1) {
                            intent = new Intent(activity, CourseDetailsActivity.class);
                        } else {
                            intent = new Intent(activity, OffLineCourseDetailsActivity.class);
                        }
                        intent.putExtra("courseId", activity.searchResults.get(position).getGoodId());
                        intent.putExtra("type", 1);
                        intent.putExtra("purchase_source", "\u8bfe\u7a0b\u641c\u7d22");
                        activity.startActivity(intent);
                    } else {
                        activity.showToast("\u7f3a\u5c11Course\u5b57\u6bb5");
                    }
                } else if (activity.searchResults.get(position).getIsGorup() == 2) {
                    Intent intent;
                    // If isExist() is true, the details screen opens with the user's goods id as
                    // courseId, type 0 and the good id as guigeId; if not, GuiGeChangeActivity
                    // gets only the good id.
                    if (activity.searchResults.get(position).isExist()) {
                        intent = new Intent(activity, CourseDetailsActivity.class);
                        intent.putExtra("courseId", activity.searchResults.get(position).getUserGoodsId());
                        intent.putExtra("type", 0);
                        intent.putExtra("guigeId", activity.searchResults.get(position).getGoodId());
                    } else {
                        intent = new Intent(activity, GuiGeChangeActivity.class);
                        intent.putExtra("guigeGoodsId", activity.searchResults.get(position).getGoodId());
                    }
                    intent.putExtra("purchase_source", "\u8bfe\u7a0b\u641c\u7d22");
                    activity.startActivity(intent);
                }
                break;
            }
            case 10: {
                FeatureLivingMoreActivity activity = (FeatureLivingMoreActivity) target;
                FeatureLivingBean.DataBean bean = activity.livingList.get(position);
                // playCourse takes the schedule id before the course id.
                CourseVideoLauncher.getInstance().playCourse(activity, bean.getScheduleId(), bean.getCourseId());
                break;
            }
            case 11: {
                FeatureVodMoreActivity activity = (FeatureVodMoreActivity) target;
                FeatureLivingBean.DataBean bean = activity.featureList.get(position);
                long courseId = bean.getCourseId();
                long scheduleId = bean.getScheduleId();
                // Passes the ids to fetchAndPlay with the remaining arguments set to null, null, 0
                // and false.
                CourseVideoLauncher.getInstance().fetchAndPlay(activity, scheduleId, courseId, null, null, 0L, false);
                break;
            }
            case 15: {
                NoviceGuideActivity activity = (NoviceGuideActivity) target;
                GuideResponse.GuideData.GuideItem guide = activity.guideItems.get(position);
                String videoUrl = guide.getVideoUrl();
                int type = guide.getType();
                Intent intent = new Intent(activity, NoviceGuideVideoActivity.class);
                intent.putExtra("videoUrl", videoUrl);
                intent.putExtra("type", type);
                activity.startActivity(intent);
                break;
            }
            case 18: {
                TestInformationForCollectionActivity activity = (TestInformationForCollectionActivity) target;
                Intent intent = new Intent(activity, ArticleDetailsActivity.class);
                // The tapped article's id is the only extra given to ArticleDetailsActivity.
                intent.putExtra("articleId", activity.mData.get(position).getArticleId());
                activity.startActivity(intent);
                break;
            }
            case 22: {
                ExerciseRecordActivity activity = (ExerciseRecordActivity) target;
                // Reopens a practice record: an unfinished session resumes in
                // QuestionAnswerActivity, and a finished one opens its report.
                if (!activity.clickGuard.isFastClick(null)) {
                    PracticeResponse.PracticeRecord item = activity.recordAdapter.getItem(position);
                    // A null item or a session id of 0 or less is rejected with a toast in the
                    // else branch.
                    if (item != null && item.sessionId > 0L) {
                        long subjectId = item.subjectId;
                        // A record without its own subject id borrows the activity's current
                        // subjectId.
                        if (subjectId <= 0L) {
                            subjectId = activity.subjectId;
                        }
                        Intent intent;
                        if (item.unfinished) {
                            String practiceMode;
                            // A blank mode defaults to chapter; otherwise it is trimmed and
                            // lower-cased with Locale.ROOT so case and locale do not change the
                            // comparison below.
                            if (TextUtils.isEmpty(item.practiceMode)) {
                                practiceMode = "chapter";
                            } else {
                                practiceMode = item.practiceMode.trim().toLowerCase(Locale.ROOT);
                            }
                            // Chapter and paper practice need a valid reference id to resume.
                            if ("chapter".equals(practiceMode) || "paper".equals(practiceMode)) {
                                requiresRefId = 1;
                            }
                            // Resuming needs a positive subject id, so the method returns with a
                            // toast before the intent is built.
                            if (subjectId <= 0L) {
                                activity.showToast("\u9898\u5e93\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u5237\u65b0\u540e\u91cd\u8bd5");
                                return;
                            }
                            long refId = item.refId;
                            // A negative refId is always rejected, and 0 is rejected only for
                            // chapter or paper modes: mode "paper" with refId 0 fails, while
                            // another mode with refId 0 passes.
                            if (refId < 0L || requiresRefId != 0 && refId == 0L) {
                                activity.showToast("\u9898\u5e93\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u5237\u65b0\u540e\u91cd\u8bd5");
                                return;
                            }
                            intent = new Intent(activity, QuestionAnswerActivity.class);
                            intent.putExtra("extra_question_bank_resume_session_id", item.sessionId);
                            intent.putExtra("extra_question_bank_practice_mode", practiceMode);
                            intent.putExtra("extra_question_bank_ref_id", item.refId);
                            intent.putExtra("subjectId", subjectId);
                            intent.putExtra("subEleName", item.refName);
                            intent.putExtra("extra_question_bank_page_title", item.practiceTitle);
                            intent.putExtra("extra_from_exercise_record", true);
                            // questionMode is 1 when answerMode equals recite ignoring case,
                            // otherwise 0; the same rule sets params.questionMode below.
                            intent.putExtra("questionMode", "recite".equalsIgnoreCase(item.answerMode) ? 1 : 0);
                            int requestedQuestionCount = item.requestedQuestionCount;
                            // The requested count wins when positive; otherwise the record's
                            // questionCount is passed as is, even when it is 0.
                            intent.putExtra("questionCount",
                                    requestedQuestionCount <= 0 ? item.questionCount : requestedQuestionCount);
                        } else {
                            intent = new Intent(activity, QuestionBankAnswerReportActivity.class);
                            intent.putExtra("extra_question_bank_record_session_id", item.sessionId);
                            intent.putExtra("extra_question_bank_report_source_title", item.practiceTitle);
                        }
                        // In the resume path subjectId is already positive, so this only skips
                        // saving for finished records whose subject id is still 0 or less.
                        if (subjectId > 0L) {
                            PracticeParams params = new PracticeParams(13,
                                    TextUtils.isEmpty(item.practiceTitle) ? "\u7ec3\u4e60\u8bb0\u5f55"
                                    : item.practiceTitle.trim());
                            params.subjectId = subjectId;
                            params.sessionId = item.sessionId;
                            params.refId = item.refId;
                            params.practiceMode = item.practiceMode;
                            int requestedQuestionCount = item.requestedQuestionCount;
                            if (requestedQuestionCount <= 0) {
                                requestedQuestionCount = item.questionCount;
                            }
                            // The count falls back from requestedQuestionCount to questionCount,
                            // is capped at 100, and becomes 20 when neither is positive: 0 and 150
                            // give 100, 30 and 150 give 30, and 0 and 0 give 20.
                            params.questionCount = requestedQuestionCount > 0 ? Math.min(requestedQuestionCount, 100)
                                    : defaultQuestionCount;
                            String answerMode;
                            if ("recite".equalsIgnoreCase(item.answerMode)) {
                                answerMode = "recite";
                            } else {
                                answerMode = "practice";
                            }
                            params.answerMode = answerMode;
                            // answerMode is normalised to recite or practice, and questionMode is
                            // derived from that normalised value.
                            params.questionMode = "recite".equals(answerMode) ? 1 : 0;
                            params.resume = true;
                            UserActionCache.getInstance();
                            UserActionCache.save(params);
                        }
                        intent.putExtra("extra_question_bank_analysis_actions", true);
                        // pendingReload is set only on paths that start a screen; the early
                        // returns and toasts leave it unchanged.
                        activity.pendingReload = true;
                        activity.startActivity(intent);
                    } else {
                        activity.showToast("\u7ec3\u4e60\u573a\u6b21\u65e0\u6548\uff0c\u8bf7\u5237\u65b0\u540e\u91cd\u8bd5");
                    }
                }
                break;
            }
            case 26: {
                CourseDetails2Fragment fragment = (CourseDetails2Fragment) target;
                // Tapping the already selected sidebar entry does nothing.
                if (fragment.selectedIndex != position) {
                    fragment.selectedIndex = position;
                    // Setting the same sidebar list again rebinds every row so the new
                    // selectedIndex is drawn.
                    fragment.sidebarAdapter.setNewData(fragment.sidebarItems);
                    int targetPosition = fragment.getItemOffset(position);
                    // Stops any running scroll so a fling in progress does not move the list away
                    // from the target after the jump.
                    fragment.courseList.stopScroll();
                    fragment.updateBottomPadding();
                    // getItemOffset turns the sidebar position into an adapter position, and
                    // offset 0 aligns that item with the top of the list.
                    fragment.layoutManager.scrollToPositionWithOffset(targetPosition, 0);
                }
                break;
            }
            case 27: {
                FamousTeacherListFragment fragment = (FamousTeacherListFragment) target;
                // teachers is indexed by the tapped position, and the teacher's id is the only
                // extra.
                if (!fragment.clickGuard.isFastClick(null)) {
                    Intent intent = new Intent(fragment.getContext(), TeacherEvaluateActivity.class);
                    intent.putExtra("teacherId", fragment.teachers.get(position).getId());
                    fragment.startActivity(intent);
                }
                break;
            }
            default: {
                FamousTeacherVideoListFragment fragment = (FamousTeacherVideoListFragment) target;
                if (!fragment.clickGuard.isFastClick(null)) {
                    try {
                        new JSONObject().put("core_func_name", "\u77ed\u89c6\u9891");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(fragment.getContext(), ShortVideoActivity.class);
                    Bundle bundle = new Bundle();
                    // Passes at most 20 videos starting at the tapped one.
                    int count = Math.min(fragment.videos.size() - position, 20);
                    // The end index is position + count: with 30 videos and position 25, count is
                    // 5 and items 25 to 29 are sent; with 50 videos and position 10, items 10 to
                    // 29 are sent. Copying into an ArrayList gives putSerializable a serializable
                    // list.
                    bundle.putSerializable("shortVideoList", new ArrayList<>(fragment.videos.subList(position, count + position)));
                    // Position 0 is the tapped video, because the list that is passed starts with
                    // it.
                    bundle.putInt("shortVideoPosition", 0);
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                }
                break;
            }
        }
    }

    /**
     * Load-more for three screens: 8 is CourseStudentEvaluateActivity, 19 VideoCollectionActivity,
     * and any other id PrepareTestMaterialFragment, handled through a static helper.
     */
    @Override
    public void onLoadMoreRequested() {
        switch (this.caseId) {
            case 8:
                CourseStudentEvaluateActivity.loadMore((CourseStudentEvaluateActivity) target);
                break;
            case 19:
                ((VideoCollectionActivity) target).loadVideos();
                break;
            default:
                PrepareTestMaterialFragment.postLoadTask((PrepareTestMaterialFragment) target);
                break;
        }
    }

    /**
     * Material taps are forwarded unchanged to MaterialsStationActivity.accept, whatever the
     * caseId.
     */
    @Override
    public void onItemClick2(MaterialItem materialItem) {
        ((MaterialsStationActivity) target).accept(materialItem);
    }

    /**
     * Neither argument is checked here; a mismatch between caseId and target type surfaces only as
     * a ClassCastException when a callback runs.
     */
    public ListenerDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    // Selects which screen a callback belongs to.
    public final int caseId;
    /**
     * The screen object that each callback casts to its expected activity or fragment type.
     */
    public final Object target;
}
