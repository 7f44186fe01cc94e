/*
 * Routes callbacks from many UI, network and permission interfaces to one of many screens, views
 * or view models through a single class. Each instance holds a target object and an integer
 * variant. A method that serves several screens switches on the variant, casts the target to the
 * type that variant expects, and calls that type's fields and methods. A method with no switch
 * always casts the target to one fixed type. The constructor must pair each variant with a target
 * of the matching type, or the cast fails with a ClassCastException when the callback fires. The
 * default branch of each switch handles every variant value not listed, so an unlisted variant
 * falls through to the default target type.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.livecore.models.roomresponse.LPResSellProductModel;
import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.LearningPlanDetailsActivity;
import com.ralnotro.student.Activity.LearningPlanStartActivity;
import com.ralnotro.student.Activity.LuckActivity;
import com.ralnotro.student.Activity.LuckSimilarStoriesActivity;
import com.ralnotro.student.Activity.MyChallengeMatchActivity;
import com.ralnotro.student.Activity.OffCourseActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.SelectPicDanimicActivity;
import com.ralnotro.student.Activity.ShoreTipsActivity;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.Activity.SupplementaryFeeActivity;
import com.ralnotro.student.Activity.TeacherEvaluateTypeSelectActivity;
import com.ralnotro.student.Activity.TestInformationActivity;
import com.ralnotro.student.Activity.WriteReviewsActivity;
import com.ralnotro.student.Activity.materials.MaterialsStationActivity;
import com.ralnotro.student.Activity.questionbank.PaperRegistrationActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperListActivity;
import com.ralnotro.student.Fragment.ClassItemsSubFragment;
import com.ralnotro.student.Fragment.FamousTeacherCourseListFragment;
import com.ralnotro.student.Fragment.HomeFragment;
import com.ralnotro.student.Fragment.PrepareCargoMaterialFragment;
import com.ralnotro.student.Fragment.questionbank.SvipPaperRankFragment;
import com.ralnotro.student.Myview.HorizontalShortcutView;
import com.ralnotro.student.Myview.NoticeWheelView;
import com.ralnotro.student.Myview.RecommendGoodsListView;
import com.ralnotro.student.Myview.TimePickerDialog;
import com.ralnotro.student.modle.CourseListBean;
import com.ralnotro.student.modle.SplashBean;
import com.ralnotro.student.modle.question.GonganAreaBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.shortVideo.ShortVideoActivity;
import com.ralnotro.student.shortVideo.ShortVideoResultCallback;
import com.tencent.qcloud.tuikit.timcommon.component.PopupInputCard;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile.GroupInfoLayout;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.GroupMemberGridListener;
import com.tencent.qcloud.tuikit.tuicontact.minimalistui.GroupMemberListProxy;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import apimodel.CourseEndStartResponse;
import app.adapter.ShoreTipAdapter;
import app.contact.functional.DialogDismissHandler;
import app.contact.functional.EventMapper;
import app.events.EventHub;
import app.logging.LogHelper;
import app.model.page.RefreshKernel;
import app.model2.Command;
import app.permission.PermissionCallback;
import app.permission.PermissionUtils;
import app.questionbank.QuestionBankPagerAdapter;
import app.ui.callbacks2.OnLayoutReadyListener;
import app.ui.callbacks2.OnRefreshListener;
import app.ui.menu.PickerHelper;
import app.ui2.DeepLinkUtils;
import app.ui2.EventTracker;
import app.ui2.NotificationPrompt;
import app.ui2.PrefsStore;
import app.ui2.WxMiniProgramLauncher;
import toast.ToastUtils;

/**
 * Each interface method is meant for one or a few known pairs of target and variant. Calling it
 * with any other pair casts the target to the wrong type.
 */
public final class ActionListenerAdapter implements OnLayoutReadyListener, io.reactivex.functions.Predicate,
        BaseQuickAdapter.OnItemClickListener, PermissionCallback,
        CountdownView.b_2,
        ShoreTipAdapter.ShoreTipItem,
        TagFlowLayout.b_2,
        TagFlowLayout.a_2,
        PickerHelper.OptionChooseListener,
        OnRefreshListener,
        ClassItemsSubFragment.OnItemActionListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        HorizontalShortcutView.OnItemClickListener,
        QuestionBankPagerAdapter.PageListener,
        NoticeWheelView.OnWheelSelectListener,
        MaterialDialog.SingleButtonCallback,
        PopupInputCard.OnClickListener,
        GroupMemberGridListener,
        DialogDismissHandler,
        EventMapper {
    // The object the callback acts on; its type depends on variant.
    public final Object target;
    // Selects which of the shared callbacks this instance performs.
    private final int variant;

    /**
     * Both branches do the same thing for different activities. If the platform says a rationale
     * should be shown for the denied permissions, a fresh request handler is built and run.
     * Otherwise nothing happens.
     */
    @Override
    public void onPermissionsDenied(final List<String> list) {
        switch (variant) {
            case 2:
                // Variant 2 wraps another listener and reaches the activity through that
                // listener's field.
                final OffCourseItemClickListener itemClickListener = (OffCourseItemClickListener) this.target;
                final OffCourseActivity activity = itemClickListener.activity;
                if (PermissionUtils.shouldShowRationale(activity, list)) {
                    PermissionUtils.newRequestHandler(activity).execute();
                }
                return;
            default:
                final SelectPicDanimicActivity danimicActivity = (SelectPicDanimicActivity) this.target;
                final int selectPicDanimic = SelectPicDanimicActivity.DEFAULT_REQUEST;
                if (PermissionUtils.shouldShowRationale(danimicActivity, list)) {
                    PermissionUtils.newRequestHandler(danimicActivity).execute();
                    return;
                }
        }
    }

    /**
     * Variant 11 reloads the paper list. Every other variant reloads the rank list. Both call with
     * false.
     */
    @Override
    public void onRefresh2(final RefreshKernel refreshKernel) {
        switch (variant) {
            case 11:
                final SvipPaperListActivity listActivity = (SvipPaperListActivity) this.target;
                int svip = SvipPaperListActivity.DEFAULT_PAGE;
                listActivity.loadPapers(false);
                return;
            default:
                final SvipPaperRankFragment svipPaperRankFragment = (SvipPaperRankFragment) this.target;
                final int svipPaperRank = SvipPaperRankFragment.DEFAULT_POSITION;
                svipPaperRankFragment.loadRank(false);
                return;
        }
    }

    /**
     * The argument n is the index of the tapped tag, and the flow layout's children line up by
     * index with the selector's class-type list.
     */
    @Override
    public void i(final int n, final FlowLayout flowLayout) {
        final TeacherEvaluateTypeSelectActivity selectActivity = (TeacherEvaluateTypeSelectActivity) this.target;
        int teacherEvaluateType = TeacherEvaluateTypeSelectActivity.INITIAL_VALUE;
        // Only the tapped tag stays clickable.
        for (int index = 0; index < flowLayout.getChildCount(); ++index) {
            flowLayout.getChildAt(index).setClickable((index == n));
        }
        // This stores the class id at the same index as the tapped tag. For example, tapping the
        // third tag (n = 2) stores getClassType().get(2).getClassId(). An n outside that list
        // throws.
        selectActivity.selectedClass = selectActivity.selector.getClassType().get(n).getClassId();
    }

    /**
     * Variant 0 restarts the story list from page 1. Any other variant reloads the fee list.
     */
    @Override
    public void onLayoutReady(final SmartRefreshLayout smartRefreshLayout) {
        switch (variant) {
            case 0:
                final LuckSimilarStoriesActivity storiesActivity = (LuckSimilarStoriesActivity) this.target;
                // Setting hasMore back to true before requesting page 1 lets later pages load
                // again after a refresh.
                storiesActivity.hasMore = true;
                storiesActivity.refreshLayout.a(false);
                storiesActivity.requestStories(1);
                return;
            default:
                final SupplementaryFeeActivity supplementaryFeeActivity = (SupplementaryFeeActivity) this.target;
                int supplementaryFee = SupplementaryFeeActivity.DEFAULT_VALUE;
                supplementaryFeeActivity.loadFeeList();
        }
    }

    /**
     * Each variant handles a tap on a different list. Most branches first check a fast-click
     * guard, so a repeated tap inside the guard's window does nothing.
     */
    @Override
    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        switch (variant) {
            case 1:
                final MyChallengeMatchActivity matchActivity = (MyChallengeMatchActivity) this.target;
                int myChallengeMatch = MyChallengeMatchActivity.DEFAULT_TAB;
                if (!matchActivity.tracker.isFastClick(null)) {
                    final CourseEndStartResponse.CourseOverview.EndedCourse endedCourse = matchActivity.challenges.getEndList().get(position);
                    // A user status of 0 opens the start screen. Any other status opens the
                    // details screen. Both receive the course id under "id".
                    if (endedCourse.getUserStatus() == 0) {
                        final Intent intent = new Intent((Context) matchActivity, (Class) LearningPlanStartActivity.class);
                        intent.putExtra("id", endedCourse.getId());
                        matchActivity.startActivity(intent);
                    } else {
                        final Intent intent = new Intent((Context) matchActivity, (Class) LearningPlanDetailsActivity.class);
                        intent.putExtra("id", endedCourse.getId());
                        matchActivity.startActivity(intent);
                    }
                    return;
                }
                return;
            case 9:
                final WriteReviewsActivity reviewsActivity = (WriteReviewsActivity) this.target;
                // This flips the tapped star tag's selected flag and redraws the whole tag
                // adapter.
                boolean innerGetter = reviewsActivity.starDataList.get(position).isSelected();
                reviewsActivity.starDataList.get(position).setSelected(!innerGetter);
                reviewsActivity.starTagAdapter.notifyDataSetChanged();
                return;
            case 13:
                FamousTeacherCourseListFragment fragment = (FamousTeacherCourseListFragment) this.target;
                int defaultIndex = FamousTeacherCourseListFragment.DEFAULT_INDEX;
                if (!fragment.clickGuard.isFastClick(null)) {
                    final CourseListBean.DataBean dataBean = fragment.courses.get(position);
                    final String valueOf = String.valueOf(dataBean.getGoodId());
                    final String goodsName = dataBean.getGoodsName();
                    // The commodity id and name are put into a JSON object. A failure while
                    // filling it is only printed and does not stop the navigation below.
                    try {
                        final JSONObject jsonObject = new JSONObject();
                        jsonObject.put("commodity_id", valueOf);
                        jsonObject.put("commodity_name", goodsName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The getIsGorup value picks the destination. A value of 1 opens the group
                    // screen with the goods id as the group id. A value of 0 opens a course
                    // screen. A value of 2 opens the spec flow. Any other value starts nothing.
                    if (dataBean.getIsGorup() == 1) {
                        final Intent intent = new Intent(fragment.getContext(), SubCourseActivity.class);
                        intent.putExtra("goodsGroupId", dataBean.getGoodId());
                        intent.putExtra("purchase_source", "名师好课");
                        fragment.startActivity(intent);
                        return;
                    }
                    if (dataBean.getIsGorup() == 0) {
                        // For a single course, a scenes value of 1 opens the online details
                        // screen, and any other value opens the offline one. A missing course
                        // shows a toast instead.
                        if (dataBean.getCourse() != null) {
                            Intent intent = null;
                            if (dataBean.getCourse().getScenes() == 1) {
                                intent = new Intent(fragment.getContext(), CourseDetailsActivity.class);
                            } else {
                                intent = new Intent(fragment.getContext(), OffLineCourseDetailsActivity.class);
                            }

                            intent.putExtra("courseId", dataBean.getGoodId());
                            intent.putExtra("type", 1);
                            intent.putExtra("purchase_source", "名师好课");
                            fragment.startActivity(intent);
                        } else {
                            ToastUtils.show("缺少Course字段");
                        }
                    } else if (dataBean.getIsGorup() == 2) {
                        Intent intent;
                        // A spec item the user already has opens the course details screen with
                        // the user's goods id, type 0 and the spec id. Otherwise it opens the
                        // spec-change screen.
                        if (dataBean.isExist()) {
                            intent = new Intent(fragment.getContext(), CourseDetailsActivity.class);
                            intent.putExtra("courseId", dataBean.getUserGoodsId());
                            intent.putExtra("type", 0);
                            intent.putExtra("guigeId", dataBean.getGoodId());
                        } else {
                            intent = new Intent(fragment.getContext(), GuiGeChangeActivity.class);
                            intent.putExtra("guigeGoodsId", dataBean.getGoodId());
                        }
                        intent.putExtra("purchase_source", "名师好课");
                        fragment.startActivity(intent);
                    }
                    return;
                }
                return;
            case 14:
                final HomeFragment homeFragment = (HomeFragment) this.target;
                int defaultIndex2 = HomeFragment.DEFAULT_INDEX;
                if (!homeFragment.dataHelper.isFastClick(null)) {
                    String json = "";
                    // Positions 0 to 4 are fixed shortcuts with fixed labels. Position 5 and above
                    // read shortcutButtons at the same index, so that list must hold a button at
                    // every such index. The label chosen in json goes into the tracking object
                    // below.
                    if (position == 0) {
                        homeFragment.startActivity(new Intent(homeFragment.activity, MaterialsStationActivity.class));
                        json = "资料站";
                    } else if (position == 1) {
                        // Position 1 also bumps requestSeq and clears the shortcut's dot flag. It
                        // redraws only item 1, and only when the adapter exists and has items.
                        homeFragment.requestSeq += 1L;
                        if (homeFragment.shortcutDotVisible) {
                            homeFragment.shortcutDotVisible = false;
                            final BaseQuickAdapter shortcutAdapter = homeFragment.shortcutAdapter;
                            if (shortcutAdapter != null && shortcutAdapter.getItemCount() > 0) {
                                homeFragment.shortcutAdapter.notifyItemChanged(1);
                            }
                        }
                        homeFragment.startActivity(new Intent(homeFragment.activity, ShoreTipsActivity.class));
                        json = "上岸锦囊";
                    } else if (position == 2) {
                        homeFragment.startActivity(new Intent(homeFragment.activity, LuckActivity.class));
                        json = "接好运";
                    } else if (position == 3) {
                        WxMiniProgramLauncher.launchMiniProgram(homeFragment.activity, "YOUR_MINI_PROGRAM_ID", "package/spotv2/index/index?exam_type=1&commodity_id=1274");
                        json = "时政题库";
                    } else if (position == 4) {
                        final Intent intent2 = new Intent(homeFragment.activity, AdWebViewActivity.class);
                        intent2.putExtra("url", "https://www.academy.example/");
                        intent2.putExtra("type", "1");
                        homeFragment.startActivity(intent2);
                        json = "关于我们";
                    } else {
                        json = ((SplashBean.DataBean) homeFragment.shortcutButtons.get(position)).getTitle();
                        DeepLinkUtils.startActionActivity(homeFragment.activity, (SplashBean.DataBean) homeFragment.shortcutButtons.get(position), 0);
                    }
                    // The exam_stage value comes from the "paperType" preference. A value of 1
                    // picks one label, and any other value, including the default 0, picks the
                    // other. Failures are only printed.
                    try {
                        final JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("quick_link_name", json);
                        jsonObject2.put("exam_type", EventTracker.examTypeName());
                        final PrefsStore instance = PrefsStore.getInstance();
                        String val = "面试";
                        if (instance.getInt("paperType", 0) == 1) {
                            val = "笔试";
                        }
                        jsonObject2.put("exam_stage", (Object) val);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                return;
            default:
                final RecommendGoodsListView recommendGoodsListView = (RecommendGoodsListView) this.target;
                // Besides the fast-click guard, the position is checked against the adapter's data
                // size, so a stale or negative position is ignored.
                if (!recommendGoodsListView.dataHolder.isFastClick(null) && position >= 0 && position < recommendGoodsListView.adapter.getData().size()) {
                    final CourseListBean.DataBean dataBean2 = (CourseListBean.DataBean) recommendGoodsListView.adapter.getData().get(position);
                    final String valueOf2 = String.valueOf(dataBean2.getGoodId());
                    final String goodsName2 = dataBean2.getGoodsName();
                    try {
                        final JSONObject jsonObject3 = new JSONObject();
                        jsonObject3.put("commodity_id", valueOf2);
                        jsonObject3.put("commodity_name", goodsName2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent3;
                    // The mapping from getIsGorup matches the branch for variant 13. The
                    // difference is that a missing course or an unknown value returns before any
                    // intent is started.
                    if (dataBean2.getIsGorup() == 1) {
                        intent3 = new Intent(recommendGoodsListView.getContext(), SubCourseActivity.class);
                        intent3.putExtra("goodsGroupId", dataBean2.getGoodId());
                    } else if (dataBean2.getIsGorup() == 0) {
                        if (dataBean2.getCourse() != null) {
                            Class<?> clazz;
                            if (dataBean2.getCourse().getScenes() == 1) {
                                clazz = CourseDetailsActivity.class;
                            } else {
                                clazz = OffLineCourseDetailsActivity.class;
                            }
                            intent3 = new Intent(recommendGoodsListView.getContext(), clazz);
                            intent3.putExtra("courseId", dataBean2.getGoodId());
                            intent3.putExtra("type", 1);
                        } else {
                            ToastUtils.show("缺少Course字段");
                            return;
                        }
                    } else {
                        if (dataBean2.getIsGorup() != 2) {
                            return;
                        } else {
                            if (dataBean2.isExist()) {
                                intent3 = new Intent(recommendGoodsListView.getContext(), CourseDetailsActivity.class);
                                intent3.putExtra("courseId", dataBean2.getUserGoodsId());
                                intent3.putExtra("type", 0);
                                intent3.putExtra("guigeId", dataBean2.getGoodId());
                            } else {
                                intent3 = new Intent(recommendGoodsListView.getContext(), GuiGeChangeActivity.class);
                                intent3.putExtra("guigeGoodsId", dataBean2.getGoodId());
                            }
                        }
                    }
                    // The purchase source comes from the view's own field, not from a fixed label.
                    intent3.putExtra("purchase_source", recommendGoodsListView.purchaseSource);
                    // Starting from a non-activity context needs a new task.
                    if (!(recommendGoodsListView.getContext() instanceof Activity)) {
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    recommendGoodsListView.getContext().startActivity(intent3);
                    return;
                }
                return;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        switch (variant) {
            case 15:
                PrepareCargoMaterialFragment.scrollListDelayed((PrepareCargoMaterialFragment) this.target);
                return;
            default:
                ShortVideoActivity shortVideoActivity = (ShortVideoActivity) this.target;
                int shortVideo = ShortVideoActivity.DEFAULT_INDEX;
                final HttpParams httpParams = new HttpParams();
                // Each page asks for 20 items.
                httpParams.put("pageSize", 20, new boolean[0]);
                // A lastVideoId of -1 means no item has loaded yet, so no cursor id is sent.
                // Otherwise the request continues from that id.
                if (shortVideoActivity.lastVideoId != -1) {
                    httpParams.put("id", shortVideoActivity.lastVideoId, new boolean[0]);
                }
                String path;
                // Collection mode sends only the page size and cursor. The main list also sends
                // direction and exam filters read from preferences.
                if (shortVideoActivity.collection) {
                    path = "https://api.school.example/api/beet/short/video/collection/list";
                } else {
                    httpParams.put("upward", false, new boolean[0]);
                    final PrefsStore prefsStore = PrefsStore.getInstance();
                    // The province filter is added only when the stored exam type id is "2".
                    if ("2".equals(prefsStore.getString("examTypeId", "0"))) {
                        httpParams.put("provinceId", LogHelper.resolveString("examProvinceId", ""), new boolean[0]);
                    }
                    LogHelper.putParams(httpParams, "subject", LogHelper.resolveString("examTypeId", "0"), new boolean[0]);
                    httpParams.put("examType", prefsStore.getInt("paperType", 0), new boolean[0]);
                    httpParams.put("level", PrefsStore.getInstance().getString("examPeriodId", ""), new boolean[0]);
                    path = "https://api.school.example/api/beet/short/video/list";
                }
                ((GetRequest) ImageRequests.get(path, httpParams).tag(shortVideoActivity)).execute(new ShortVideoResultCallback(shortVideoActivity));
        }
    }

    public ActionListenerAdapter(final Object target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * As a predicate, this passes only values equal to the target. A null argument throws a
     * NullPointerException, because equals is called on it.
     */
    @Override
    public boolean test(final Object o) {
        return o.equals(this.target);
    }

    /**
     * The variant selects which static method of the target's class receives the target and the
     * argument. Variant 1 expects a product model, and every other non-zero variant expects a
     * list.
     */
    @Override
    public Object apply(final Object o) {
        switch (this.variant) {
            case 0:
                return LPWebServer.a((LPWebServer) this.target, o);
            case 1:
                return LPLiveShowViewModel.l((LPLiveShowViewModel) this.target, (LPResSellProductModel) o);
            default:
                return LPSpeakQueueViewModel.x((LPSpeakQueueViewModel) this.target, (List) o);
        }
    }

    /**
     * The clicked string is passed on, together with the group layout target.
     */
    @Override
    public void onClick(final String v) {
        GroupInfoLayout.i((GroupInfoLayout) this.target, v);
    }

    @Override
    public void onGroupMemberClicked(final GroupMemberInfo groupMemberInfo) {
        GroupMemberListProxy.d((GroupMemberListProxy) this.target, groupMemberInfo);
    }

    /**
     * The course data is reloaded first, and only then is a "discount" command posted on the event
     * hub for its subscribers.
     */
    @Override
    public void a() {
        final OffLineCourseDetailsActivity detailsActivity = (OffLineCourseDetailsActivity) this.target;
        int offLineCourse = OffLineCourseDetailsActivity.MODE_NONE;
        detailsActivity.initData();
        EventHub.getDefault().post(new Command("discount"));
    }

    /**
     * The list must hold strings, and n must be a valid index. The picked entry becomes the
     * selected hour.
     */
    @Override
    public void onWheelSelected(final List list, final int n) {
        TimePickerDialog dialog = (TimePickerDialog) this.target;
        final int zero = TimePickerDialog.ZERO;
        dialog.selectedHour = (String) list.get(n);
    }

    /**
     * An empty set leaves noticeType unchanged. Otherwise every element is written in turn, so the
     * last element the iterator returns is kept. A HashSet's iteration order is unspecified, so
     * with several elements the stored value is not predictable, and with one element that element
     * is stored.
     */
    @Override
    public void c(final HashSet set) {
        TestInformationActivity informationActivity = (TestInformationActivity) this.target;
        int n = TestInformationActivity.defaultValue;
        if (set.isEmpty()) {
            set.toString();
        } else {
            int value;
            Iterator iterator = set.iterator();
            while(iterator.hasNext()){
                value = (Integer)iterator.next();
                informationActivity.noticeType = value;
            }
        }
    }

    /**
     * The option's id is narrowed to int and stored as the gender, then the views are redrawn to
     * show it.
     */
    @Override
    public void onChoose(GonganAreaBean.Option option) {
        PaperRegistrationActivity registrationActivity = (PaperRegistrationActivity) this.target;
        int paperRegistration = PaperRegistrationActivity.DEFAULT_SELECTION;
        registrationActivity.gender = (int) option.getId();
        registrationActivity.updateViews();
    }

    /**
     * Variant 22 calls method c on the permission request target, passing the request's own e
     * field. Any other variant treats the target as a Context, dismisses the dialog and then opens
     * the notification settings.
     */
    @Override
    public void onClick(final MaterialDialog materialDialog, final DialogAction dialogAction) {
        switch (this.variant) {
            case 22:
                final com.yanzhenjie.permission.a_2 permissionRequest = (com.yanzhenjie.permission.a_2) this.target;
                permissionRequest.c(permissionRequest.e);
                return;
            default:
                final Context context = (Context) this.target;
                materialDialog.dismiss();
                NotificationPrompt.openNotificationSettings(context);
        }
    }
}
