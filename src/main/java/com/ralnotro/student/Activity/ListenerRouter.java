/*
 * Routes callbacks from many list adapters, dialogs, refresh layouts, pickers, banners and
 * permission helpers to screen-specific handling. Each instance holds one host screen and an
 * integer kind, and every callback casts host to the class it expects before touching that
 * screen's fields and methods. Callbacks that serve several screens switch on kind to pick the
 * cast, and the default branch takes every unlisted kind. Callbacks with a single screen ignore
 * kind. Nothing checks the pairing, so a router must be built with a host whose class matches the
 * callbacks it will receive; otherwise the cast throws ClassCastException. Most branches start an
 * activity through an Intent, send a network request, or change host state and refresh its views.
 */
package com.ralnotro.student.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.download.DownloadTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.jobposition.MyJobQueueActivity;
import com.ralnotro.student.Activity.materials.MaterialsDownloadsActivity;
import com.ralnotro.student.Activity.questionbank.ExerciseRecordActivity;
import com.ralnotro.student.Activity.questionbank.PaperRegistrationActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperDetailActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperListActivity;
import com.ralnotro.student.BJVideo.service.CustomDownloadService;
import com.ralnotro.student.Fragment.CourseDetails2Fragment;
import com.ralnotro.student.Fragment.CourseDownloadingFragment;
import com.ralnotro.student.Fragment.CourseScheduleSearchBottomSheet;
import com.ralnotro.student.Fragment.FamousTeacherListFragment;
import com.ralnotro.student.Fragment.FamousTeacherVideoListFragment;
import com.ralnotro.student.Fragment.OnlineCouponFragment;
import com.ralnotro.student.Fragment.SupplementaryFeeTypeFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionBankContentFragment;
import com.ralnotro.student.Fragment.questionbank.SvipPaperRankFragment;
import com.ralnotro.student.MyCalendarView.MonthView;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.Myview.PagingScrollHelper;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.jobposition.MyJobQueueAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.CourseListBean;
import com.ralnotro.student.modle.FeatureLivingBean;
import com.ralnotro.student.modle.FeedbackTypeBean;
import com.ralnotro.student.modle.NewCouponBean;
import com.ralnotro.student.modle.luck.LuckStory;
import com.ralnotro.student.modle.question.GonganAreaBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.adapter.StoryAdapter;
import app.callback2.CourseDownloadListener;
import app.callback2.CouponCourseCallback;
import app.callbacks2.DispatchRunnable2;
import app.contact.functional.DataConsumer;
import app.jobqueue.MyJobQueueDismissListener;
import app.jobqueue.MyJobQueueGoodsCallback;
import app.jobs.JobResponse;
import app.jobs.OrderResponse;
import app.logging.LogHelper;
import app.materials.MaterialsHelper;
import app.permission.PermissionCallback;
import app.permission.PermissionUtils;
import app.reporting.DownloadReporter;
import app.ui.JobConfirmDialog;
import app.ui.callbacks2.OnLayoutReadyListener;
import app.ui.callbacks2.PullRefreshListener;
import app.ui.menu.PickerHelper;
import app.ui2.CourseVideoLauncher;
import app.ui2.PrefsStore;
import apimodel.CategoryListResponse2;
import apimodel.CourseEndStartResponse;
import jsonutil.JsonHelper;
import app.material.MaterialItem;
import app.ui.banner.ScholarDataAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import prefs.PrefsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

/**
 * Shared listener implementation for many screens; {@code kind} selects which host
 * the listener was created for and {@code host} is that screen.
 */
public final class ListenerRouter implements BaseQuickAdapter.RequestLoadMoreListener, PullRefreshListener,
        BaseQuickAdapter.OnItemClickListener, MaterialDialog.SingleButtonCallback, ScholarDataAdapter.ItemClickListener,
        MonthView.OnDateClickListener, PermissionCallback, MyScrollView.OnScrollListener,
        TagFlowLayout.b_2, MyJobQueueAdapter.QueueCallback, StoryAdapter.OnStoryClickListener,
        OnLoadMoreListener, PickerHelper.OptionChooseListener, DataConsumer,
        CourseScheduleSearchBottomSheet.SearchResultAdapter.OnResultClickListener, OnBannerListener,
        PagingScrollHelper.OnPageChangeListener {

    /**
     * Chooses the branch in the multi-screen callbacks: for example 9 in onPermissionsDenied means
     * MyCourseActivity, while any value not listed in a switch falls to its default branch.
     */
    public final int kind;
    /**
     * Typed as Object so one class can serve both activities and fragments; each callback casts it
     * to the one class it supports.
     */
    public final Object host;

    /**
     * Arguments come in host, kind order, the reverse of the field order, and neither is
     * validated.
     */
    public ListenerRouter(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Clicks are ignored while the activity is loading. A file with no cached copy starts a load
     * instead, so selecting and opening only apply to files already on the device.
     */
    @Override
    public final void onItemClick2(MaterialItem file) {
        MaterialsDownloadsActivity activity = (MaterialsDownloadsActivity) this.host;
        if (!activity.loading) {
            if (activity.downloader.fileStore.findCachedFile(file) == null) {
                activity.startLoad();
            } else if (activity.editMode) {
                // Toggle the file's selection while in edit mode
                HashSet selectedPaths = activity.selectedPaths;
                // remove returns false when the path was not selected, so one call both deselects
                // a selected path and, failing that, selects it; tapping the same file twice
                // leaves the set as it was.
                if (!selectedPaths.remove(file.localPath)) {
                    selectedPaths.add(file.localPath);
                }
                // The views are refreshed after every toggle so the change in selection shows at
                // once.
                activity.refreshUi();
            } else {
                // Outside edit mode a cached file is opened directly with the helper.
                MaterialsHelper.openDownloadedFile(activity, file);
            }
        }
    }

    /**
     * Receives a DownloadTask. The fragment's listener is attached before the download service and
     * the reporter start the task, so it is in place when work begins, and the fragment's task
     * list is refreshed last.
     */
    @Override
    public final void accept(Object o) {
        CourseDownloadingFragment fragment = (CourseDownloadingFragment) this.host;
        DownloadTask task = (DownloadTask) o;
        DownloadReporter.setListener(task, new CourseDownloadListener(fragment));
        CustomDownloadService.startDownloadService(task);
        DownloadReporter.start(task);
        fragment.refreshTasks();
    }

    @Override
    public final void onStoryClick(LuckStory story) {
        // The story is opened by its id, with the similar-stories activity as the starting
        // context.
        LuckSimilarStoriesActivity activity = (LuckSimilarStoriesActivity) this.host;
        LuckDetailActivity.start(story.getStoryId(), activity);
    }

    /**
     * Several guards come first: a busy activity or a fast repeat click is ignored, an unloaded
     * queue gets a toast and a reload, a null record is ignored, and an open dialog blocks a new
     * one. The primary action on status 1 or 7 fetches goods detail; the secondary action on
     * status 2 opens a cancel confirmation. Any other mix of action and status does nothing.
     */
    public final void onQueueAction(OrderResponse.Order record, boolean isPrimaryAction) {
        MyJobQueueActivity activity = (MyJobQueueActivity) this.host;
        if (!activity.isBusy() && !activity.tracker.isFastClick(null)) {
            boolean queueRefreshed = activity.loaded;
            if (!queueRefreshed) {
                // Until the queue has been loaded, the user is told to refresh and loadQueue(true)
                // runs, so actions work on refreshed records.
                activity.showToast("\u8bf7\u5148\u5237\u65b0\u6392\u961f\u72b6\u6001");
                activity.loadQueue(true);
            } else if (record != null) {
                Dialog confirmDialog = activity.dialog;
                if (confirmDialog == null || !confirmDialog.isShowing()) {
                    if (isPrimaryAction) {
                        int status = record.status;
                        if (status == 1 || status == 7) {
                            // Both ids must be positive; a record with id 0 or goodsId 0 gets a
                            // toast instead of a request.
                            if (record.id > 0L && record.goodsId > 0L) {
                                activity.pendingRefresh = true;
                                // Sequence number lets the callback ignore stale responses
                                int requestSeq = ++activity.requestId;
                                activity.showProgressDialog();
                                HttpParams params = new HttpParams();
                                params.put("goodsId", record.goodsId);
                                try {
                                    // The request is tagged with the activity's listTag so it can
                                    // be cancelled with the activity's other tagged requests.
                                    // Caching is turned off both in OkGo's cache mode and in the
                                    // request header, so the detail is fetched fresh. The callback
                                    // receives the sequence number and the record.
                                    ImageRequests.get("https://api.courses.example/api/chili/goodsDetail/detail", params)
                                            .tag(activity.listTag)
                                            .cacheMode(CacheMode.NO_CACHE)
                                            .headers("Cache-Control", "no-cache")
                                            .execute(new MyJobQueueGoodsCallback(activity, requestSeq, record));
                                } catch (RuntimeException e) {
                                    // If sending throws, the progress dialog shown above is closed
                                    // here and a retry toast is shown.
                                    activity.dismissProgressDialog();
                                    activity.showToast("\u5546\u54c1\u8be6\u60c5\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                                }
                            } else {
                                activity.showToast("\u6392\u961f\u8bb0\u5f55\u65e0\u6548\uff0c\u8bf7\u5237\u65b0\u540e\u91cd\u8bd5");
                            }
                        }
                    } else if (record.status == 2) {
                        // jobInfo may be null; each shown field then falls back on its own: a
                        // placeholder title, an empty summary and a dash for the code.
                        JobResponse.JobPosting jobInfo = record.jobInfo;
                        JobConfirmDialog dialog = new JobConfirmDialog(activity);
                        // The dialog is stored on the activity before it is shown, so the
                        // isShowing check above blocks a second dialog while this one is open.
                        activity.dialog = dialog;
                        ((TextView) dialog.findViewById(R.id.job_confirm_title)).setText("\u53d6\u6d88\u6392\u961f");
                        ((TextView) dialog.findViewById(R.id.job_confirm_intro))
                                .setText("\u60a8\u8981\u53d6\u6d88\u6392\u961f\u7684\u5c97\u4f4d\u4e3a\uff1a");
                        ((TextView) dialog.findViewById(R.id.job_confirm_message))
                                .setText("\u8bf7\u786e\u8ba4\u4ee5\u4e0a\u5c97\u4f4d\u4fe1\u606f\uff0c\u662f\u5426\u53d6\u6d88\u8be5\u5c97\u4f4d\u7684\u6392\u961f\uff1f");
                        ((TextView) dialog.findViewById(R.id.job_confirm_cancel)).setText("\u6682\u4e0d\u53d6\u6d88");
                        ((TextView) dialog.findViewById(R.id.job_confirm_submit)).setText("\u786e\u8ba4\u53d6\u6d88");
                        activity.dialog.showJobInfo(jobInfo == null ? "\u804c\u4f4d\u4fe1\u606f\u6682\u4e0d\u53ef\u7528"
                                : jobInfo.recruitingPosition, jobInfo == null ? "" : jobInfo.summary(),
                                jobInfo == null ? "\u2014" : jobInfo.positionCode);
                        JobConfirmDialog shownDialog = activity.dialog;
                        // Confirming runs a DispatchRunnable2 that carries the activity and the
                        // record; dismissing hands control to MyJobQueueDismissListener.
                        shownDialog.confirmAction = new DispatchRunnable2(10, activity, record);
                        shownDialog.setOnDismissListener(new MyJobQueueDismissListener(activity));
                        activity.dialog.show();
                    }
                }
            }
        }
    }

    @Override
    public final void onChoose(GonganAreaBean.Option option) {
        // The chosen option's id and name become the school, and updateViews shows the choice.
        PaperRegistrationActivity activity = (PaperRegistrationActivity) this.host;
        activity.schoolId = option.getId();
        activity.schoolName = option.getName();
        activity.updateViews();
    }

    /**
     * Kind 9 goes to MyCourseActivity, kind 10 to SelectPicDanimicActivity, and every other kind
     * to SvipPaperDetailActivity.
     */
    @Override
    public final void onPermissionsDenied(List list) {
        Object host = this.host;
        switch (kind) {
            case 9:
                {
                    MyCourseActivity activity = (MyCourseActivity) host;
                    activity.onPermissionDenied();
                    return;
                }
            case 10:
                {
                    SelectPicDanimicActivity activity = (SelectPicDanimicActivity) host;
                    activity.showPermissionDialog(4);
                    return;
                }
            default:
                {
                    SvipPaperDetailActivity activity = (SvipPaperDetailActivity) host;
                    // A finishing or destroyed activity gets no toast and no settings page.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.showToast("\u9700\u8981\u65e5\u5386\u6743\u9650\u624d\u80fd\u6dfb\u52a0\u8003\u8bd5\u63d0\u9192");
                        // Only when PermissionUtils reports the denial as permanent is the app's
                        // settings page opened, so the user can grant the permission there.
                        if (PermissionUtils.isPermanentlyDenied(activity, list)) {
                            PermissionUtils.settingsPage(activity).open();
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onLoadMore(SmartRefreshLayout layout) {
        // The refresh layout's load-more goes to loadRecords with false; the layout argument is
        // not used.
        ExerciseRecordActivity activity = (ExerciseRecordActivity) this.host;
        activity.loadRecords(false);
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        // Triggered by a dialog button, this restores the picture list from the correction item's
        // answers.
        HomeworkCorrectionActivity activity = (HomeworkCorrectionActivity) this.host;
        ArrayList answerList = activity.pictures;
        // Clearing before addAll stops the list from doubling when the button is pressed more than
        // once.
        answerList.clear();
        answerList.addAll(activity.correctionItem.getAnswerList());
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onScroll(int scrollY) {
        SelectionProvincesActivity3 activity = (SelectionProvincesActivity3) this.host;
        // With a positive header height the ratio is above zero only when scrollY is positive:
        // scrollY 30 with height 120 gives 0.25 and shows the title, while scrollY 0 gives 0 and
        // hides it.
        if ((float) scrollY / activity.tvHeadTitle.getMeasuredHeight() > 0.0F) {
            activity.tvTitle.setVisibility(View.VISIBLE);
        } else {
            activity.tvTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public final void i(int position, FlowLayout layout) {
        TeacherEvaluateTypeSelectActivity activity = (TeacherEvaluateTypeSelectActivity) this.host;
        for (int index = 0; index < layout.getChildCount(); index++) {
            layout.getChildAt(index).setClickable(index == position);
        }
        // The same position indexes both the layout's children and the selector's exam type list,
        // so the two must stay in the same order.
        activity.selectedExam = activity.selector.getExamType().get(position).getExamId();
    }

    @Override
    public final void onPullRefresh(SmartRefreshLayout layout) {
        // Kind 1 goes to FeedbackRecordActivity, 19 to SvipPaperListActivity, 24 to
        // FamousTeacherVideoListFragment, 28 to QuestionBankContentFragment, and every other kind
        // to SvipPaperRankFragment.
        Object host = this.host;
        switch (kind) {
            case 1:
                {
                    FeedbackRecordActivity activity = (FeedbackRecordActivity) host;
                    // Setting pageNum to 1 before loading restarts the feedback list from its
                    // first page.
                    activity.pageNum = 1;
                    activity.loadRecords();
                    return;
                }
            case 19:
                {
                    SvipPaperListActivity activity = (SvipPaperListActivity) host;
                    activity.loadPapers(true);
                    return;
                }
            case 24:
                {
                    FamousTeacherVideoListFragment fragment = (FamousTeacherVideoListFragment) host;
                    // lastVideoId is reset to -1 before loadVideos, so the load starts from its
                    // initial position instead of after the last video.
                    fragment.lastVideoId = -1;
                    fragment.loadVideos();
                    return;
                }
            case 28:
                {
                    QuestionBankContentFragment fragment = (QuestionBankContentFragment) host;
                    // Kind 28 advances the page: page 3 becomes 4, and both the summary and
                    // question requests use 4. loadState and isLoadingMore are set before the
                    // requests go out.
                    int page = fragment.page + 1;
                    fragment.page = page;
                    fragment.loadState = 3;
                    fragment.isLoadingMore = true;
                    fragment.requestSummary(page);
                    fragment.requestQuestions(page, false);
                    return;
                }
            default:
                {
                    SvipPaperRankFragment fragment = (SvipPaperRankFragment) host;
                    fragment.loadRank(true);
                    return;
                }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Kind 2 is help and feedback, 4 a learning plan, 5 recommended courses, 8 challenges, 20
        // the course list fragment, 26 coupons, and every other kind the fee-type sheet.
        Object host = this.host;
        switch (kind) {
            case 2:
                {
                    HelpAndFeedbackActivity activity = (HelpAndFeedbackActivity) host;
                    ArrayList feedbackTypes = activity.feedbackTypes;
                    String plateName = ((FeedbackTypeBean.Data) feedbackTypes.get(position)).getPlateName();
                    try {
                        new JSONObject().put("operation_name", plateName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Plate type 1 opens the feedback list with the whole entry as a Serializable
                    // extra, type 2 opens the teacher evaluation picker, and other types do
                    // nothing.
                    if (((FeedbackTypeBean.Data) feedbackTypes.get(position)).getPlateType() == 1) {
                        Intent intent = new Intent(activity, FeedbackListActivity.class);
                        intent.putExtra("feedbackList", (Serializable) feedbackTypes.get(position));
                        activity.startActivity(intent);
                    } else if (((FeedbackTypeBean.Data) feedbackTypes.get(position)).getPlateType() == 2) {
                        activity.startActivity(new Intent(activity, TeacherEvaluateTypeSelectActivity.class));
                    }
                    return;
                }
            case 4:
                {
                    LearningPlanDetailsActivity activity = (LearningPlanDetailsActivity) host;
                    FeatureLivingBean.DataBean bean = activity.famousLives.get(position);
                    long courseId = bean.getCourseId();
                    long scheduleId = bean.getScheduleId();
                    // playCourse takes the schedule id before the course id.
                    CourseVideoLauncher.getInstance().playCourse(activity, scheduleId, courseId);
                    return;
                }
            case 5:
                {
                    LuckRecommendedCoursesActivity activity = (LuckRecommendedCoursesActivity) host;
                    CourseListBean.DataBean bean = activity.courses.get(position);
                    Intent intent;
                    // isGorup 1 opens the group page; 0 needs a Course and picks the online
                    // details page for scenes 1 and the offline page otherwise; 2 opens details
                    // with the user goods id when isExist is true, else the spec change page. Any
                    // other value shows a toast and returns before anything starts.
                    if (bean.getIsGorup() == 1) {
                        intent = new Intent(activity, SubCourseActivity.class);
                        intent.putExtra("goodsGroupId", bean.getGoodId());
                    } else if (bean.getIsGorup() == 0) {
                        if (bean.getCourse() == null) {
                            activity.showToast("\u7f3a\u5c11Course\u5b57\u6bb5");
                            return;
                        }
                        intent = new Intent(activity,
                                bean.getCourse().getScenes() == 1 ? CourseDetailsActivity.class : OffLineCourseDetailsActivity.class);
                        intent.putExtra("courseId", bean.getGoodId());
                        intent.putExtra("type", 1);
                    } else {
                        if (bean.getIsGorup() != 2) {
                            activity.showToast("\u6682\u4e0d\u652f\u6301\u8be5\u8bfe\u7a0b\u7c7b\u578b");
                            return;
                        }
                        if (bean.isExist()) {
                            intent = new Intent(activity, CourseDetailsActivity.class);
                            intent.putExtra("courseId", bean.getUserGoodsId());
                            intent.putExtra("type", 0);
                            intent.putExtra("guigeId", bean.getGoodId());
                        } else {
                            intent = new Intent(activity, GuiGeChangeActivity.class);
                            intent.putExtra("guigeGoodsId", bean.getGoodId());
                        }
                    }
                    // Every path that reaches here has built an intent, and the purchase source is
                    // added last, just before starting it.
                    intent.putExtra("purchase_source", "\u63a8\u8350\u8bfe\u7a0b");
                    activity.startActivity(intent);
                    return;
                }
            case 8:
                {
                    MyChallengeMatchActivity activity = (MyChallengeMatchActivity) host;
                    // Fast repeat taps are dropped before anything is logged or opened.
                    if (!activity.tracker.isFastClick(null)) {
                        CourseEndStartResponse.CourseOverview.StartedCourse challenge =
                                activity.challenges.getStartList().get(position);
                        int type = challenge.getType();
                        long id = challenge.getId();
                        // The click is logged with type, user status and id before navigating.
                        LogHelper.logChallengeClick(type, challenge.getUserStatus(), id);
                        // User status 0 opens the start screen and any other status opens the
                        // details screen; both receive the challenge id.
                        if (challenge.getUserStatus() == 0) {
                            Intent intent = new Intent(activity, LearningPlanStartActivity.class);
                            intent.putExtra("id", challenge.getId());
                            activity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, LearningPlanDetailsActivity.class);
                            intent.putExtra("id", challenge.getId());
                            activity.startActivity(intent);
                        }
                    }
                    return;
                }
            case 20:
                {
                    // Same routing as kind 5, but from the fragment's course list with the
                    // purchase source added in each branch; an isGorup outside 0 to 2 does nothing
                    // and shows no toast.
                    CourseDetails2Fragment fragment = (CourseDetails2Fragment) host;
                    if (!fragment.clickGuard.isFastClick(null)) {
                        ArrayList courses = fragment.courseItems;
                        if (((CourseListBean.DataBean) courses.get(position)).getIsGorup() == 1) {
                            Intent intent = new Intent(fragment.activity, SubCourseActivity.class);
                            intent.putExtra("goodsGroupId", ((CourseListBean.DataBean) courses.get(position)).getGoodId());
                            intent.putExtra("purchase_source", "\u5546\u54c1\u5217\u8868");
                            fragment.startActivity(intent);
                        } else if (((CourseListBean.DataBean) courses.get(position)).getIsGorup() == 0) {
                            if (((CourseListBean.DataBean) courses.get(position)).getCourse() != null) {
                                Intent intent;
                                if (((CourseListBean.DataBean) courses.get(position)).getCourse().getScenes() == 1) {
                                    intent = new Intent(fragment.activity, CourseDetailsActivity.class);
                                } else {
                                    intent = new Intent(fragment.activity, OffLineCourseDetailsActivity.class);
                                }
                                intent.putExtra("courseId", ((CourseListBean.DataBean) courses.get(position)).getGoodId());
                                intent.putExtra("type", 1);
                                intent.putExtra("purchase_source", "\u5546\u54c1\u5217\u8868");
                                fragment.startActivity(intent);
                            } else {
                                // A single course with no Course object only gets a toast, and
                                // nothing is started.
                                Toast.makeText(fragment.activity, "\u7f3a\u5c11Course\u5b57\u6bb5", Toast.LENGTH_SHORT).show();
                            }
                        } else if (((CourseListBean.DataBean) courses.get(position)).getIsGorup() == 2) {
                            Intent intent;
                            if (((CourseListBean.DataBean) courses.get(position)).isExist()) {
                                intent = new Intent(fragment.activity, CourseDetailsActivity.class);
                                intent.putExtra("courseId", ((CourseListBean.DataBean) courses.get(position)).getUserGoodsId());
                                intent.putExtra("type", 0);
                                intent.putExtra("guigeId", ((CourseListBean.DataBean) courses.get(position)).getGoodId());
                            } else {
                                intent = new Intent(fragment.activity, GuiGeChangeActivity.class);
                                intent.putExtra("guigeGoodsId", ((CourseListBean.DataBean) courses.get(position)).getGoodId());
                            }
                            intent.putExtra("purchase_source", "\u5546\u54c1\u5217\u8868");
                            fragment.startActivity(intent);
                        }
                    }
                    return;
                }
            case 26:
                {
                    OnlineCouponFragment fragment = (OnlineCouponFragment) host;
                    NewCouponBean.DataBean bean = fragment.coupons.get(position);
                    // Checks run in order: used, then expired, then action types 1 to 4, then a
                    // fallback toast. A coupon that is both used and expired shows only the used
                    // toast. expireTime is compared with currentTimeMillis, so it must be in epoch
                    // milliseconds.
                    if (bean.getIsUsed() == 1) {
                        Toast.makeText(fragment.getActivity(), "\u4f18\u60e0\u5238\u5df2\u4f7f\u7528", Toast.LENGTH_SHORT).show();
                    } else if (System.currentTimeMillis() > bean.getExpireTime()) {
                        Toast.makeText(fragment.getActivity(), "\u4f18\u60e0\u5238\u5df2\u8fc7\u671f", Toast.LENGTH_SHORT).show();
                    } else if (bean.getActionType() == 1) {
                        long actionId = bean.getActionId();
                        HttpParams params = new HttpParams();
                        params.put("goodsId", actionId);
                        // Action type 1 looks up the goods by actionId, and the callback decides
                        // where to go. The fragment tag ties the request to the fragment.
                        ImageRequests.get("https://api.courses.example/api/chili/goodsDetail/couponAction", params)
                                .tag(fragment)
                                .execute(new CouponCourseCallback(fragment, fragment.getActivity()));
                    } else if (bean.getActionType() == 2) {
                        Intent intent = new Intent(fragment.getActivity(), SubCourseActivity.class);
                        intent.putExtra("goodsGroupId", bean.getActionId());
                        fragment.startActivity(intent);
                    } else if (bean.getActionType() == 3) {
                        Intent intent = new Intent(fragment.getActivity(), CouponcourseListActivity.class);
                        // Type 3 passes the coupon's own id, not actionId as the other types do.
                        intent.putExtra("couponId", bean.getCouponId());
                        fragment.startActivity(intent);
                    } else if (bean.getActionType() == 4) {
                        Intent intent = new Intent(fragment.getActivity(), GuiGeChangeActivity.class);
                        intent.putExtra("guigeGoodsId", bean.getActionId());
                        fragment.startActivity(intent);
                    } else {
                        Toast.makeText(fragment.getActivity(),
                                "\u6682\u4e0d\u652f\u6301\u8df3\u8f6c\uff0c\u53ef\u524d\u5f80\u8bfe\u7a0b\u5217\u8868\u67e5\u770b",
                                Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            default:
                {
                    SupplementaryFeeTypeFragment fragment = (SupplementaryFeeTypeFragment) host;
                    // Only a position from 0 to size minus 1 is acted on. The listener is
                    // optional, but the sheet is dismissed for every valid position. An
                    // out-of-range click leaves the sheet open.
                    if (position >= 0) {
                        ArrayList feeTypes = fragment.items;
                        if (position < feeTypes.size()) {
                            SupplementaryFeeTypeFragment.OnFeeTypeSelectedListener listener = fragment.listener;
                            if (listener != null) {
                                listener.onFeeTypeChosen((CategoryListResponse2.Category) feeTypes.get(position));
                            }
                            fragment.dismiss();
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onLoadMoreRequested() {
        Object host = this.host;
        // Kind 0 goes to FeatureVodMoreActivity; every other kind goes to TeacherEvaluateActivity.
        switch (kind) {
            case 0:
                {
                    FeatureVodMoreActivity activity = (FeatureVodMoreActivity) host;
                    HashMap<String, Object> map = new HashMap<>();
                    // pageNum is sent as it stands and is not incremented in this branch.
                    map.put("pageNum", activity.pageNum);
                    map.put("examPeriodId", PrefsStore.getInstance().getString("examPeriodId", ""));
                    map.put("examTypeId", PrefsStore.getInstance().getString("examTypeId", ""));
                    map.put("paperType", PrefsStore.getInstance().getInt("paperType", 0));
                    String provinceId = PrefsStore.getInstance().getString("examProvinceId", "");
                    String cityId = PrefsUtil.getString("examCityId", "");
                    // Province and city are only sent when non-empty and not "0", so "0" means no
                    // filter; a stored province of "12" is sent, "0" is left out.
                    if (!TextUtils.isEmpty(provinceId) && !provinceId.equals("0")) {
                        map.put("provinceId", provinceId);
                    }
                    if (!TextUtils.isEmpty(cityId) && !cityId.equals("0")) {
                        map.put("cityId", cityId);
                    }
                    // The map is serialized to a JSON body and posted; the request is tagged with
                    // the activity, which is also passed twice to the callback.
                    String body = JsonHelper.toJson(map);
                    new LoggedPostRequest("https://api.courses.example/api/chili/recentLives/pastLives", body)
                            .tag(activity)
                            .execute(new FeatureVodMoreCallback(activity, activity));
                    return;
                }
            default:
                {
                    TeacherEvaluateActivity activity = (TeacherEvaluateActivity) host;
                    // pageNum is increased before the load, so a list on page 1 requests page 2.
                    activity.pageNum++;
                    activity.loadOnSaleGoods();
                    return;
                }
        }
    }

    @Override
    public final void OnBannerClick(int position) {
        // Banner clicks go to the fragment's static handler with the clicked position; kind is not
        // consulted.
        FamousTeacherListFragment.handleBannerClick((FamousTeacherListFragment) host, position);
    }
}
