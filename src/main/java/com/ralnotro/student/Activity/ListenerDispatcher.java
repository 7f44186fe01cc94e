/*
 * Routes callbacks from many UI widgets to a single screen, fragment or view per instance. The
 * constructor stores a target and an integer kind, and each listener method either always casts
 * target to one type or switches on kind to choose the type and the work to run. Because one class
 * implements every listener interface, the same type can serve as a banner, refresh, load-more,
 * tag, rating, scroll, lesson, answer or player-event listener. The kind passed at construction
 * must match the real class of the target for whichever method the widget calls, or the cast
 * throws ClassCastException.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.LuckTask;
import app.listeners.ReviewSelectListener;
import app.adapter.LuckAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.ui.callbacks2.PullRefreshListener;
import app.ui.menu.PickerHelper;
import app.ui.banner.ScholarDataAdapter;
import app.questionbank.AnswerGroupAdapter;
import app.telrezo.VideoOrientationListener;
import app.ui2.CommonUtils;
import app.ui2.DeviceTypeUtil;
import toast.ToastUtils;

import apimodel.CircleListResponse;

import app.material.MaterialItem;

import com.baijiayun.videoplayer.ui.listener.IComponentEventListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.coursehierarchy.CourseHierarchy;
import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.Activity.jobposition.MyJobQueueActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerReportActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBookTreeActivity;
import com.ralnotro.student.BJVideo.VideoPlayActivity;
import com.ralnotro.student.Fragment.CourseFragment2;
import com.ralnotro.student.Fragment.FamousTeacherCourseListFragment;
import com.ralnotro.student.Fragment.HomeFragment;
import com.ralnotro.student.Fragment.PrepareMaterialFragment;
import com.ralnotro.student.Fragment.materials.MaterialsSearchBottomSheet;
import com.ralnotro.student.Fragment.questionbank.QuestionBankContentFragment;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.Myview.luck.LuckRitualView;
import com.ralnotro.student.Myview.luck.LuckScoreHeaderView;
import com.ralnotro.student.Myview.luck.LuckStoryFilterView;
import com.ralnotro.student.adapter.StarTagAdapter;
import com.ralnotro.student.adapter.jobposition.JobPositionAdapter;
import com.ralnotro.student.modle.StarDataBean;
import com.ralnotro.student.shortVideo.ShortVideoActivity;
import com.willy.ratingbar.BaseRatingBar;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Some methods have no switch, for example bindLesson, onScroll, onRatingChanged and
 * onReceiverEvent. They ignore kind and always cast target to one fixed class.
 */
public final class ListenerDispatcher implements BaseQuickAdapter.OnItemClickListener, CourseHierarchyView.LessonItemBinder, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, PullRefreshListener, CourseHierarchyView.LessonClickListener, PersonalOrderActivity.OrderActionListener, MyScrollView.OnScrollListener, TagFlowLayout.b_2, TagFlowLayout.a_2, BaseRatingBar.a_2, JobPositionAdapter.JobPositionCallback, PickerHelper.PickerMarker, AnswerGroupAdapter.OnAnswerClickListener, IComponentEventListener, OnBannerListener, BaseQuickAdapter.RequestLoadMoreListener, ScholarDataAdapter.ItemClickListener {
    /**
     * Chosen once in the constructor. Methods that switch on it match specific values such as 0,
     * 2, 3, 4, 6, 7, 12, 13, 15, 19, 22 and 26, and every unmatched value falls into that method's
     * default branch.
     */
    public final int kind;
    /**
     * The object that receives the callback. It is cast on each call without an instanceof check,
     * so its type and kind must agree.
     */
    public final Object target;

    public ListenerDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.youth.banner.listener.OnBannerListener
    public final void OnBannerClick(int i) {
        // Kind 26 goes to the home screen's banner handler. Any other kind treats target as a
        // question bank fragment, and that static call takes the position before the fragment
        // rather than after it.
        switch (this.kind) {
            case 26:
                HomeFragment.handleBannerClick((HomeFragment) this.target, i);
                return;
            default:
                QuestionBankContentFragment.handleBannerClick(i, (QuestionBankContentFragment) this.target);
                return;
        }
    }

    @Override
    public final void onPullRefresh(SmartRefreshLayout smartRefreshLayout) {
        switch (this.kind) {
            case 6:
                // Kind 6 resets the luck screen to its first state: default sign and filter
                // strings, no champion score, page 0 with more pages allowed, and an emptied story
                // list.
                LuckActivity luckActivity = (LuckActivity) this.target;
                luckActivity.signType = "shang_sign";
                luckActivity.examType = "全部";
                luckActivity.materialType = "全部";
                luckActivity.fallbackFilter = "随缘";
                luckActivity.championScore = null;
                luckActivity.currentPage = 0;
                luckActivity.hasMore = true;
                luckActivity.storyRequestSeq++;
                // The list object is cleared in place and later handed to setStories, so the
                // adapter is given this same, now empty, list.
                ArrayList arrayList = luckActivity.storyList;
                arrayList.clear();
                LuckAdapter luckAdapter = luckActivity.adapter;
                LuckScoreHeaderView luckScoreHeaderView = luckAdapter.headerView;
                // The header and ritual views are fields on the adapter that may be null, so each
                // one is checked before use.
                if (luckScoreHeaderView != null) {
                    luckScoreHeaderView.listView.scrollToPosition(0);
                }
                LuckRitualView luckRitualView = luckAdapter.ritualView;
                if (luckRitualView != null) {
                    // flipToken is incremented, and then the ritual view returns to its undrawn
                    // state. That means the first exam type, no score, an enabled button with its
                    // start label, the result card hidden with its back face showing and no
                    // rotation, the share button hidden and transparent, and the fish visible at
                    // zero offset.
                    luckRitualView.flipToken++;
                    luckRitualView.selectedExamType = luckRitualView.examTypes.get(0);
                    luckRitualView.score = null;
                    luckRitualView.resultShown = false;
                    luckRitualView.locked = false;
                    TextView textView = luckRitualView.drawButton;
                    textView.setEnabled(true);
                    textView.setText("点击接上岸好运");
                    View view = luckRitualView.resultCard;
                    view.setVisibility(View.GONE);
                    view.setRotationY(0.0f);
                    luckRitualView.resultBack.setVisibility(View.VISIBLE);
                    luckRitualView.resultFront.setVisibility(View.GONE);
                    View view2 = luckRitualView.shareButton;
                    view2.setVisibility(View.GONE);
                    view2.setAlpha(0.0f);
                    ImageView imageView = luckRitualView.fishImage;
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setTranslationY(0.0f);
                    luckRitualView.refreshChipSelection();
                    luckRitualView.examScrollView.scrollTo(0, 0);
                    LuckRitualView.RitualListener ritualListener = luckRitualView.listener;
                    // A set listener is cast to LuckAdapter.LuckShareCallback, so any other
                    // listener type throws here. The callback's ritual view and shared view are
                    // laid out again, and a LuckTask with kind 1 is posted to the activity's
                    // recycler view.
                    if (ritualListener != null) {
                        LuckAdapter.LuckShareCallback luckShareCallback = (LuckAdapter.LuckShareCallback) ritualListener;
                        LuckAdapter luckAdapter2 = luckShareCallback.this$0;
                        luckAdapter2.ritualView.requestLayout();
                        luckShareCallback.val$sharedView.requestLayout();
                        LuckActivity luckActivity2 = (LuckActivity) luckAdapter2.context;
                        luckActivity2.recyclerView.post(new LuckTask(luckActivity2, 1));
                    }
                    // The animations restart only while the ritual view is attached to a window.
                    if (luckRitualView.isAttachedToWindow()) {
                        luckRitualView.startCharacterAnimation();
                        luckRitualView.startFishAnimation();
                    }
                }
                luckAdapter.setFilter("shang_sign", "全部", "全部");
                luckActivity.adapter.setStories(arrayList, true);
                LuckStoryFilterView luckStoryFilterView = luckActivity.storyFilterView;
                luckStoryFilterView.getClass();
                luckStoryFilterView.setSelection("shang_sign", LuckStoryFilterView.EXAM_FILTERS.get(0), LuckStoryFilterView.FORMAT_FILTERS.get(0), false);
                // The adapter and filter view are set again from the activity's fields, which now
                // hold the defaults assigned at the top of this branch.
                luckActivity.adapter.setFilter(luckActivity.signType, luckActivity.examType, luckActivity.materialType);
                luckActivity.storyFilterView.setSelection(luckActivity.signType, luckActivity.examType, luckActivity.materialType, false);
                // Config and champions reload only after every field and view has been reset.
                luckActivity.loadConfig();
                luckActivity.loadChampions();
                return;
            case 7:
                // Kind 7 allows paging again, calls the refresh layout with false, and then loads
                // page 1.
                LuckLeaderboardActivity luckLeaderboardActivity = (LuckLeaderboardActivity) this.target;
                luckLeaderboardActivity.hasMore = true;
                luckLeaderboardActivity.refreshLayout.a(false);
                luckLeaderboardActivity.loadPage(1);
                return;
            case 12:
                ShoreTipsActivity shoreTipsActivity = (ShoreTipsActivity) this.target;
                int i = ShoreTipsActivity.DEFAULT_POSITION;
                shoreTipsActivity.loadTips();
                return;
            case 13:
                // Kind 13 reloads the base data, then sets pageNum to 1 and nextPageNum to 2
                // before loadOnSaleGoods runs, so that call sees first-page values.
                TeacherEvaluateActivity teacherEvaluateActivity = (TeacherEvaluateActivity) this.target;
                int i2 = TeacherEvaluateActivity.DEFAULT_VALUE;
                teacherEvaluateActivity.initData();
                teacherEvaluateActivity.nextPageNum = 2;
                teacherEvaluateActivity.pageNum = 1;
                teacherEvaluateActivity.loadOnSaleGoods();
                return;
            // Kinds 19 and 22 and the default only reload their own screen. The default casts
            // target to the famous-teacher course list fragment.
            case 19:
                MyJobQueueActivity myJobQueueActivity = (MyJobQueueActivity) this.target;
                int i3 = MyJobQueueActivity.DEFAULT_STATE;
                myJobQueueActivity.loadQueue(false);
                return;
            case 22:
                QuestionBookTreeActivity questionBookTreeActivity = (QuestionBookTreeActivity) this.target;
                int i4 = QuestionBookTreeActivity.UNSET_INT;
                questionBookTreeActivity.loadTree();
                return;
            default:
                FamousTeacherCourseListFragment famousTeacherCourseListFragment = (FamousTeacherCourseListFragment) this.target;
                int i5 = FamousTeacherCourseListFragment.DEFAULT_INDEX;
                famousTeacherCourseListFragment.loadCourses();
                return;
        }
    }

    @Override
    public final void onLoadMore(SmartRefreshLayout refreshHost) {
        // Kind 2 increments pageNum before searching again with the stored keyword, so the counter
        // has already advanced even if that search fails. The default asks for the page after the
        // current one and does not change pageNum here.
        switch (this.kind) {
            case 2:
                CourseSearchActivity courseSearchActivity = (CourseSearchActivity) this.target;
                courseSearchActivity.pageNum++;
                courseSearchActivity.searchGoods(courseSearchActivity.keyword);
                return;
            default:
                LuckSimilarStoriesActivity luckSimilarStoriesActivity = (LuckSimilarStoriesActivity) this.target;
                luckSimilarStoriesActivity.requestStories(luckSimilarStoriesActivity.pageNum + 1);
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Kind 3 calls initData and then sets pageNum to 2. Kind 4 and the default only call
        // initData on their own activity.
        switch (this.kind) {
            case 3:
                CourseStudentEvaluateActivity courseStudentEvaluateActivity = (CourseStudentEvaluateActivity) this.target;
                int i = CourseStudentEvaluateActivity.DEFAULT_FLAG;
                courseStudentEvaluateActivity.initData();
                courseStudentEvaluateActivity.pageNum = 2;
                return;
            case 4:
                FeatureLivingMoreActivity featureLivingMoreActivity = (FeatureLivingMoreActivity) this.target;
                int i2 = FeatureLivingMoreActivity.ZERO;
                featureLivingMoreActivity.initData();
                return;
            default:
                FeatureVodMoreActivity featureVodMoreActivity = (FeatureVodMoreActivity) this.target;
                int i3 = FeatureVodMoreActivity.DEFAULT_VALUE;
                featureVodMoreActivity.initData();
                return;
        }
    }

    @Override // com.baijiayun.videoplayer.ui.listener.IComponentEventListener
    public final void onReceiverEvent(int i, Bundle bundle) {
        boolean z = true;
        VideoPlayActivity videoPlayActivity = (VideoPlayActivity) this.target;
        int i2 = VideoPlayActivity.DEFAULT_CODE;
        switch (i) {
            case -80008:
                // This code is handled only for offline playback with a non-null bundle. The
                // elapsed watch time is recorded first. If timing was running, it restarts from
                // now with the bundle's float_data rate, and a rate of zero or below falls back to
                // 1.0; for example, a rate of -1 becomes 1.0.
                if (videoPlayActivity.isOffline && bundle != null) {
                    float defaultRate = 1.0f;
                    float rate = bundle.getFloat("float_data", 1.0f);
                    // Read before recordWatchDuration because isWatchTiming is set back to true
                    // only when this saved value was true.
                    boolean wasTiming = videoPlayActivity.isWatchTiming;
                    videoPlayActivity.recordWatchDuration();
                    if (wasTiming) {
                        videoPlayActivity.isWatchTiming = true;
                        videoPlayActivity.watchStartTime = System.currentTimeMillis();
                        if (rate <= 0.0f) {
                            rate = defaultRate;
                        }
                        videoPlayActivity.playbackRate = rate;
                        return;
                    }
                    return;
                }
                return;
            case -80007:
                // There are three outcomes. A tablet in landscape fullscreen whose configuration
                // really is landscape shows the exit dialog. A phone in landscape restores the
                // system UI and requests portrait instead of showing the dialog. Every other case
                // shows the exit dialog.
                if (videoPlayActivity.isTabletLayout && videoPlayActivity.isLandscapeFullscreen && videoPlayActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    videoPlayActivity.showExitDialog();
                    return;
                } else if (!videoPlayActivity.isTabletLayout && videoPlayActivity.isLandscape()) {
                    videoPlayActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    videoPlayActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
                } else {
                    videoPlayActivity.showExitDialog();
                    return;
                }
            case -80006:
                // Toggles orientation. Phones simply request the opposite of isLandscape(), while
                // tablets decide by isLandscapeFullscreen.
                if (videoPlayActivity.isTabletLayout) {
                    if (videoPlayActivity.isTabletLayout) {
                        z = videoPlayActivity.isLandscapeFullscreen;
                    } else {
                        z = videoPlayActivity.isLandscape();
                    }
                    if (z) {
                        if (videoPlayActivity.isTabletLayout) {
                            if (videoPlayActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                // When leaving fullscreen on a tablet whose configuration is
                                // landscape, portrait is forced only if fullscreen was still
                                // pending, was not auto rotated, and the last angle is not an
                                // auto-rotate angle. Otherwise a toast asks the user to turn on
                                // screen rotation.
                                if (videoPlayActivity.isPendingFullscreen && !videoPlayActivity.isAutoRotated && !videoPlayActivity.isAutoRotateAngle(videoPlayActivity.orientationAngle)) {
                                    videoPlayActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                                    videoPlayActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                    videoPlayActivity.isLandscapeFullscreen = false;
                                    videoPlayActivity.isPendingFullscreen = false;
                                    videoPlayActivity.isAutoRotated = false;
                                    videoPlayActivity.isLandscapeLocked = false;
                                    videoPlayActivity.stopOrientationListener();
                                    videoPlayActivity.isPendingLandscape = true;
                                    videoPlayActivity.requestLayout(false);
                                    videoPlayActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                    return;
                                }
                                ToastUtils.show("如果无法切换，请打开设备屏幕旋转，使用旋转屏幕进行切换");
                                return;
                            }
                            // The configuration is not landscape here. System UI and the
                            // fullscreen flag are cleared first. A pending fullscreen is cancelled
                            // and portrait is requested; otherwise isLandscapeLocked records the
                            // reported orientation and FULL_USER hands rotation back to the user's
                            // settings.
                            videoPlayActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                            videoPlayActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            videoPlayActivity.isLandscapeFullscreen = false;
                            if (videoPlayActivity.isPendingFullscreen) {
                                videoPlayActivity.isPendingFullscreen = false;
                                videoPlayActivity.isAutoRotated = false;
                                videoPlayActivity.isLandscapeLocked = false;
                                videoPlayActivity.stopOrientationListener();
                                videoPlayActivity.requestLayout(false);
                                videoPlayActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                return;
                            }
                            videoPlayActivity.isLandscapeLocked = videoPlayActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                            videoPlayActivity.requestLayout(false);
                            videoPlayActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                            return;
                        }
                        videoPlayActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                        videoPlayActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        videoPlayActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        return;
                    } else if (videoPlayActivity.isTabletLayout) {
                        // Entering fullscreen on a tablet: isPendingFullscreen is true only when
                        // starting from portrait, and the layout switches before any orientation
                        // request. If the configuration already reports landscape, nothing more is
                        // requested.
                        videoPlayActivity.isPendingFullscreen = videoPlayActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                        videoPlayActivity.isAutoRotated = false;
                        videoPlayActivity.isLandscapeFullscreen = true;
                        videoPlayActivity.isLandscapeLocked = false;
                        videoPlayActivity.requestLayout(true);
                        if (videoPlayActivity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                            if (DeviceTypeUtil.isAutoRotateOn(videoPlayActivity)) {
                                // With system auto-rotate on, the angle resets to -1, any queued
                                // orientationCheck is removed, and the listener is enabled if it
                                // can detect orientation. SENSOR_LANDSCAPE then allows either
                                // landscape side. With auto-rotate off, the listener stops and
                                // fixed landscape is requested.
                                videoPlayActivity.isRotationPending = true;
                                videoPlayActivity.orientationAngle = -1;
                                videoPlayActivity.handler.removeCallbacks(videoPlayActivity.orientationCheck);
                                // The orientation listener is created only the first time and
                                // reused on later toggles.
                                if (videoPlayActivity.orientationListener == null) {
                                    videoPlayActivity.orientationListener = new VideoOrientationListener(videoPlayActivity, videoPlayActivity);
                                }
                                if (videoPlayActivity.orientationListener.canDetectOrientation()) {
                                    videoPlayActivity.orientationListener.enable();
                                }
                                videoPlayActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                                return;
                            }
                            videoPlayActivity.stopOrientationListener();
                            videoPlayActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            return;
                        }
                        return;
                    } else {
                        videoPlayActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        return;
                    }
                } else if (videoPlayActivity.isLandscape()) {
                    videoPlayActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
                } else {
                    videoPlayActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    return;
                }
            default:
                videoPlayActivity.getClass();
                return;
        }
    }

    @Override // com.zhy.view.flowlayout.TagFlowLayout.a_2
    public final void c(HashSet hashSet) {
        // Receives the set of selected tag positions. For kind 15 each position minus one is
        // stored as enrollStatus, so tag 0 gives -1 and tag 3 gives 2. With several positions, the
        // last one the iterator returns wins, and HashSet guarantees no order. An empty set
        // changes nothing.
        switch (this.kind) {
            case 15:
                TestInformationActivity testInformationActivity = (TestInformationActivity) this.target;
                int i = TestInformationActivity.defaultValue;
                testInformationActivity.getClass();
                if (hashSet.isEmpty()) {
                    hashSet.toString();
                    return;
                }
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    testInformationActivity.enrollStatus = ((Integer) it.next()).intValue() - 1;
                }
                return;
            default:
                // The default moves the pager to the first position in toArray order. It returns
                // early on an empty set or a null pager, and dismisses the tag popup only if it is
                // showing.
                CourseFragment2 courseFragment2 = (CourseFragment2) this.target;
                int i2 = CourseFragment2.INITIAL_INDEX;
                courseFragment2.getClass();
                if (hashSet.isEmpty() || courseFragment2.viewPager == null) {
                    return;
                }
                courseFragment2.viewPager.setCurrentItem(((Integer) hashSet.toArray()[0]).intValue());
                PopupWindow popupWindow = courseFragment2.tagPopup;
                if (popupWindow == null || !popupWindow.isShowing()) {
                    return;
                }
                courseFragment2.tagPopup.dismiss();
                return;
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 0:
                ChallengeMatchActivity challengeMatchActivity = (ChallengeMatchActivity) this.target;
                int i2 = ChallengeMatchActivity.DEFAULT_PAGE;
                // Repeat clicks are filtered by the tracker before any work is done.
                if (challengeMatchActivity.tracker.isRepeatClick(null)) {
                    return;
                }
                // Position i indexes the activity's challenge list directly, so that list must
                // match the adapter's order and size.
                CircleListResponse.CircleItem circleItem = challengeMatchActivity.challenges.get(i);
                int type = circleItem.getType();
                long id = circleItem.getId();
                int userStatus = circleItem.getUserStatus();
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("challengeType", type);
                    jSONObject.put("challengeID", "" + id);
                    jSONObject.put("challengeStatus", "" + userStatus);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String valueOf = String.valueOf(circleItem.getId());
                String name = circleItem.getName();
                try {
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("challenge_id", valueOf);
                    jSONObject2.put("challenge_name", name);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // A userStatus of 0 opens the plan start screen, and any other status opens plan
                // details. Both receive the challenge id under "id".
                if (circleItem.getUserStatus() == 0) {
                    Intent intent = new Intent(challengeMatchActivity, LearningPlanStartActivity.class);
                    intent.putExtra("id", circleItem.getId());
                    challengeMatchActivity.startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(challengeMatchActivity, LearningPlanDetailsActivity.class);
                intent2.putExtra("id", circleItem.getId());
                challengeMatchActivity.startActivity(intent2);
                return;
            default:
                VideoCollectionActivity videoCollectionActivity = (VideoCollectionActivity) this.target;
                int i3 = VideoCollectionActivity.INITIAL_INDEX;
                // Repeat clicks are filtered here as well before the player opens.
                if (videoCollectionActivity.tracker.isRepeatClick(null)) {
                    return;
                }
                Intent intent3 = new Intent(videoCollectionActivity, ShortVideoActivity.class);
                Bundle bundle = new Bundle();
                // Sends at most 20 videos, starting at the clicked one. With 50 videos and a click
                // at 45, min(5, 20) is 5, so items 45 to 49 go. The subList view is copied into a
                // new ArrayList so the bundle holds a Serializable list.
                int min = Math.min(videoCollectionActivity.videos.size() - i, 20);
                bundle.putSerializable("shortVideoList", new ArrayList(videoCollectionActivity.videos.subList(i, min + i)));
                // This is the index within the list sent, which starts at the clicked video.
                bundle.putInt("shortVideoPosition", 0);
                bundle.putBoolean("videoCollection", true);
                intent3.putExtras(bundle);
                videoCollectionActivity.startActivity(intent3);
                return;
        }
    }

    @Override // com.zhy.view.flowlayout.TagFlowLayout.b_2
    public final void i(int i, FlowLayout flowLayout) {
        TeacherEvaluateTypeSelectActivity teacherEvaluateTypeSelectActivity = (TeacherEvaluateTypeSelectActivity) this.target;
        int i2 = TeacherEvaluateTypeSelectActivity.INITIAL_VALUE;
        teacherEvaluateTypeSelectActivity.getClass();
        for (int i3 = 0; i3 < flowLayout.getChildCount(); i3++) {
            flowLayout.getChildAt(i3).setClickable(i3 == i);
        }
        teacherEvaluateTypeSelectActivity.selectedSubject = teacherEvaluateTypeSelectActivity.selector.getClassType().get(i).getClassId();
    }

    /**
     * The float rating is truncated, so 3.5 becomes 3 and 0.5 becomes 0. Scores 1 to 5 each get
     * their own label and star tag list, and any other value gets the generic prompt with an empty
     * list.
     */
    public final void onRatingChanged(float f) {
        WriteReviewsActivity writeReviewsActivity = (WriteReviewsActivity) this.target;
        int i = (int) f;
        writeReviewsActivity.score = i;
        if (i == 1) {
            writeReviewsActivity.tvEvaluateSign.setText("非常不满意，讲的很差");
        } else if (i == 2) {
            writeReviewsActivity.tvEvaluateSign.setText("不满意，讲的不好");
        } else if (i == 3) {
            writeReviewsActivity.tvEvaluateSign.setText("讲的一般，还需改进");
        } else if (i == 4) {
            writeReviewsActivity.tvEvaluateSign.setText("满意，但还有改进的空间");
        } else if (i == 5) {
            writeReviewsActivity.tvEvaluateSign.setText("非常满意，我学到很多");
        } else {
            writeReviewsActivity.tvEvaluateSign.setText("你的评价是我们进步的动力");
        }
        // A new list, a new adapter and a newly attached click listener are created on every
        // rating change, so no tags from the previous score remain.
        writeReviewsActivity.starDataList = new ArrayList<>();
        if (i == 1) {
            List<StarDataBean> onestar = writeReviewsActivity.selectedStarData.getOnestar();
            if (!CommonUtils.isListEmpty(onestar)) {
                writeReviewsActivity.starDataList.addAll(onestar);
            }
        } else if (i == 2) {
            List<StarDataBean> twostar = writeReviewsActivity.selectedStarData.getTwostar();
            if (!CommonUtils.isListEmpty(twostar)) {
                writeReviewsActivity.starDataList.addAll(twostar);
            }
        } else if (i == 3) {
            List<StarDataBean> threestar = writeReviewsActivity.selectedStarData.getThreestar();
            if (!CommonUtils.isListEmpty(threestar)) {
                writeReviewsActivity.starDataList.addAll(threestar);
            }
        } else if (i == 4) {
            List<StarDataBean> fourstar = writeReviewsActivity.selectedStarData.getFourstar();
            if (!CommonUtils.isListEmpty(fourstar)) {
                writeReviewsActivity.starDataList.addAll(fourstar);
            }
        } else if (i == 5) {
            List<StarDataBean> fivestar = writeReviewsActivity.selectedStarData.getFivestar();
            if (!CommonUtils.isListEmpty(fivestar)) {
                writeReviewsActivity.starDataList.addAll(fivestar);
            }
        }
        StarTagAdapter starTagAdapter = new StarTagAdapter(writeReviewsActivity.starDataList);
        writeReviewsActivity.starTagAdapter = starTagAdapter;
        writeReviewsActivity.flSection.setAdapter(starTagAdapter);
        writeReviewsActivity.starTagAdapter.setOnItemClickListener(new ReviewSelectListener(writeReviewsActivity));
    }

    @Override // com.ralnotro.coursehierarchy.CourseHierarchyView.LessonItemBinder
    public final void bindLesson(View view, CourseHierarchy.Section section, CourseHierarchy.Chapter chapter, CourseHierarchy.Lesson lesson, int i) {
        CourseDowloadActivity courseDowloadActivity = (CourseDowloadActivity) this.target;
        CourseDowloadActivity.ScheduleItemHolder scheduleItemHolder = courseDowloadActivity.lessonItems.get(lesson.getId());
        if (scheduleItemHolder == null) {
            view.setVisibility(View.GONE);
            return;
        }
        boolean notLast = i < (chapter == null ? section.getLessons() : chapter.getLessons()).size() - 1;
        courseDowloadActivity.bindScheduleView(view, scheduleItemHolder.item, i, notLast);
    }

    @Override // com.ralnotro.coursehierarchy.CourseHierarchyView.LessonClickListener
    public final void onLessonClicked(CourseHierarchy.Lesson lesson) {
        // The folder map is checked first, so an id present in both maps is handled as a folder
        // lesson. An id found in neither map is ignored.
        MyCourseActivity myCourseActivity = (MyCourseActivity) this.target;
        MyCourseActivity.FolderLessonRef folderLessonRef = (MyCourseActivity.FolderLessonRef) myCourseActivity.folderLessonMap.get(lesson.getId());
        if (folderLessonRef != null) {
            myCourseActivity.onFolderLessonClick(folderLessonRef);
            return;
        }
        MyCourseActivity.TaskLessonRef taskLessonRef = (MyCourseActivity.TaskLessonRef) myCourseActivity.taskLessonMap.get(lesson.getId());
        if (taskLessonRef != null) {
            myCourseActivity.onTaskLessonClick(taskLessonRef);
        }
    }

    @Override
    public final void onAnswerClick(int i) {
        // Opens the analysis for the clicked answer position, always passing false as the second
        // argument.
        QuestionBankAnswerReportActivity questionBankAnswerReportActivity = (QuestionBankAnswerReportActivity) this.target;
        int i2 = QuestionBankAnswerReportActivity.NO_CODE;
        questionBankAnswerReportActivity.openAnalysis(i, false);
    }

    @Override // com.ralnotro.student.Myview.MyScrollView.OnScrollListener
    public final void onScroll(int i) {
        // The title shows whenever the scroll offset is above zero, because dividing by the header
        // height never changes the sign. With a height of 0, an offset of 0 gives NaN, which
        // compares false and keeps the title hidden.
        SelectionCityActivity2 selectionCityActivity2 = (SelectionCityActivity2) this.target;
        if ((float) i / selectionCityActivity2.tvHeadTitle.getMeasuredHeight() > 0.0f) {
            selectionCityActivity2.tvTitle.setVisibility(View.VISIBLE);
        } else {
            selectionCityActivity2.tvTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onItemClick2(MaterialItem materialItem) {
        // The sheet closes only when its host activity implements ItemFilter and accepts the item.
        // Otherwise the sheet stays open.
        MaterialsSearchBottomSheet materialsSearchBottomSheet = (MaterialsSearchBottomSheet) this.target;
        int i = MaterialsSearchBottomSheet.NO_SELECTION;
        if ((materialsSearchBottomSheet.getActivity() instanceof MaterialsSearchBottomSheet.ItemFilter) && ((MaterialsSearchBottomSheet.ItemFilter) materialsSearchBottomSheet.getActivity()).accept(materialItem)) {
            materialsSearchBottomSheet.dismissAllowingStateLoss();
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public final void onLoadMoreRequested() {
        // Ignores kind. Loading the next batch is left to the fragment's static postLoadTask.
        PrepareMaterialFragment.postLoadTask((PrepareMaterialFragment) this.target);
    }
}
