/*
 * Routes callbacks from many screens through one object. The constructor stores a target and an
 * integer kind, and each callback casts target to the screen type implied by its kind or its
 * interface, then acts on that screen's fields. Item clicks open detail, player or paper screens
 * and pass ids as Intent extras, except downloaded-course rows, which go through a shared cache
 * keyed by a random UUID. onLayoutReady splits layout events into loadMore and refresh, which
 * branch on kind again. The casts are unchecked, so a router must be built with the kind that
 * matches its target's class. Any kind not listed in a switch falls to that switch's default
 * branch.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.adapter.StoryAdapter;

import apimodel.CourseVideoListResponse;
import apimodel.ExpressListResponse;

import app.model2.Command;

import im.TencentIMManager;

import app.listeners.TestInformationResponseCallback;

import params.ParamsUtils;

import app.ui.menu.PickerHelper;

import app.questionbank.AnswerCountAdapter;

import app.reporting.DownloadReporter;

import toast.ToastHelper;

import app.ui2.CourseVideoLauncher;

import app.dialog.CloseWatermarkDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.jobposition.JobPositionActivity;
import com.ralnotro.student.Activity.materials.MaterialsStationActivity;
import com.ralnotro.student.Activity.questionbank.ExerciseRecordActivity;
import com.ralnotro.student.Activity.questionbank.PaperRegistrationActivity;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperDetailActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperListActivity;
import com.ralnotro.student.BJVideo.VideoPlayActivity;
import com.ralnotro.student.BJVideo.service.CustomDownloadService;
import com.ralnotro.student.Fragment.CourseDownloadedNewFragment;
import com.ralnotro.student.Fragment.CourseScheduleSearchBottomSheet;
import com.ralnotro.student.Fragment.FamousTeacherListFragment;
import com.ralnotro.student.Fragment.FamousTeacherVideoListFragment;
import com.ralnotro.student.Fragment.MyCourseCategoryFragment;
import com.ralnotro.student.Fragment.SupplementaryFeeCourseListBottomSheetFragment;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.adapter.questionbank.SacQuestionTreeAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.CourseListBean;
import com.ralnotro.student.modle.OffCourseBean;
import com.ralnotro.student.modle.luck.LuckStory;
import com.ralnotro.student.modle.question.GonganAreaBean;
import com.ralnotro.student.modle.question.SacPaperListBean;
import com.ralnotro.student.utils.OffCourseDataCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import org.greenrobot.eventbus.EventBus;

/**
 * Shared callback for several screens: {@code kind} selects the behaviour and
 * {@code target} is the activity, fragment or callback it acts on.
 */
public final class ActivityCallbackRouter implements BaseQuickAdapter.OnItemClickListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener,
        StoryAdapter.OnStoryClickListener,
        TencentIMManager.UnreadListener,
        ResubmitHomeworkActivity.ImageActionListener,
        nn.PermissionAction<List>,
        MyScrollView.OnScrollListener,
        CloseWatermarkDialog.Listener,
        BaseQuickAdapter.RequestLoadMoreListener,
        PickerHelper.OptionChooseListener,
        SacQuestionTreeAdapter.Host,
        MaterialDialog.SingleButtonCallback,
        io.reactivex.functions.Consumer,
        CourseScheduleSearchBottomSheet.SearchResultAdapter.BindingHost,
        AnswerCountAdapter.CountSelectListener,
        View.OnClickListener {
    /**
     * Every callback casts this object to a concrete screen or fragment. If its class does not
     * match what the kind or method expects, the cast throws ClassCastException at the moment of
     * the click or refresh, not at construction.
     */
    public final Object target;
    /**
     * Selects the branch in onItemClick, loadMore, refresh and e. Methods that do not switch
     * ignore it. Because each switch has its own default, the same unmatched number can mean a
     * different target type in each method.
     */
    public final int kind;
    /**
     * Nothing is checked here, so the pairing of target and kind is entirely up to the caller.
     */
    public ActivityCallbackRouter(Object activity, int functionKind) {
        this.target = activity;
        this.kind = functionKind;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Some branches read the tapped row from the adapter and others from the target's own list
        // at the same position. Those lists must stay in the adapter's order, or a tap opens the
        // wrong item.
        switch (kind) {
            case 0: {
                CourseDownloadedActivity activity = (CourseDownloadedActivity) this.target;
                OffCourseBean.DataBean bean = (OffCourseBean.DataBean) adapter.getData().get(position);
                String key;
                // Only a key travels in the Intent, while the bean itself stays in
                // OffCourseDataCache under a fresh UUID. The receiving screen must fetch it with
                // the "offCourseDataCacheKey" extra. Locking the cache class orders this put with
                // any other code that locks the same class.
                synchronized (OffCourseDataCache.class) {
                    key = UUID.randomUUID().toString();
                    OffCourseDataCache.cache.put(key, bean);
                }
                Intent intent = new Intent(activity, OffCourseActivity.class);
                intent.putExtra("offCourseDataCacheKey", key);
                intent.putExtra("title", bean.getTitle());
                // Request code 100 lets the downloaded-courses screen recognise this result in
                // onActivityResult.
                activity.startActivityForResult(intent, 100);
                break;
            }
            case 2: {
                FeedbackRecordActivity activity = (FeedbackRecordActivity) this.target;
                Intent intent0 = new Intent(activity, AdWebViewActivity.class);
                // The feedback id is appended to a relative record path. The web screen also gets
                // type "1".
                intent0.putExtra("url", "/record?fromChannel=0&recordId=" + activity.records.get(position).getAppFeedbackId());
                intent0.putExtra("type", "1");
                activity.startActivity(intent0);
                break;
            }
            case 3: {
                LearningPlanDetailsActivity activity = (LearningPlanDetailsActivity) this.target;
                CourseListBean.DataBean dataBean = activity.courses.get(position);
                // The group flag picks the page. A value of 1 opens the sub-course list for the
                // group. A value of 0 is a single course, whose scenes value opens the online (1)
                // or offline detail page. A value of 2 opens course details when isExist is true
                // and the spec-change screen otherwise. Any other value does nothing.
                if (dataBean.getIsGorup() == 1) {
                    Intent intent1 = new Intent(activity, SubCourseActivity.class);
                    intent1.putExtra("goodsGroupId",
                            activity.courses.get(position).getGoodId());
                    activity.startActivity(intent1);
                } else if (dataBean.getIsGorup() == 0) {
                    if (dataBean.getCourse() != null) {
                        if (dataBean.getCourse().getScenes() == 1) {
                            Intent intent2 = new Intent(activity,
                                    CourseDetailsActivity.class);
                            // Unowned single courses send the good id as courseId with type 1. The
                            // owned spec case below sends the user-goods id with type 0 and adds
                            // the good id as guigeId.
                            intent2.putExtra("courseId", dataBean.getGoodId());
                            intent2.putExtra("type", 1);
                            activity.startActivity(intent2);
                        } else {
                            Intent intent3 = new Intent(activity,
                                    OffLineCourseDetailsActivity.class);
                            intent3.putExtra("courseId", dataBean.getGoodId());
                            intent3.putExtra("type", 1);
                            activity.startActivity(intent3);
                        }
                    } else {
                        // With flag 0 and a null course only a toast appears, and no screen opens.
                        activity.showToast("缺少Course字段");
                    }
                } else if (dataBean.getIsGorup() == 2) {
                    if (dataBean.isExist()) {
                        Intent intent6 = new Intent(activity, CourseDetailsActivity.class);
                        intent6.putExtra("courseId", dataBean.getUserGoodsId());
                        intent6.putExtra("type", 0);
                        intent6.putExtra("guigeId", dataBean.getGoodId());
                        activity.startActivity(intent6);
                    } else {
                        Intent intent7 = new Intent(activity, GuiGeChangeActivity.class);
                        intent7.putExtra("guigeGoodsId", dataBean.getGoodId());
                        activity.startActivity(intent7);
                    }
                }
                break;
            }
            case 6: {
                // Here target is the open-class screen; the row is read from its course list.
                OpenclassActivity openclassActivity = (OpenclassActivity) this.target;
                CourseVideoListResponse.CourseVideoData.CourseVideo courseVideo =
                        openclassActivity.courseList.get(position);
                long courseId = courseVideo.getCourseId();
                long courseScheduleId = courseVideo.getCourseScheduleId();
                // The shared launcher receives the schedule id before the course id.
                CourseVideoLauncher.getInstance().playCourse(openclassActivity, courseScheduleId, courseId);
                break;
            }
            case 11: {
                SubCourseActivity activity = (SubCourseActivity) this.target;
                // 防止重复点击
                if (activity.tracker.isFastClick(null)) return;
                // A null list ignores the tap entirely.
                if (activity.courseList != null) {
                    long goodId = activity.courseList.get(position).getGoodId();
                    if (activity.courseList.get(position)
                            .getIsGorup() == 2) {
                        Intent i;
                        if (activity.courseList.get(position).isExist()) {
                            i = new Intent(activity,
                                    CourseDetailsActivity.class);
                            i.putExtra("courseId",
                                    activity.courseList
                                            .get(position).getUserGoodsId());
                            i.putExtra("type", 0);
                            i.putExtra("guigeId", activity.courseList
                                    .get(position).getGoodId());
                        } else {
                            i = new Intent(activity,
                                    GuiGeChangeActivity.class);
                            i.putExtra("guigeGoodsId", goodId);
                        }
                        // The purchase_source extra that opened this screen is forwarded only when
                        // present, so the value survives into the next screen. This branch has no
                        // case for flag 1, so groups tapped here do nothing.
                        String wxPayState = activity.getIntent().getStringExtra("purchase_source");
                        if (wxPayState != null) {
                            i.putExtra("purchase_source", wxPayState);
                        }
                        activity.startActivity(i);
                    } else if (activity.courseList.get(position)
                            .getIsGorup() == 0) {
                        if (activity.courseList.get(position)
                                .getCourse() != null) {
                            Intent i;
                            if (activity.courseList.get(position)
                                    .getCourse().getScenes() == 1) {
                                i = new Intent(activity,
                                        CourseDetailsActivity.class);
                            } else {
                                i = new Intent(activity,
                                        OffLineCourseDetailsActivity.class);
                            }
                            i.putExtra("courseId", goodId);
                            i.putExtra("type", 1);
                            String wxPayState = activity.getIntent().getStringExtra("purchase_source");
                            if (wxPayState != null) {
                                i.putExtra("purchase_source", wxPayState);
                            }
                            activity.startActivity(i);
                        } else {
                            // Same fallback as the other list screens: a missing course only shows
                            // a toast.
                            Toast.makeText(activity, "缺少Course字段",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            }
            case 12: {
                TeacherEvaluateActivity activity = (TeacherEvaluateActivity) this.target;
                // The fast-click guard returns early, exactly as in the sub-course list.
                if (activity.tracker.isFastClick(null)) return;
                CourseListBean.DataBean cur = (CourseListBean.DataBean) activity.courseList.get(position);
                if (cur.getIsGorup() == 1) {
                    Intent intent4 = new Intent(activity, SubCourseActivity.class);
                    intent4.putExtra("goodsGroupId", cur.getGoodId());
                    activity.startActivity(intent4);
                } else if (cur.getIsGorup() == 0) {
                    if (cur.getCourse() != null) {
                        Intent intent1;
                        if (cur.getCourse().getScenes() == 1) {
                            intent1 = new Intent(activity, CourseDetailsActivity.class);
                        } else {
                            intent1 = new Intent(activity, OffLineCourseDetailsActivity.class);
                        }
                        intent1.putExtra("courseId", cur.getGoodId());
                        intent1.putExtra("type", 1);
                        activity.startActivity(intent1);
                    } else {
                        Toast.makeText(activity, "缺少Course字段", Toast.LENGTH_SHORT).show();
                    }
                } else if (cur.getIsGorup() == 2) {
                    // Owned specs open details with the user-goods id and type 0, and unowned ones
                    // open the spec-change screen. This matches the flag-2 handling elsewhere in
                    // this method.
                    Intent i;
                    if (cur.isExist()) {
                        i = new Intent(activity, CourseDetailsActivity.class);
                        i.putExtra("courseId", cur.getUserGoodsId());
                        i.putExtra("type", 0);
                        i.putExtra("guigeId", cur.getGoodId());
                    } else {
                        i = new Intent(activity, GuiGeChangeActivity.class);
                        i.putExtra("guigeGoodsId", cur.getGoodId());
                    }
                    activity.startActivity(i);
                }
                break;
            }
            case 20: {
                SvipPaperListActivity activity = (SvipPaperListActivity) this.target;
                if (activity.tracker.isFastClick(null)) return;
                // A null item is skipped without any message.
                SacPaperListBean.Paper item = activity.adapter.getItem(position);
                if (item != null) {
                    // Only an unsubmitted paper in the user's own list goes to answering. If the
                    // current device time in milliseconds is before its start time, a toast is
                    // shown instead. Submitted papers, and any paper outside the user's own list,
                    // open the detail screen.
                    if (activity.myList && !item.isSubmitted()) {
                        if (System.currentTimeMillis() < item.getStartTime()) {
                            activity.showToast("暂未开始考试");
                        } else {
                            // The list screen is flagged before it is left, and the answer screen
                            // is started from the paper's id, name, session and the screen's
                            // paperType.
                            activity.refreshOnResume = true;
                            activity.startActivity(QuestionAnswerActivity.newPaperIntent(activity, item.getId(),
                                    item.getPaperName(), activity.paperType, item.getSessionId()));
                        }
                    } else {
                        Intent intent8 = new Intent(activity, SvipPaperDetailActivity.class);
                        intent8.putExtra("paperId", item.getId());
                        intent8.putExtra("paperName", item.getPaperName());
                        // Request code 1001 identifies the return from the paper detail screen.
                        activity.startActivityForResult(intent8, 1001);
                    }
                }
                break;
            }
            case 23: {
                CourseDownloadedNewFragment fragment = (CourseDownloadedNewFragment) this.target;
                OffCourseBean.DataBean data = fragment.adapter.getItem(position);
                String key_cache;
                synchronized (OffCourseDataCache.class) {
                    key_cache = UUID.randomUUID().toString();
                    OffCourseDataCache.cache.put(key_cache, data);
                }
                // Same cache hand-off as kind 0, but the Intent is built from the fragment's
                // activity and started through the fragment. The result therefore arrives in the
                // fragment's onActivityResult.
                Intent intent5 = new Intent(fragment.activity, OffCourseNewActivity.class);
                intent5.putExtra("offCourseDataCacheKey", key_cache);
                intent5.putExtra("title", data.getTitle());
                fragment.startActivityForResult(intent5, 100);
                break;
            }
            default: {
                SupplementaryFeeCourseListBottomSheetFragment fragment =
                        (SupplementaryFeeCourseListBottomSheetFragment) this.target;
                // Positions outside 0 to size minus 1 are ignored and the sheet stays open. A
                // valid row is passed to the listener if one is set, and the sheet is dismissed
                // whether or not a listener exists.
                if (position >= 0) {
                    ArrayList courses = fragment.displayList;
                    if (position < courses.size()) {
                        SupplementaryFeeCourseListBottomSheetFragment.OnCourseSelectedListener listener = fragment.listener;
                        if (listener != null) {
                            listener.onCourseSelected((ExpressListResponse.ExpressItem) courses.get(position));
                        }
                        fragment.dismiss();
                    }
                }
                break;
            }
        }
    }
    /** The close icon of the question-bank settings sheet (kind 22) closes the sheet. */
    @Override
    public void onClick(View view) {
        ((com.ralnotro.student.Fragment.questionbank.QuestionBankSettingsBottomSheetFragment) this.target).dismiss();
    }
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // After closing the dialog, a "dismissLottery" Command is posted on the default EventBus
        // so that subscribers elsewhere can react.
        dialog.dismiss();
        EventBus.getDefault().post(new Command("dismissLottery"));
    }
    @Override
    public void accept(Object o) {
        // Receives a DownloadTask from an Rx stream. It starts the download service, reports the
        // task, marks the player as downloading and then confirms with a toast. This method
        // ignores kind.
        VideoPlayActivity target = (VideoPlayActivity) this.target;
        DownloadTask task = (DownloadTask) o;
        CustomDownloadService.startDownloadService(task);
        DownloadReporter.startTask(task);
        // Setting the player's status here keeps its own state in step with the service just
        // started.
        target.downloadStatus = TaskStatus.Downloading;
        ToastHelper.show("添加下载任务成功");
    }
    @Override
    public void onScroll(int vScroll) {
        SelectionProvincesActivity2 target = (SelectionProvincesActivity2) this.target;
        // 滑动距离超过 0 时显示标题
        if ((float) vScroll / target.tvHeadTitle.getMeasuredHeight() > 0.0F) {
            target.tvTitle.setVisibility(View.VISIBLE);
        } else {
            target.tvTitle.setVisibility(View.GONE);
        }
    }
    @Override
    public void onChoose(GonganAreaBean.Option option) {
        PaperRegistrationActivity target = (PaperRegistrationActivity) this.target;
        // The chosen option's id and name are stored before updateViews, so the redraw reads the
        // new choice.
        target.sourceId = option.getId();
        target.sourceName = option.getName();
        target.updateViews();
    }
    @Override
    public void onStoryClick(LuckStory story) {
        final LuckSimilarStoriesActivity target = (LuckSimilarStoriesActivity) this.target;
        long storyId = story.getStoryId();
        // The detail screen is started for the tapped story's id, with the similar-stories screen
        // as the starting context.
        LuckDetailActivity.start(storyId, target);
    }
    @Override
    public void onLoadMoreRequested() {
        TestInformationActivity target = (TestInformationActivity) this.target;
        // categoryId and page are always sent. province and city are added only when non-empty and
        // not "0", and the three numeric filters only when not -1. For example, province "0", city
        // "5" and numLimit -1 send categoryId, page, city and any other set filter.
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryId", target.selectedCategoryId);
        params.put("page", target.page);
        if (!TextUtils.isEmpty(target.province) && !(target.province.equals("0"))) {
            params.put("province", target.province);
        }
        if (!TextUtils.isEmpty(target.city) && !(target.city.equals("0"))) {
            params.put("city", target.city);
        }
        if (target.noticeType != -1) {
            params.put("noticeType", target.noticeType);
        }
        if (target.enrollStatus != -1) {
            params.put("enrollStatus", target.enrollStatus);
        }
        if (target.numLimit != -1) {
            params.put("numLimit", target.numLimit);
        }
        // The serialized parameters are posted, and the request is tagged with the activity so
        // OkGo can cancel it by that tag. The reply is handled by a
        // TestInformationResponseCallback bound to the same screen.
        String param = ParamsUtils.serialize(params);
        ((PostRequest) new LoggedPostRequest("https://api.service.example/api/beet/articles/list", param)
                .tag(target))
                .execute(new TestInformationResponseCallback(target));
    }
    /** The layout calls both its refresh listener (b0) and its load-more listener through this:
     *  as the load-more listener this goes to loadMore, as the refresh listener to refresh. */
    @Override
    public void onLayoutReady(SmartRefreshLayout layout) {
        // This is an identity comparison. Only when this exact router is registered as the
        // layout's load-more listener does the call count as load-more. Every other call is
        // treated as a refresh.
        if (layout.loadMoreListener == this) {
            loadMore(layout);
        } else {
            refresh(layout);
        }
    }
    /**
     * Appends more items for the kind's screen. Kinds other than 1 and 14 assume a teacher-video
     * list fragment.
     */
    public void loadMore(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        switch (kind) {
            case 1: {
                CustomerFaqListActivity target = (CustomerFaqListActivity) this.target;
                // The next page number is currentPage + 1. Advancing currentPage is left to the
                // activity's loader.
                target.loadQuestions(target.currentPage + 1);
                break;
            }
            case 14:
                ((JobPositionActivity) this.target).loadJobs(false);
                break;
            default:
                ((FamousTeacherVideoListFragment) this.target).loadVideos();
                break;
        }
    }
    /**
     * Pull-to-refresh handling. Kinds 15 and 16 reload with true, kind 25 reloads banners and
     * teachers, and every other kind is taken as the course-category fragment.
     */
    public void refresh(SmartRefreshLayout layout) {
        switch (kind) {
            case 15:
                ((MaterialsStationActivity) this.target).loadFolder(true);
                break;
            case 16:
                ((ExerciseRecordActivity) this.target).loadRecords(true);
                break;
            case 25: {
                FamousTeacherListFragment target = (FamousTeacherListFragment) this.target;
                target.loadBanners();
                target.loadTeachers();
                break;
            }
            default: {
                MyCourseCategoryFragment target = (MyCourseCategoryFragment) this.target;
                // The search is cleared before initData runs, so the reload does not use the old
                // search.
                target.clearSearch();
                target.initData();
                break;
            }
        }
    }
    @Override
    public void e(List list) {
        Object receiver = this.target;
        switch (kind) {
            case 8: {
                final SelectPicDanimicActivity repeated = (SelectPicDanimicActivity) receiver;
                // 权限被永久拒绝时引导用户去设置
                if (nn.Permissions.hasAlwaysDeniedPermission(repeated, list)) {
                    nn.Permissions.permissionSetting(repeated).start();
                }
                break;
            }
            default: {
                SvipPaperDetailActivity activity = (SvipPaperDetailActivity) receiver;
                // Loading is skipped once the activity is finishing or destroyed, because the
                // callback can arrive after the screen is gone.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.loadPaperDetail();
                }
                break;
            }
        }
    }
}
