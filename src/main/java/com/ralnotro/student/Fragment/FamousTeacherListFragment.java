/*
 * Shows a banner carousel above a two-column grid of featured teachers, and fetches both from the
 * server when the lazy-loading base fragment calls loadData. initViews binds the views and wires
 * up the grid, its spacing decoration, the adapter and the listeners. loadBanners fills banners
 * and starts the carousel, and handleBannerClick later reads that same list by position, so a
 * carousel index is always a list index. loadTeachers replaces teachers and passes it to
 * TeacherAdapter. The needsLoad and reportPending flags make reportPageView build page info once
 * each time the page is shown, when it is then hidden or paused.
 */
package com.ralnotro.student.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.ActivityCallbackRouter;
import com.ralnotro.student.Activity.ListenerRouter;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.SplashBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.utils.GlideImageLoader;
import com.willy.ratingbar.ScaleRatingBar;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import apimodel.RecommendListResponse;
import poster.PosterClickListener;
import app.ui2.CommonUtils;
import app.ui2.DeepLinkUtils;
import app.ui2.DensityUtils;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;
import callback.JsonCallback;
import app.listener3.ListenerDispatcher;
import app.logging.LogHelper;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import toast.ToastUtils;

public class FamousTeacherListFragment extends LazyLoadBaseFragment {
    @Override public final int getLayoutId() { return R.layout.fragment_famous_teacher_list; }
    /**
     * Both requests start at once and neither waits for the other, so the banner and the grid may
     * fill in either order.
     */
    @Override public final void loadData() {
        loadBanners();
        loadTeachers();
    }
    /**
     * Takes the fragment as an explicit argument. pos indexes banners, and it lines up with the
     * carousel because getBannerPics builds the image list in the same order. It needs loadBanners
     * to have succeeded, because banners stays null until then.
     */
    public static void handleBannerClick(FamousTeacherListFragment f, int pos) {
        // When clickGuard.check(null) returns true, the click is dropped before any banner is
        // read.
        if (f.clickGuard.check(null)) return;
        SplashBean.DataBean bean = f.banners.get(pos);
        String bannerID = bean.getId() + "";
        // Any exception while building the JSON holding the banner id is only printed, so it
        // cannot stop the branch below.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("bannerID", bannerID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only an actionFlag of 1 opens a destination. Any other value turns off clicks on the
        // whole banner view, not just on this slide.
        if (bean.getActionFlag() == 1) {
            DeepLinkUtils.startActionActivity(f.getContext(), bean, 0);
        } else {
            f.banner.setClickable(false);
        }
    }

    public static final  int DEFAULT_VALUE = 0x00000000;
    @BindView(R.id.rv_teachers)
    RecyclerView mRvTeachers;
    @BindView(R.id.smartRefreshLayout_famous_teacher)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Null until the first banner response with code 200 and non-empty data. It holds the banners
     * in carousel order.
     */
    public List<SplashBean.DataBean> banners;

    public TeacherAdapter teacherAdapter;
    /**
     * Starts as the empty list handed to the adapter. A response with code 200 replaces the
     * reference with the server's list.
     */
    public List<RecommendListResponse.RecommendCourse> teachers = new ArrayList<>();
    public Unbinder unbinder;
    @Override
    public final void initViews(View rootView) {
        // Binding has to come before any @BindView field is used below. The Unbinder is kept so
        // onDestroyView can release the views.
        unbinder= ButterKnife.bind(this, rootView);
        // Two spans, matching GridSpacingDecoration, which picks the left or right column from the
        // position modulo 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

        mRvTeachers.setLayoutManager(gridLayoutManager);
        //增加了item之间的横纵间距
        GridSpacingDecoration pleasureItemDecoration = new GridSpacingDecoration();
        mRvTeachers.addItemDecoration(pleasureItemDecoration);
        teacherAdapter = new TeacherAdapter(teachers);
        teacherAdapter.setOnItemClickListener(new ListenerDispatcher(this, 27));
        mRvTeachers.setAdapter(teacherAdapter);

        mSmartRefreshLayout.b0=new ActivityCallbackRouter(this, 25);

        // The cast assumes the banner's parent is a LinearLayout; with any other parent this line
        // throws ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // Keeps a 345:120 aspect ratio against the screen width minus 30dp. Example: a 1080px-wide
        // screen at density 3 gives (1080 - 90) * 120 / 345 = 344px with integer division, and
        // multiplying before dividing keeps that precision.
        linearParams.height = (DensityUtils.getScreenWidthPx() - DensityUtils.dpToPx(30.0F)) * 120 / 345;
        banner.setLayoutParams(linearParams);
        banner.setOnBannerListener(new ListenerRouter(this, 23));
    }

    /**
     * Each stored exam selection falls back to an empty string when unset, and paperType falls
     * back to 0.
     */
    public final void loadTeachers() {
        HttpParams params = new HttpParams();
        LogHelper.putParams(params, "examPeriodId", LogHelper.resolveString("examPeriodId", ""), new boolean[0]);
        LogHelper.putParams(params, "examTypeId", PrefsStore.getString("examTypeId", ""), new boolean[0]);
        params.put("paperType", PrefsStore.getInt("paperType", 0), new boolean[0]);
        LogHelper.putParams(params, "provinceId", PrefsStore.getString("examProvinceId", ""), new boolean[0]);
        params.put("cityId", PrefsStore.getString("examCityId", ""), new boolean[0]);
        GetRequest<String> request = ImageRequests.get("https://api.studyapp.example/api/celery/teacher/famousAll", params);

        request.tag(this)
                .execute(new DialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        String body = result.data;
                        // Runs on every successful response before parsing, so it is called even
                        // when the body later fails to parse.
                        mSmartRefreshLayout.y(true);
                        RecommendListResponse recommendListResponse = null;
                        try {
                            // Malformed JSON is only printed. The response stays null, so nothing
                            // below changes and no toast appears.
                            recommendListResponse = new Gson().fromJson(result.data, RecommendListResponse.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        if (recommendListResponse != null) {
                            if (recommendListResponse.getCode() == 200) {
                                teachers = recommendListResponse.getData();
                                //更新数据
                                if (teachers != null && teachers.size() > 0) {
                                    teacherAdapter.setNewData(teachers);
                                }
                            } else {
                                ToastUtils.showToast(recommendListResponse.getMsg());
                            }
                        }
                    }
                    @Override
                    public void onError(HttpResult<String> result){
                        super.onError(result);
                        // The error path passes false where the success path passes true, and only
                        // after the base callback's own error handling.
                        mSmartRefreshLayout.y(false);
                    }
                });
    }
    /**
     * terminal and positionType are fixed values; the exam fields come from preferences, with
     * empty or zero defaults.
     */
    public final void loadBanners() {
        HttpParams params = new HttpParams();
        params.put("terminal", 1, new boolean[0]);
        params.put("positionType", 11, new boolean[0]);
        LogHelper.putParams(params, "examPeriodId", PrefsStore.getString("examPeriodId", ""), new boolean[0]);
        LogHelper.putParams(params, "examTypeId", PrefsStore.getString("examTypeId", ""), new boolean[0]);
        params.put("paperType", PrefsStore.getInt("paperType", 0), new boolean[0]);
        GetRequest<String> request = ImageRequests.get("https://api.studyapp.example/api/beet/ad/list", params);
        request.tag(this).execute(new JsonCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                String body = result.data;
                SplashBean bean = null;
                try {
                    bean = new Gson().fromJson(result.data, SplashBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // On a parse failure the banner keeps whatever visibility it already had.
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    // An empty or missing list hides the banner. In that case banners keeps its
                    // previous value.
                    if (bean.getData() != null && bean.getData().size() != 0) {
                        banners = bean.getData();
                        List<String> bannerPictures = getBannerPics();
                        if (bannerPictures.size() > 0) {
                            banner.setVisibility(View.VISIBLE);
                            // Slides rotate every 3000 ms and load through GlideImageLoader.
                            banner.setImages(bannerPictures).setBannerStyle(1)
                                    .setIndicatorGravity(7).setImageLoader(new GlideImageLoader()).
                                    setDelayTime(3000).start();
                        } else {
                            banner.setVisibility(View.GONE);
                        }
                    } else {
                        banner.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * needsLoad means the next time the page is shown should arm a report. reportPending means a
     * report is owed when the page is hidden or paused. They flip together, so each period on
     * screen yields one report.
     */
    public boolean needsLoad = true;
    public boolean reportPending = false;
    @Override public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: shown sets reportPending true and needsLoad false; hidden runs reportPageView,
        // which clears reportPending and sets needsLoad again; shown again re-arms the report.
        if (isVisibleToUser) { if (needsLoad) { reportPending = true; needsLoad = false; } } else { reportPageView(); }
    }
    @Override public final void onResume() {
        super.onResume();
        // Covers resuming while the page is already visible, using the inherited visibleToUser
        // flag instead of waiting for a new visibility hint.
        if (needsLoad && visibleToUser) { reportPending = true; needsLoad = false; }
    }
    public final void reportPageView() {
        // Repeated hide or pause calls do nothing until the page is shown again.
        if (!reportPending) return;
        try {
            EventTracker.examTypeName();
            JSONObject pageInfo = EventTracker.buildPageInfo("跟名师一起学", getClass().getName(), pageTag);
            pageInfo.put("exam_type", EventTracker.examTypeName());
            pageInfo.put("page_labels", "名师伴学");
        } catch (Exception e) { e.printStackTrace(); }
        // The flags reset even if building the page info threw, so one failure does not block
        // later reports.
        reportPending = false; needsLoad = true;
    }
    @Override public final void onPause() { super.onPause(); reportPageView(); }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if initViews never ran for this view.
        if (unbinder!=null){
            unbinder.unbind();
        }
    }

    public final class TeacherAdapter extends BaseQuickAdapter<RecommendListResponse.RecommendCourse, BaseViewHolder> {
        public TeacherAdapter(List list){
            super(R.layout.item_famous_teacher_study_club_teacher, list);
        }

        @Override
        public final void convert(BaseViewHolder helper, RecommendListResponse.RecommendCourse item) {
            // 头像
            ImageView view = helper.getView(R.id.iv_head);
            // Falls back to the touxiang drawable as the placeholder for the avatar.
            CommonUtils.loadImageWithPlaceholderCtx(mContext, item.getThumbnail(), R.drawable.touxiang, view);
            // 名称
            helper.setText(R.id.tv_name, item.getName());
            // 介绍
            helper.setText(R.id.tv_introduce, item.getSlogan());

            // 评星
            ScaleRatingBar ratingbar = helper.getView(R.id.ratingbar);
            // The same score drives the star bar and the text label, which has 分 appended.
            ratingbar.setRating((float) item.getScore());
            // 评分
            helper.setText(R.id.tv_score, item.getScore() + "分");

            // 跟名师一起学
            TextView tvStudy = helper.getView(R.id.tv_study_with_teacher);
            tvStudy.setOnClickListener(new PosterClickListener(3));
        }
    }

    /**
     * One URL per banner, in the same order, so carousel position i always refers to
     * banners.get(i). Call it only after banners has been set.
     */
    private List<String> getBannerPics() {
        List<String> mBannerPictures = new ArrayList<>();
        for (int i = 0; i < this.banners.size(); i++) {
            mBannerPictures.add(this.banners.get(i).getImageUrl());
        }

        return mBannerPictures;
    }

}
