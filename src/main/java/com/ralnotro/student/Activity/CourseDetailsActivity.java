/*
 * Shows one course product. It fetches the detail by goods id, fills the price, sale-window,
 * coupon, gift, rating and spec rows from the returned goods and course beans, and wires the
 * bottom purchase buttons to match. Most methods read the goods and courseBean fields that
 * handleDetailLoaded assigns, so they assume at least one accepted load. Each detail request takes
 * a new loadToken, and a response is dropped once its token is no longer current or the screen is
 * finishing. Three tabs switch between a web intro, a schedule shown as a plain list or as a
 * folder tree loaded one folder at a time, and a teacher list. Purchase screens are opened through
 * the overridden startActivity, which adds the job-position check, the chosen job, the spec text
 * and live-room extras.
 */
package com.ralnotro.student.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;
import cn.jzvd.Jzvd;

import com.baijiayun.bjyutils.StringUtils;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.coursehierarchy.CourseHierarchy;
import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.R;
import com.ralnotro.student.Activity.jobposition.JobPositionActivity;
import com.ralnotro.student.Myview.AttrLayout;
import com.ralnotro.student.Myview.CouponCountDownTimeView;
import com.ralnotro.student.Myview.JzvdStdSpeed;
import com.ralnotro.student.Myview.MyDialog;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.Myview.NoScrollListView;
import com.ralnotro.student.Myview.SaleCountdownTextView;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.CourseGroupBean;
import com.ralnotro.student.modle.JoinWxBean;
import com.ralnotro.student.modle.NewCourseDetailBean;
import com.ralnotro.student.modle.NewCourseListBean;
import com.ralnotro.student.modle.NewWechatBean;
import com.ralnotro.student.modle.folder.FolderLesson;
import com.ralnotro.student.netUrl.HttpHelper;
import com.ralnotro.student.utils.JZMediaExo;
import com.ralnotro.student.utils.PurchaseJobSelection;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.callbacks2.ActionRunnable;
import app.callbacks2.PairArgRunnable;
import com.ralnotro.coursehierarchy.SectionItemBinder;
import util.LogUtil2;
import app.storage.ApiUrls;
import apimodel.ActionInfo;
import apimodel.FolderTreeResponse;
import com.ralnotro.coursehierarchy.LessonItemBinder;
import app.clicks.DispatchClickListener;
import app.model2.Command;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.dialog.CenteredImageSpan;
import app.viewmodel.ActivityStack;
import text.StringUtils2;
import app.ui2.BuyCourseIntents;
import app.ui2.CommonUtils;
import app.ui2.DateFormatter;
import app.ui2.EventTracker;
import app.ui2.GlideRequestManager;
import app.ui2.PrefsStore;
import tools.PurchaseConfirmHelper;
import app.ui2.PurchaseJobResolver;
import app.ui2.ServerClock;
import app.listeners.BaseErrorViewActivity;
import app.listeners.CourseBuyClickListener;
import app.listeners.CourseDetailClickListener;
import app.listeners.CourseDetailsCallback;
import com.ralnotro.student.Activity.CourseDiscountClickListener;
import app.listeners.ActivityActionHandler;
import app.listeners.CoursePurchaseClickListener;
import com.ralnotro.student.Activity.CourseTeacherCallback;
import ui.DialogCallbackStub;
import ui.FolderItemsCallback;

/**
 * Builds on the error-view base activity, which supplies showNetworkErrorView, showNormalView and
 * showToast. onRetry from that base reloads the detail as a normal load, and getContentLayoutId
 * supplies the page layout.
 */
public class CourseDetailsActivity extends BaseErrorViewActivity {

    /**
     * Mode and pay type 0 mean a full purchase. The deposit buttons pass 1, and the balance path
     * in showSignupButton passes 2 once a deposit is paid, so these three values travel in the
     * "mode" extra of buy intents.
     */
    public static final int DEFAULT_MODE = 0;

    @BindView(R.id.ll_webview)
    RelativeLayout ll_webview;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.guige_tv)
    TextView guigeTv;
    @BindView(R.id.iv_title)
    TextView ivTitle;
    @BindView(R.id.btn_qq)
    TextView btQq;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.rl_course)
    RelativeLayout rlCourse;
    @BindView(R.id.rl_evaluate)
    RelativeLayout rlEvaluate;
    @BindView(R.id.rl_honey)
    RelativeLayout rlHoney;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(R.id.rl_conpon)
    RelativeLayout rlConpon;
    @BindView(R.id.ll_honey_conpon)
    LinearLayout llHoneyConpon;
    //拼团
    @BindView(R.id.ll_group_buy_all)
    LinearLayout llGroupBuyAll;
    @BindView(R.id.ll_group_buy)
    LinearLayout llGroupBuy;

    @BindView(R.id.rb_des)
    RadioButton rbDes;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    //全款金额
    @BindView(R.id.tv_group_buy_all_money)
    TextView tvGroupBuyAllMoney;
    @BindView(R.id.tv_group_buy_all)
    TextView tvGroupBuyAll;
    @BindView(R.id.tv_group_num_all)
    TextView tvGroupNumAll;
    @BindView(R.id.tv_leftTitle)
    TextView tvLeftTitle;
    @BindView(R.id.iv_touxiang1)
    CircleImageView ivTouxiang1;
    @BindView(R.id.iv_touxiang2)
    CircleImageView ivTouxiang2;
    @BindView(R.id.iv_touxiang3)
    CircleImageView ivTouxiang3;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Goods part of the last accepted detail response. It stays null until the first load
     * succeeds, which is why checkCouponThenExit, refreshCoupon, blockIfOwned and
     * createMyCourseIntent test it before use.
     */
    public NewCourseDetailBean.DataBean.GoodsBean goods;

    @BindView(R.id.tv_pttag)
    TextView tvPttag;
    //参考价
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    //学员专享
    @BindView(R.id.iv_exclusive_for_students)
    ImageView ivExclusiveForStudents;
    //赠
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    //拼团
    @BindView(R.id.tv_group_buy)
    TextView tvGroupBuy;
    @BindView(R.id.tv_group_buy_money)
    TextView tvGroupBuyMoney;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;

    @BindView(R.id.tv_buy)
    TextView tvBuy;
    //定金支付
    @BindView(R.id.tv_by_money)
    TextView tvByMoney;
    @BindView(R.id.tv_money_content)
    TextView tvMoneyContent;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.tv_symbol)
    TextView tvSymbol;
    @BindView(R.id.tv_vPrice)
    TextView tvvPrice;
    /**
     * Course part of the same response. It is replaced together with goods on every accepted load,
     * and tab switching reads its schedule-group flag.
     */
    public NewCourseDetailBean.DataBean.CourseBean courseBean;
    @BindView(R.id.userScroreRe)
    LinearLayout userScroreRe;
    @BindView(R.id.rl_video)
    ConstraintLayout rlVideo;
    @BindView(R.id.rb_course)
    RadioButton rbCourse;
    @BindView(R.id.rb_teacher)
    RadioButton rbTeacher;
    @BindView(R.id.updatel)
    LinearLayout updatel;
    @BindView(R.id.course_details_time)
    TextView tvTime;
    @BindView(R.id.jzvdStd)
    JzvdStdSpeed jzvdStd;
    @BindView(R.id.imageView2_11)
    ImageView iv_11;
    @BindView(R.id.ll_fast_pt)
    LinearLayout llFastPt;

    /**
     * Spec groups of the goods. They are assigned only when no spec id came in the intent and the
     * goods lists specs, and the spec dialog and applySkuSelection index into them.
     */
    public List<NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean> specItems;
    @BindView(R.id.tv_experiencable)
    TextView tvExperiencable;
    @BindView(R.id.tv_time_pt)
    CountdownView timingPt;
    @BindView(R.id.tv_share_pt)
    TextView tvJoinPt;
    @BindView(R.id.tv_symbol_h)
    TextView tvHandMoney;
    @BindView(R.id.course_details_title)
    TextView tvTitile;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.mWebView)
    WebView mWebView;
    /**
     * SKU list assigned together with specItems; findMatchingSku searches it for the combination
     * the user picked.
     */
    public List<NewCourseDetailBean.DataBean.GoodsBean.GoodsSkuBean> goodsSkus;
    @BindView(R.id.rl_jobPosition)
    RelativeLayout rlJobPosition;
    @BindView(R.id.tv_selectedJobPosition)
    TextView tvSelectedJobPosition;

    @BindView(R.id.tv_conponMoney)
    TextView tvConponMoney;
    @BindView(R.id.tv_honeyMoney)
    TextView tvHoneyMoney;
    @BindView(R.id.tv_honeyNum)
    TextView tvHoneyNum;
    @BindView(R.id.tv_lecture_notes)
    TextView tvLectureNotes;
    @BindView(R.id.deal_layout)
    RelativeLayout deal_layout;
    @BindView(R.id.course_hierarchy_view)
    CourseHierarchyView courseHierarchyView;

    /**
     * Views of the spec dialog that is currently open. showSkuDialog reassigns them on every
     * opening, and applySkuSelection writes the chosen names, the matched price and the confirm
     * state into them.
     */
    public TextView skuConfirmButton;
    public TextView skuPriceText;
    public TextView skuAttrText;

    /**
     * One display name per spec group, in the same order as specItems, holding an empty string for
     * each group that has no choice yet.
     */
    public ArrayList<String> selectedSpecNames;

    /**
     * Chosen option per spec group id. Its values are compared with "specId-optionId" keys in
     * SkuAdapter and with the comma-split specs of each SKU in findMatchingSku.
     */
    public HashMap selectedSpecs;

    public List<NewCourseDetailBean.DataBean.CourseBean.TeacherBean> teachers;
    /**
     * Schedule list for non-grouped courses. It stays null until fetched, so switchTab requests it
     * only once.
     */
    public List<NewCourseListBean.DataBean> courseSchedules;
    /**
     * Set once the folder tree has arrived; together with folderTreeLoading it stops switchTab
     * from asking for the tree twice.
     */
    public boolean folderTreeLoaded;
    public boolean folderTreeLoading;
    /**
     * Guards setupHierarchyView, so the tree view's layouts and listeners are installed only once
     * per activity.
     */
    public boolean hierarchyInitialized;

    public static final class ItemViewHolder {
        public TextView titleView;
        public TextView summaryView;
        public TextView timeView;
        public TextView teacherView;
        public TextView statusView;
        public TextView tagView;
    }

    /**
     * Renders one row per spec group in the spec dialog: the group name and its options as
     * single-choice tags.
     */
    public class SkuAdapter extends BaseQuickAdapter {
        public final CourseDetailsActivity outerActivity = CourseDetailsActivity.this;

        public SkuAdapter(List list) {
            super(R.layout.product_items, list);
        }

        @Override
        public final void convert(BaseViewHolder helper, Object item) {
            NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean b = (NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean) item;
            TagFlowLayout zFlowLayout = (TagFlowLayout) helper.getView(R.id.rl_shop_section);
            TextView nameTv = (TextView) helper.getView(R.id.tv_xueduan);
            // One option per group, so each group adds at most one value to selectedSpecs.
            zFlowLayout.setMaxSelectCount(1);
            ArrayList<String> names = new ArrayList<>();
            List<NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean.ItemsBean> items = b.getItems();
            for (NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean.ItemsBean option : items) {
                names.add(option.getName());
            }
            nameTv.setText(b.getName());
            // The select listener is detached while the new adapter and the earlier choice are put
            // in place, so rebinding a recycled row runs with no listener attached.
            zFlowLayout.setOnSelectListener(null);
            TagAdapter<String> tagAdapter = new SkuTagAdapter(this, names, zFlowLayout);
            zFlowLayout.setAdapter(tagAdapter);
            // Restores the earlier choice for this group. The key is the group id and option id
            // joined by a dash, e.g. group 3 with option 7 gives "3-7". The first option whose key
            // equals the stored value is marked, and the scan stops there.
            for (int i = 0; i < items.size(); i++) {
                String key = b.getId() + "-" + items.get(i).getId();
                if (key.equals(CourseDetailsActivity.this.selectedSpecs.get(b.getId()))) {
                    tagAdapter.setSelectedList(new int[]{i});
                    break;
                }
            }
            // The listener is attached last and receives the group and its options, so a tap can
            // be mapped back to the option that was tapped.
            zFlowLayout.setOnSelectListener(new ActivityActionHandler(this, b, items));
        }

        /**
         * Static accessor for the adapter's protected context, for helper classes that hold only
         * the adapter.
         */
        public static Context getContext(SkuAdapter adapter) {
            return adapter.mContext;
        }
    }


    @BindView(R.id.rl_limitTime)
    RelativeLayout rlLimitTime;
    @BindView(R.id.tv_limitTimePrice)
    TextView tvLimitTimePrice;
    @BindView(R.id.tv_limitTimeOriginalPrice)
    TextView tvLimitTimeOriginalPrice;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.state)
    SaleCountdownTextView state;

    @BindView(R.id.course_details_num)
    TextView coursenum;


    /**
     * Top-level nodes of the schedule folder tree. When this list is empty and groups is not,
     * rebuildHierarchy builds the older grouped layout instead.
     */
    public ArrayList sections = new ArrayList<>();

    @BindView(R.id.lv_coursetable)
    NoScrollListView lvCoursetable;
    @BindView(R.id.rl_selected)
    TextView tvSelected;
    @BindView(R.id.flGift)
    TextView flGift;

    @BindView(R.id.rl_screen)
    RelativeLayout rlScreen;

    @BindView(R.id.rl_evaluate_num)
    TextView tvEvaluateNum;
    @BindView(R.id.rl_evaluate_degree)
    TextView tvEvaluateDegree;

    @BindView(R.id.lv_course_teacher)
    NoScrollListView lvCourseTeacher;
    @BindView(R.id.collapsing_toolBar_test_CTL)
    CollapsingToolbarLayout collapsingToolBarTestCtl;
    @BindView(R.id.state_radiogroup)
    RadioGroup radioGroup;
    @BindView(R.id.imgv)
    ImageView ivBack1;
    @BindView(R.id.id_appbarlayout)
    AppBarLayout idAppbarlayout;
    @BindView(R.id.myScollView)
    MyScrollView myMainScrollView;

    /**
     * Read from the "courseId" intent extra in onCreate. It identifies the goods in the detail,
     * group, coupon, alert and job-position requests.
     */
    public long goodsId;
    /**
     * Price used by buyWithMode. It is taken from the goods' current price on normal loads only,
     * so a group-purchase refresh leaves it as it was.
     */
    public String purchasePrice;
    /**
     * Course id taken from the server response on normal loads. The schedule, folder, teacher,
     * chat and buy-intent paths send this id, not goodsId.
     */
    public long courseId;

    /**
     * Live-room context from the intent. purchaseCourse sends it only when the course id, schedule
     * id and room id are all present, while startActivity forwards each part that is set.
     */
    public long liveCourseId;

    public long liveCourseScheduleId;

    public String liveRoomId;


    public NewCourseDetailBean.DataBean detailData;

    /**
     * True when the goods needs buyer contact details or shipping. buyWithMode and
     * showSignupButton then route even a free goods to the buy screen instead of ordering it
     * directly.
     */
    public boolean needContact = false;

    /**
     * Older course groups used by rebuildHierarchy when no folder tree is present.
     */
    public ArrayList groups = new ArrayList<>();
    /**
     * Name of the visible tab, reported by trackPageView when the tab is left and when the page
     * stops.
     */
    public String currentTabName = "课程介绍";

    /**
     * Intro video URL, updated only on normal loads; an empty value hides the player area.
     */
    public String videoUrl = "";

    // 课程表目录树：文件夹 id 与已加载的课程
    public final HashMap folderLessons = new HashMap<>();
    /**
     * Folder ids whose lessons have already arrived; loadFolderItems skips them.
     */
    public final HashSet loadedFolders = new HashSet<>();
    /**
     * Folder ids with a request in flight. loadFolderItems adds an id before requesting, and
     * onFolderItemsFailed removes it so a later expand can retry.
     */
    public final HashSet loadingFolders = new HashSet<>();
    /**
     * Hierarchy section id mapped to folder id, filled only for top-level nodes that hold lessons
     * directly.
     */
    public final HashMap sectionFolderIds = new HashMap<>();
    /**
     * Hierarchy chapter id mapped to the id of the leaf folder it shows.
     */
    public final HashMap chapterFolderIds = new HashMap<>();
    /**
     * Lesson node id mapped to the lesson it was built from; it is rebuilt on every
     * rebuildHierarchy.
     */
    public final HashMap lessonInfos = new HashMap<>();
    /**
     * Section node id mapped to its free-lesson count and gift flag; it is rebuilt on every
     * rebuildHierarchy.
     */
    public final HashMap sectionInfos = new HashMap<>();

    /**
     * NORMAL resets ids, price, video, stored URLs and the post-purchase chat prompt.
     * GROUP_PURCHASE_UPDATED, used for the "pt" event, keeps those values and instead opens the
     * group-purchase screen when the goods reports a non-zero count.
     */
    public enum DetailLoadReason {
        NORMAL,
        GROUP_PURCHASE_UPDATED
    }

    /**
     * Callback for one detail request. It records timing data used to anchor server time, and it
     * ignores its result once a newer request has started or the activity is going away.
     */
    public abstract class CourseDetailCallback extends DialogCallback {
        public long localResponseMs;
        public long wallClockAtResponseMs;
        public long requestStartMs;
        public long responseReceivedMs;
        /**
         * Pre-increments the shared token at construction, so each new callback makes every older
         * one inactive. For example, two quick reloads take tokens 4 and 5, and only the callback
         * holding 5 is handled.
         */
        public final long loadId = ++loadToken;
        /**
         * Monotonic time at request start. Its difference to localResponseMs becomes the round
         * trip passed to ServerClock, clamped at zero.
         */
        public final long localRequestStartMs = SystemClock.elapsedRealtime();

        public CourseDetailCallback() {
            super(CourseDetailsActivity.this);
        }

        /**
         * Captures the monotonic and wall-clock receipt times, plus OkHttp's sent and received
         * timestamps, before the body is converted. The response is then closed.
         */
        @Override
        public final String convertResponse(Response response) throws Throwable {
            localResponseMs = SystemClock.elapsedRealtime();
            wallClockAtResponseMs = System.currentTimeMillis();
            requestStartMs = response.sentRequestAtMillis();
            responseReceivedMs = response.receivedResponseAtMillis();

            String result = converter.convertResponse(response);
            response.close();
            return result;
        }


        @Override
        public final void onError(HttpResult<String> result) {
            // The base error handling runs for every load, but only the current load replaces the
            // page with the error view.
            super.onError(result);
            if (isActiveLoad()) {
                showNetworkErrorView();
            }
        }

        /**
         * A parse error, a null body, or a 200 code that lacks data, course or goods shows the
         * error view. A non-200 code with a parsed body still reaches onLoadSuccess, where
         * handleDetailLoaded shows the server message.
         */
        @Override
        public final void onSuccess(HttpResult<String> result) {
            if (!isActiveLoad()) {
                return;
            }

            NewCourseDetailBean dto;
            try {
                dto = new Gson().fromJson(result.data, NewCourseDetailBean.class);
            } catch (JsonSyntaxException exception) {
                showNetworkErrorView();
                return;
            }
            if (dto == null || (dto.getCode() == 200
                    && (dto.getData() == null || dto.getData().getCourse() == null || dto.getData().getGoods() == null))) {
                showNetworkErrorView();
                return;
            }
            onLoadSuccess(dto);
        }

        protected abstract void onLoadSuccess(NewCourseDetailBean dto);

        /**
         * Active only while this callback holds the latest token and the activity is neither
         * finishing nor destroyed.
         */
        protected final boolean isActiveLoad() {
            return loadId == loadToken && !isFinishing() && !isDestroyed();
        }

        // 以服务器时间戳和本次请求的往返时间校准本地时钟
        protected final ServerClock.TimeSnapshot createTimeAnchor(long serverTimestamp) {
            // Example of the round-trip argument: a request started at 1000 ms and answered at
            // 1350 ms on the monotonic clock passes 350.
            return ServerClock.buildAdjustedTime(serverTimestamp, wallClockAtResponseMs, localResponseMs, requestStartMs,
                    responseReceivedMs, Math.max(0L, localResponseMs - localRequestStartMs));
        }
    }

    /**
     * Generation counter for detail loads. Each CourseDetailCallback increments it, and onDestroy
     * increments it to drop any request still pending.
     */
    public long loadToken;

    /**
     * Requests the detail with caching off and a no-cache header, so price and sale state come
     * fresh from the server. The request is tagged with this activity, and the reason is passed
     * through to handleDetailLoaded.
     */
    public final void loadCourseDetail(final DetailLoadReason reason) {
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId);
        ((GetRequest) ((GetRequest) ((GetRequest) HttpHelper.get(ApiUrls.courseDetailUrl(), params).tag(this))
                .cacheMode(CacheMode.NO_CACHE)).headers("Cache-Control", "no-cache"))
                .execute(new CourseDetailCallback() {
                    @Override
                    protected void onLoadSuccess(NewCourseDetailBean dto) {
                        handleDetailLoaded(dto, reason, this);
                    }
                });
    }


    /**
     * Taken from saved state or the intent. It is used once, on the next normal load, which also
     * removes the intent extra so a recreated page does not open the chat screen again.
     */
    public boolean showWechatAfterPurchase;

    /**
     * Applies a parsed response to the whole page. The sale window and countdown are handled
     * first, so updateSalesInfo and updateBuyButtons later see the product status after it has
     * been recalculated.
     */
    void handleDetailLoaded(NewCourseDetailBean dto, DetailLoadReason reason, CourseDetailCallback callback) {
        // A non-200 code only shows the server message; the fields from the previous load stay in
        // place.
        if (dto.getCode() != 200) {
            showToast(dto.getMsg());
            return;
        }

        detailData = dto.getData();
        courseBean = detailData.getCourse();
        goods = detailData.getGoods();
        // Course category 1 closes the page with a toast before any view is filled.
        if (courseBean.getCourseCate() == 1) {
            showToast("该课程已下线");
            finish();
            return;
        }
        long serverTime = dto.getTimestamp();
        // The countdown and the time anchor are cleared on each load, so a countdown armed for
        // earlier goods data does not keep running.
        state.reset();
        timeSnapshot = null;
        // Only goods not yet on sale (status 0) with a plausible start time get a server-anchored
        // clock.
        if (goods.getProductStatus() == 0
                && ServerClock.isReasonableTimestamp(goods.getSellStartTime())) {
            ServerClock.TimeSnapshot anchor = callback.createTimeAnchor(serverTime);
            timeSnapshot = anchor;
            NewCourseDetailBean.DataBean.GoodsBean saleGoods = goods;
            long sellStartTime = saleGoods.getSellStartTime();
            long now = anchor.projectedAt(SystemClock.elapsedRealtime());
            // Milliseconds until sale start by the projected server clock, clamped at zero. For
            // example, a start of 5000 and a projected now of 2000 give 3000, while a start of
            // 1500 gives 0.
            long countdownMs = sellStartTime <= now ? 0L : sellStartTime - now;
            // When the start has already passed, the status is reclassified from the sell end time
            // against the projected now, so the page is drawn with the new status without waiting
            // for another refresh.
            if (countdownMs == 0L) {
                goods.setProductStatus(ServerClock.classifyTimestamp(goods.getSellEndTime(),
                        timeSnapshot.projectedAt(SystemClock.elapsedRealtime())));
            } else {
                // Otherwise the countdown view is armed with the start time, the anchor and a
                // runnable to run at sale start. If the start time or the clock is unusable, the
                // view stays reset and inactive.
                SaleCountdownTextView countdown = state;
                long startTime = goods.getSellStartTime();
                ServerClock.TimeSnapshot clock = timeSnapshot;
                PairArgRunnable onSaleStart = new PairArgRunnable(8, this, saleGoods);
                countdown.reset();
                if (ServerClock.isReasonableTimestamp(startTime) && clock != null) {
                    countdown.endTime = startTime;
                    countdown.clock = clock;
                    countdown.onEnd = onSaleStart;
                    countdown.active = true;
                }
            }
        }
        // Ids and price are taken only on normal loads, so a group-purchase refresh keeps the
        // course id and price already in use.
        if (reason == DetailLoadReason.NORMAL) {
            courseId = courseBean.getCourseId();
            purchasePrice = goods.getCurrentPrice();
        }
        needContact = goods.isNeedUserContact() || goods.isShip();

        if (reason == DetailLoadReason.NORMAL) {
            videoUrl = goods.getVideoUrl();
            //视频播放
            if (StringUtils.isNotEmpty(videoUrl)) {
                rlVideo.setVisibility(View.VISIBLE);
                // The player gets the URL with an empty title, and its cover image is filled from
                // the first frame of the same video.
                jzvdStd.setUp(videoUrl, "", 0, JZMediaExo.class);
                jzvdStd.setShowFullscreen(false);
                jzvdStd.setShowTopContainer(false);
                ImageView imageView = jzvdStd.i0;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Glide's video decoder takes the frame at time 0, and the result is cached on
                // disk.
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().set(VideoDecoder.TARGET_FRAME, 0L).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                GlideRequestManager request = EventTracker.glideForActivity(CourseDetailsActivity.this);
                request.applyOptions(options);
                request.load(videoUrl).into(imageView);
                Jzvd.setVideoImageDisplayType(2);
            } else {
                rlVideo.setVisibility(View.GONE);
            }
        }

        // The buyer-info flag is stored on every load, the treasure URL only on normal loads.
        PrefsStore.getInstance().putBoolean(NEED_BUYER_QQ, goods.isNeedBuyerInfo());
        if (reason == DetailLoadReason.NORMAL) {
            PrefsStore.getInstance().putString(TREASURE_URL, goods.getTreasureUrl());
        }

        showNormalView();
        updateJobPositionView();

        //统计业务数据（无调用请求）
        String userId = PrefsStore.getInstance().getString(USER_ID_LIGHT, "");
        String productPrice = "1";
        String goodsCurrentPrice = goods.getCurrentPrice();
        if (goodsCurrentPrice != null && !goodsCurrentPrice.equals("")) {
            float currentPrice = Float.valueOf(goodsCurrentPrice);
            if (currentPrice != 0) {
                if (currentPrice > 0 && currentPrice < 90) {
                    productPrice = "2";
                } else if (currentPrice >= 90) {
                    productPrice = "3";
                }
            }
        }
        JSONObject jsonLoginAttr = new JSONObject();
        try {
            jsonLoginAttr.put("userID", userId);
            jsonLoginAttr.put("priceType", productPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvLeftTitle.setVisibility(View.GONE);
        // The shared coupon and points container is shown when either row has something to show;
        // each row then decides on its own visibility.
        if (goods.isCoupon() || goods.isEnablePointsDeduct()) {
            llHoneyConpon.setVisibility(View.VISIBLE);
        } else {
            llHoneyConpon.setVisibility(View.GONE);
        }
        if (goods.isCoupon()) {
            rlConpon.setVisibility(View.VISIBLE);
            tvConponMoney.setText("¥" + CommonUtils.formatPrice("" + goods.getCouponMoney()));
        } else {
            rlConpon.setVisibility(View.GONE);
        }
        if (goods.isEnablePointsDeduct()) {
            rlHoney.setVisibility(View.VISIBLE);
            String heneyNum = "" + goods.getPointsDeductMoney();
            tvHoneyMoney.setText("¥" + CommonUtils.formatPrice(heneyNum));
        } else {
            rlHoney.setVisibility(View.GONE);
        }
        //限时活动
        if (goods.getPromotionType() == 1) {
            rlLimitTime.setVisibility(View.VISIBLE);
            String currentPric = "" + goods.getActualPayMoney();
            String originalPrice = "" + goods.getOriginalPrice();
            tvLimitTimePrice.setText(CommonUtils.formatPrice(currentPric));
            tvLimitTimeOriginalPrice.setText(CommonUtils.formatPrice(originalPrice));
            tvLimitTimeOriginalPrice.getPaint().setFlags(tvLimitTimeOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            long time = goods.getFlashSaleRemainSecond();
            // Remaining seconds become milliseconds with two extra seconds added, e.g. 10 s
            // remaining gives 12000.
            time = (time + 2) * 1000L;
            countdownView.b(time);
            countdownView.setOnCountdownEndListener(new CourseDiscountClickListener(CourseDetailsActivity.this));
        } else {
            rlLimitTime.setVisibility(View.GONE);
        }
        //赠课
        boolean hasPromGift = goods.isHasPromGift();
        List<String> promGiftTypeNames = goods.getPromGiftTypeNames();
        if (hasPromGift) {
            rlGift.setVisibility(View.VISIBLE);
            // Gift type names are joined with slashes, e.g. two names become "A/B".
            String a2 = TextUtils.join("/", promGiftTypeNames);
            flGift.setText(a2);
            rlGift.setOnClickListener(new CourseDetailClickListener(CourseDetailsActivity.this, 2));
        } else {
            rlGift.setVisibility(View.GONE);
        }

        // With no reviews the rating row is hidden, but its click listener is still set below.
        if (courseBean.getTotalNum() <= 0) {
            rlEvaluate.setVisibility(View.GONE);
        } else {
            rlEvaluate.setVisibility(View.VISIBLE);
            tvEvaluateNum.setText(courseBean.getTotalNum() + "条");
            // The favourable rate is a fraction scaled to percent and capped at 100, then rounded
            // to one decimal with a trailing ".0" removed. For example, 0.956 gives "95.6" and
            // 0.95 gives "95".
            float rate = courseBean.getFavorableRate() * 100f;
            rate = rate >= 100 ? 100f : rate;
            String a2 = new BigDecimal(rate).setScale(1, BigDecimal.ROUND_HALF_UP).toString().replace(".0", "");
            tvEvaluateDegree.setText(Html.fromHtml("好评度<a><font color=\"#FF2D2D\">" + a2 + "%</a>"));
        }
        rlEvaluate.setOnClickListener(new CourseDetailClickListener(CourseDetailsActivity.this, 1));
        ivTitle.setText(goods.getGoodsName());
        // Only the first ten characters of each formatted date-time are kept, with dashes turned
        // into dots, and they are joined as "start ~ end".
        String startTime1 = DateFormatter.getInstance()
                .formatDateTime(courseBean.getCourseStartTime()).substring(0, 10).replace("-", ".");
        String endTime = DateFormatter.getInstance()
                .formatDateTime(courseBean.getCourseEndTime()).substring(0, 10).replace("-", ".");
        tvTime.setText(MessageFormat.format("{0} ~ {1}", startTime1, endTime));
        // A zero lesson count hides the divider and clears the count text.
        if (courseBean.getCourseCount() == 0) {
            vLine.setVisibility(View.GONE);
            num.setText("");
        } else {
            vLine.setVisibility(View.VISIBLE);
            num.setText(MessageFormat.format("{0}课时", courseBean.getCourseCount()));
        }
        String goodsCurrentPrice1 = goods.getCurrentPrice();
        // The price label shows "owned" first, then "free" for a zero price, then the formatted
        // price with the currency symbol.
        if (goods.isExist()) {
            tvSymbol.setVisibility(View.GONE);
            tvvPrice.setText("已购买");
        } else if (isZeroPrice(goodsCurrentPrice1)) {
            tvSymbol.setVisibility(View.GONE);
            tvvPrice.setText("免费");
        } else {
            tvSymbol.setVisibility(View.VISIBLE);
            tvvPrice.setText(CommonUtils.formatPrice(goodsCurrentPrice1));
        }
        if (courseBean.getAscription() == 2) {
            tvLectureNotes.setVisibility(View.VISIBLE);
        } else {
            tvLectureNotes.setVisibility(View.GONE);
        }
        tvLectureNotes.setOnClickListener(new CourseTeacherCallback(CourseDetailsActivity.this));
        // For student-exclusive goods the original price is struck through beside the current one,
        // unless the goods is already owned.
        if (goods.isVip()) {
            ivExclusiveForStudents.setVisibility(View.VISIBLE);
            if (goods.isExist()) {
                tvOriginalPrice.setVisibility(View.GONE);
            } else {
                tvOriginalPrice.setVisibility(View.VISIBLE);
                tvOriginalPrice.setText(CommonUtils.formatPrice(goods.getOriginalPrice()));
                tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            tvOriginalPrice.setVisibility(View.GONE);
            ivExclusiveForStudents.setVisibility(View.GONE);
        }

        // 传入了规格 id/name 时按它们回填
        if (-1 != guigeId) {
            rlScreen.setVisibility(View.VISIBLE);
            tvSelected.setText("已选择");
            guigeTv.setVisibility(View.INVISIBLE);
            if (goods.isExist()) {
                tvScreen.setText(goods.getSpecName());
            } else {
                tvScreen.setText(guigeName);
            }
            rlScreen.setOnClickListener(new CourseDetailsClickListener(CourseDetailsActivity.this, 1));
        } else if (goods.getSpecItems() != null && !goods.getSpecItems().isEmpty()) {
            rlScreen.setVisibility(View.VISIBLE);
            //有规格
            specItems = goods.getSpecItems();
            goodsSkus = goods.getGoodsSku();
            rlScreen.setOnClickListener(new CourseDetailsButtonListener(this, 1));
        } else {
            rlScreen.setVisibility(View.GONE);
        }
        // A spec name sent by the server replaces whatever text was set above.
        if (!TextUtils.isEmpty(goods.getSpecName())) {
            tvScreen.setText(goods.getSpecName());
        }
        // Owned goods and goods with a paid deposit replace the row's click listener chosen above.
        if (goods.isExist()) {
            rlScreen.setOnClickListener(new CourseClickListener(CourseDetailsActivity.this, 2));
        } else if (goods.isDepositPaid()) {
            rlScreen.setOnClickListener(new CourseDetailsButtonListener(CourseDetailsActivity.this, 2));
        }
        updateSalesInfo();

        btQq.setOnClickListener(new CourseDetailsClickListener(CourseDetailsActivity.this, 0));
        updateBuyButtons();

        if (goods.isTreasureFlag()) {
            ll_webview.setOnClickListener(new CourseDetailClickListener(CourseDetailsActivity.this, 0));
        }

        // The intro page is loaded only if the intro tab is already checked when the data arrives;
        // switchTab itself only changes visibility.
        if (rbDes.isChecked()) {
            if (null != mWebView) {

                if (goods.getIconFlag() == 1) {
                    iv_11.setVisibility(View.VISIBLE);
                }

                mWebView.setVisibility(View.VISIBLE);
                mWebView.loadUrl(ApiUrls.courseIntroUrl(goodsId));
            }

        }
        // Tab listeners are set again on every load, replacing the previous ones.
        rbDes.setOnCheckedChangeListener(new CheckedChangeListener(CourseDetailsActivity.this, 0));
        rbCourse.setOnCheckedChangeListener(new SwitchCheckListener(CourseDetailsActivity.this, 1));
        rbTeacher.setOnCheckedChangeListener(new app.listeners.CheckedChangeListener(CourseDetailsActivity.this, 0));
        //合同
        if (courseBean.getAgreement() == 1) {
            deal_layout.setVisibility(View.VISIBLE);
        } else {
            deal_layout.setVisibility(View.GONE);
        }
        deal_layout.setOnClickListener(new CourseClickListener(CourseDetailsActivity.this, 1));
        if (detailData.isExperienceable()) {
            if (!goods.isFrontMoney()) {
                tvExperiencable.setVisibility(View.VISIBLE);
                tvExperiencable.setOnClickListener(new CourseDetailsButtonListener(CourseDetailsActivity.this, 1));
            } else {
                tvExperiencable.setVisibility(View.GONE);
            }
        } else {
            tvExperiencable.setVisibility(View.GONE);
        }

        // The course view is logged once per activity, not on every reload.
        if (firstLoad) {
            LogUtil2.logCourseView(goodsId + "", goods.getCurrentPrice());
            firstLoad = false;
        }

        if (TextUtils.isEmpty(detailData.getGroupDescription())) {
            tvPttag.setVisibility(View.GONE);
        } else {
            tvPttag.setVisibility(View.VISIBLE);
            tvPttag.setText(detailData.getGroupDescription());
        }

        // Group-buy info is requested only when the page should show group buying and the goods is
        // not owned.
        if (detailData.isShowGroupFlag() && !goods.isExist()) {
            //是否显示拼团,并且未参加此课
            llFastPt.setVisibility(View.VISIBLE);
            HttpParams params = new HttpParams();
            params.put("goodsId", goodsId);
            ((GetRequest) HttpHelper.get("https://api.platform.example/api/granary/groupPurchase/showGroupInfo",
                    params).tag(this)).execute(new GroupBuyInfoCallback(this));
        } else {
            llFastPt.setVisibility(View.GONE);
        }


        rlMoney.setOnClickListener(new CourseDetailsButtonListener(CourseDetailsActivity.this, 0));

        // Normal loads store the alert flag and may open the chat screen that was asked for after
        // a purchase.
        if (reason == DetailLoadReason.NORMAL) {
            PrefsStore.getInstance().putBoolean(ALERT_FLAG, goods.isAlertFlag());
            String goodsID = goodsId + "";
            try {
                JSONObject jsonGoodsIDAttr = new JSONObject();
                jsonGoodsIDAttr.put("goodsID", goodsID);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Cleared before fetching, so later normal reloads do not open the chat screen again.
            if (showWechatAfterPurchase) {
                showWechatAfterPurchase = false;
                getIntent().removeExtra("showWechatAfterPurchase");
                fetchWechatInfo();
            }

        } else {
            // After a group-purchase update, a non-zero group count opens the group-purchase
            // screen with the group size, prices, name and share link.
            if (goods.getGroupPurchaseCount() != 0) {
                Intent in = new Intent(CourseDetailsActivity.this, GrouppurchaseActivity.class);
                in.putExtra("groupPurchaseNum", goods.getGroupPurchaseNum());
                in.putExtra("groupPurchaseCount", goods.getGroupPurchaseCount());
                in.putExtra("money", goods.getCurrentPrice());
                in.putExtra("groupPurchasePrice", goods.getGroupPurchasePrice());
                in.putExtra("courseName", goods.getGoodsName());
                in.putExtra("url", goods.getGroupPurchaseShareUrl());
                startActivity(in);
            }
        }

    }

    /**
     * Fills the sales line and the countdown or stop-sale label from the current goods and
     * timeSnapshot. handleDetailLoaded calls it after any status reclassification.
     */
    public final void updateSalesInfo() {
        if (goods.getIsShowSales() == 1) {
            // Remaining seats are clamped at zero. For example, a limit of 100 with 30 paid gives
            // 70, and 120 paid gives -20, which becomes 0.
            int countall = goods.getLimitCount() - goods.getPayCount();
            if (countall < 0) {
                countall = 0;
            }
            if (goods.getProductStatus() == 0) {
                // A limit of -1 shows no seat count: the line is empty before sale and shows only
                // the buyer count once on sale.
                if (goods.getLimitCount() == -1) {
                    coursenum.setText("");
                } else {
                    coursenum.setText(MessageFormat.format(
                            "{0}人已购买，还剩{1}名额", goods.getPayCount(), countall));
                }
            } else {
                if (goods.getLimitCount() == -1) {
                    coursenum.setText(MessageFormat.format(
                            "{0}人已购买", goods.getPayCount()));
                } else {
                    coursenum.setText(MessageFormat.format(
                            "{0}人已购买，还剩{1}名额", goods.getPayCount(), countall));
                }
            }
        } else if (goods.getProductStatus() == 0) {
            String endTime = DateFormatter.getInstance()
                    .formatSaleTime(goods.getSellStartTime());
            String a3 = endTime + " 开售";
            SpannableString ss = new SpannableString(a3);
            // The red span runs from just after the first "人" to the first "开". When the formatted
            // time has no "人", indexOf gives -1, so the span starts at 0 and colours everything
            // before "开".
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4242"))
                    , ss.toString().indexOf("人") + 1, ss.toString().indexOf("开"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            coursenum.setText(ss);
        } else if (goods.getProductStatus() == 1) {
            coursenum.setText("火热售卖中");
        } else {
            coursenum.setText("已停售");
        }

        state.setVisibility(View.VISIBLE);
        // Without a plausible start time the label is hidden whatever the status is.
        if (!ServerClock.isReasonableTimestamp(goods.getSellStartTime())) {
            state.setVisibility(View.GONE);
        } else if (goods.getProductStatus() == 0) {
            state.updateCountdown();
        } else if (goods.getProductStatus() == 1) {
            // Falls back to the device clock when no server anchor was kept, which is the case for
            // goods already on sale at load time.
            ServerClock.TimeSnapshot clock = timeSnapshot;
            long now = clock == null ? System.currentTimeMillis()
                    : clock.projectedAt(SystemClock.elapsedRealtime());
            long endMs = goods.getSellEndTime();
            long msLeft = ServerClock.isReasonableTimestamp(endMs) ? endMs - now : 0L;
            // The stop-sale countdown appears only when under 3 days (259,200,000 ms) remain. For
            // example, 2 days left shows it, while 4 days left or an end already passed hides it.
            if (msLeft > 0L && msLeft < 3L * 24L * 3600_000L) {
                state.setText("距离停售：" + DateFormatter.getInstance().formatDuration(msLeft));
            } else {
                state.setVisibility(View.GONE);
            }
        } else {
            state.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for the course's chat customer-service entry and opens JoinWeChatActivity with it. A
     * non-200 code shows nothing, and a 200 code without data shows a toast.
     */
    public final void fetchWechatInfo() {
        HttpParams params = new HttpParams();
        params.put("courseId", courseId);
        ((GetRequest) HttpHelper.get(ApiUrls.joinWechatUrl(), params).tag(this))
                .execute(new DialogCallback(this) {
                    @Override
                    public final void onSuccess(HttpResult<String> r) {
                        // A result that arrives after the page has started closing is ignored.
                        if (isFinishing() || isDestroyed()) return;
                        if (r == null) {
                            showToast("信息加载失败，请稍后重试");
                            return;
                        }
                        JoinWxBean b = (JoinWxBean) CommonUtils.parseJson(JoinWxBean.class, r.data);
                        if (b == null) {
                            showToast("信息加载失败，请稍后重试");
                            return;
                        }
                        if (b.getCode() == 200) {
                            if (b.getData() != null) {
                                NewWechatBean wechat = b.getData();
                                Intent intent = new Intent(CourseDetailsActivity.this, JoinWeChatActivity.class);
                                intent.putExtra("online", 0);
                                intent.putExtra("wechatCustomerService", wechat);
                                startActivity(intent);
                            } else {
                                showToast("没有微信号");
                            }
                        }
                    }
                });
    }

    /**
     * Back-press path. It closes at once when nothing has loaded or the goods is owned; otherwise
     * it asks for the goods' coupon status first and hands the result to CourseBuyCallback.
     */
    public final void checkCouponThenExit() {
        if (goods == null) {
            finish();
            return;
        }
        if (goods.isExist()) {
            finish();
            return;
        }

        HttpParams params = new HttpParams();
        ((GetRequest) HttpHelper.get("https://api.platform.example/api/caraway/coupon/queryCouponStatus/" + goodsId,
                params).tag(this)).execute(new CourseBuyCallback(this, this));
    }

    /**
     * Listener passed to the share panel in shareGroupPurchase.
     */
    public final class ShareCallback implements UMShareListener {

        public ShareCallback() {
            new WeakReference<>(CourseDetailsActivity.this);
        }

        @Override
        public final void onStart(SHARE_MEDIA platform) {
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            } else if (platform == SHARE_MEDIA.QQ) {
            } else if (platform == SHARE_MEDIA.GOOGLEPLUS) {
            }
        }

        @Override
        public final void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public final void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public final void onCancel(SHARE_MEDIA platform) {
        }
    }


    /**
     * Shares the group-purchase link to the two chat targets. It returns silently when there is no
     * link and shows a toast when the link does not start with "http".
     */
    public final void shareGroupPurchase() {
        String shareUrl = goods.getGroupPurchaseShareUrl();
        int goodsNum = goods.getGroupPurchaseNum();
        String goodsPrice = "" + goods.getGroupPurchasePrice();
        String courseName = goods.getGoodsName();
        String goodsPrice1 = "" + goods.getCurrentPrice();
        if (shareUrl == null) return;
        if (!shareUrl.startsWith("http")) {
            Toast.makeText(this, "网址错误", Toast.LENGTH_SHORT).show();
            return;
        }
        UMImage thumb = new UMImage(CourseDetailsActivity.this, R.mipmap.dls_logo);
        thumb.compressFormat = Bitmap.CompressFormat.PNG;

        UMWeb web = new UMWeb(shareUrl);
        // The title combines the group size, the formatted group price, the formatted original
        // price and the goods name in one bracketed prefix.
        web.setTitle("【" + goodsNum + "人团" + CommonUtils.formatPrice(goodsPrice) + "元,原价" + CommonUtils.formatPrice(goodsPrice1) + "元】" + courseName); //标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("示例课堂");//描述
        new ShareAction(CourseDetailsActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new ShareCallback())
                .withMedia(web)
                .open();
    }


    /**
     * 购买的规格 id
     */
    public long specIds = -1L;

    /**
     * Coupon chosen for the current spec. Choosing another spec clears it
     * (SkuConfirmClickListener), and the coupon row falls back to the goods' own coupon.
     */
    public ActionInfo selectedCoupon;

    /**
     * Redraws the coupon row: the chosen coupon's value when one is held, else the goods' coupon
     * money; goods without a coupon hide the row.
     */
    public final void refreshCoupon() {
        if (goods == null) {
            return;
        }
        if (selectedCoupon != null && !TextUtils.isEmpty(selectedCoupon.getValue())) {
            rlConpon.setVisibility(View.VISIBLE);
            tvConponMoney.setText("¥" + CommonUtils.formatPrice(selectedCoupon.getValue()));
        } else if (goods.isCoupon()) {
            rlConpon.setVisibility(View.VISIBLE);
            tvConponMoney.setText("¥" + CommonUtils.formatPrice("" + goods.getCouponMoney()));
        } else {
            rlConpon.setVisibility(View.GONE);
        }
    }


    /**
     * Event handler run on the main thread at priority 100. "pt" reloads as a group-purchase
     * update, "courseRefresh" reloads normally, "guige" and "courseTag" close the page, and "返回弹窗"
     * requests alert info for position 0.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Command g_) {
        if (g_.action.equals("pt")) {
            loadCourseDetail(DetailLoadReason.GROUP_PURCHASE_UPDATED);
        } else if (g_.action.equals("guige")) {
            finish();
        } else if (g_.action.equals("courseRefresh")) {
            loadCourseDetail(DetailLoadReason.NORMAL);
        } else if (g_.action.equals("courseTag")) {
            finish();
        } else if (g_.action.equals("返回弹窗")) {
            HttpParams params = new HttpParams();
            params.put("goodsId", goodsId);
            params.put("position", 0);
            ((GetRequest) HttpHelper.get("https://api.platform.example/api/chili/goodsDetail/alertInfo",
                    params).tag(this)).execute(new DialogCallbackStub());
        }
    }

    @BindView(R.id.course_details_line)
    View vLine;
    /**
     * Server-time anchor from the last load when the goods was waiting for its sale start;
     * otherwise null. onDestroy also clears it.
     */
    public ServerClock.TimeSnapshot timeSnapshot;


    /**
     * Binds a section or chapter row of the schedule tree. Child rows are indented, a gift row
     * gets an icon in front of its name, and the arrow follows the expanded state.
     */
    public final void bindCourseGroupView(View view, String name, String progress,
                                          boolean giveaway, boolean expanded, boolean isChildItem) {
        // The holder is cached in the view tag, so a recycled row skips the findViewById calls.
        Object tag = view.getTag();
        CourseItemHolder holder;
        if (tag instanceof CourseItemHolder) {
            holder = (CourseItemHolder) tag;
        } else {
            holder = new CourseItemHolder();
            holder.content = view.findViewById(R.id.course_group_content);
            holder.name = (TextView) view.findViewById(R.id.id_course_name);
            holder.summary = (TextView) view.findViewById(R.id.id_course_summary);
            holder.stateIcon = (ImageView) view.findViewById(R.id.state_icon);
            holder.line = view.findViewById(R.id.id_line);
            view.setTag(holder);
        }

        // Child rows are indented by 12 dp converted to pixels, e.g. 33 px at density 2.75. Top
        // rows get 0, which also resets a recycled child row.
        int childIndentPx = isChildItem ? Math.round(12 * getResources().getDisplayMetrics().density) : 0;
        View content = holder.content;
        content.setPadding(childIndentPx, content.getPaddingTop(),
                holder.content.getPaddingRight(), holder.content.getPaddingBottom());

        if (giveaway) {
            // A placeholder character is placed before the name and then covered by the gift
            // drawable, so the icon sits inline with the text.
            SpannableString s = new SpannableString(StringUtils2.concat("赠", name));
            Drawable d = getResources().getDrawable(R.drawable.zengke);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            s.setSpan(new CenteredImageSpan(d), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.name.setText(s);
        } else {
            holder.name.setText(name);
        }
        holder.summary.setText(progress);
        holder.stateIcon.setImageResource(expanded
                ? R.drawable.course_up
                : R.drawable.course_down);
        holder.line.setVisibility(View.VISIBLE);
    }

    public static final class CourseItemHolder {
        public View content;
        public TextView name;
        public TextView summary;
        public ImageView stateIcon;
        public View line;
    }

    public static final class LessonViewHolder {
        public TextView indexView;
        public TextView nameView;
        public TextView teacherView;
        public TextView dateView;
        public TextView timeView;
        public TextView homeworkView;
    }

    /**
     * Free-lesson count and gift flag for one section; a negative count is stored as 0.
     */
    public static final class SectionInfo {
        public final int freeCount;
        public final boolean giveaway;

        public SectionInfo(int freeCount, boolean giveaway) {
            this.freeCount = Math.max(0, freeCount);
            this.giveaway = giveaway;
        }
    }

    public static final class LessonInfo {
        public final FolderLesson lesson;

        public LessonInfo(FolderLesson lesson) {
            this.lesson = lesson;
        }
    }


    /**
     * Opens the spec picker. blockIfOwned stops it for owned goods, and specItems must already be
     * set. The selection is reset each time, so every opening starts with nothing chosen and the
     * confirm button disabled until applySkuSelection finds a matching SKU.
     */
    public final void showSkuDialog(int orderType, int payType) {
        if (blockIfOwned("班型")) {
            return;
        }

        selectedSpecs = new HashMap<>();
        selectedSpecNames = new ArrayList<>();
        // One empty slot per group, so applySkuSelection can set any index directly.
        for (int i = 0; i < specItems.size(); i++) {
            selectedSpecNames.add(i, "");
        }
        MyDialog dialog = new MyDialog(this);
        dialog.widthMargin = 100;
        dialog.heightMargin = 100;
        // When the height mode changes on a dialog that is already showing, its size is marked
        // dirty and a new layout is requested; a dialog not yet shown only needs the field set.
        if (dialog.heightMode != -2) {
            dialog.heightMode = -2;
            if (dialog.isShowing() && dialog.contentView != null) {
                dialog.sizeDirty = true;
                dialog.rootLayout.forceLayout();
                dialog.rootLayout.requestLayout();
            }
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.product_pop_items, null);
        dialog.setView(inflate);
        ImageView leftImageView = (ImageView) inflate.findViewById(R.id.iv_close);
        leftImageView.setOnClickListener(new DispatchClickListener(dialog, 17));
        skuConfirmButton = (TextView) inflate.findViewById(R.id.btn_buy_input_message);
        skuPriceText = (TextView) inflate.findViewById(R.id.tv_shop_price);
        skuAttrText = (TextView) inflate.findViewById(R.id.tv_shop_attr);


        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_list);
        LinearLayoutManager manager = new AttrLayout(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new SkuAdapter(specItems));
        skuPriceText.setText(CommonUtils.formatPrice(goods.getCurrentPrice()));
        TextView shop_name = (TextView) inflate.findViewById(R.id.tv_shop_name);
        shop_name.setText(goods.getGoodsName());
        // The confirm listener receives the order type and pay type given here, plus the dialog so
        // it can close it.
        skuConfirmButton.setOnClickListener(new SkuConfirmClickListener(this, orderType, dialog, payType));
        skuConfirmButton.setClickable(false);
        dialog.show();
    }

    public boolean firstLoad = true;

    /**
     * The token bump makes any pending detail callback inactive. The sale countdown is stopped and
     * reset, a "discount" event is posted, event and share registrations are released, and the web
     * view is destroyed.
     */
    @Override
    public final void onDestroy() {
        loadToken += 1L;
        SaleCountdownTextView countdown = this.state;
        if (countdown != null) {
            countdown.resumed = false;
            countdown.removeCallbacks(countdown.ticker);
            this.state.reset();
        }
        timeSnapshot = null;
        super.onDestroy();
        EventBus.getDefault().post(new Command("discount"));
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
        ViewGroup webView = this.mWebView;
        if (null != webView) {
            try {
                webView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the given text on the main button, with a disabled background and clicks switched off.
     */
    public final void setBuyButtonDisabled(String text) {
        tvBuy.setText(text);
        tvBuy.setBackgroundResource(R.drawable.item_no_buybtn_bg);
        tvBuy.setClickable(false);
    }

    public final void hideGroupButtons() {
        llGroupBuy.setVisibility(View.GONE);
        llGroupBuyAll.setVisibility(View.GONE);
    }


    /**
     * Reports a buy-button tap with the goods id, name, button text and the purchase source from
     * the intent.
     */
    public final void trackBuyClick(String event) {
        EventTracker.trackBuyClick(
                String.valueOf(goodsId), goods.getGoodsName(), event, purchaseSource
        );
    }

    /**
     * Builds a page event for the course detail, adding the goods id, the tab name and, when
     * loaded, the goods name.
     */
    public final void trackPageView(String tabName) {
        try {
            JSONObject object = EventTracker.buildPageEvent("课程详情", getClass().getName(), currentCode);
            object.put("commodity_id", String.valueOf(goodsId));
            object.put("commodity_detail_type", tabName);
            NewCourseDetailBean.DataBean.GoodsBean bean = goods;
            if (bean != null) {
                object.put("commodity_name", bean.getGoodsName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after a tag tap for one group; an option index below 0 means the group was cleared.
     * It rebuilds the attribute text from the non-empty names, each followed by a space, then
     * looks up the SKU for the current selection.
     */
    public static void applySkuSelection(CourseDetailsActivity activity, int optionIndex,
                                         NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean specItem) {
        for (int j = 0; j < activity.specItems.size(); j++) {
            if (specItem.getId() == activity.specItems.get(j).getId()) {
                activity.selectedSpecNames.set(j, optionIndex < 0 ? "" : specItem.getItems().get(optionIndex).getName());
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String str : activity.selectedSpecNames) {
            if (!str.isEmpty()) {
                sb.append(str).append(" ");
            }
        }
        activity.skuAttrText.setText(sb);

        NewCourseDetailBean.DataBean.GoodsBean.GoodsSkuBean matchedSku = findMatchingSku(activity.specItems.size(),
                activity.selectedSpecs.values(), activity.goodsSkus);
        // With no match the dialog shows the goods' current price; with a match it shows that
        // SKU's price.
        activity.skuPriceText.setText(CommonUtils.formatPrice(matchedSku == null
                ? activity.goods.getCurrentPrice() : matchedSku.getPrice()));

        List<NewCourseDetailBean.DataBean.GoodsBean.GoodsSkuBean> skus = activity.goodsSkus;
        // The text says confirm whenever any SKU exists and sold out otherwise, but the button is
        // enabled, with the active background, only when a SKU matched.
        activity.skuConfirmButton.setText(skus != null && !skus.isEmpty() ? "确定" : "已售罄");
        activity.skuConfirmButton.setBackgroundResource(matchedSku == null
                ? R.drawable.item_no_buybtn_bg
                : R.drawable.bg_button_dark_orange_gradient_corner);
        activity.skuConfirmButton.setClickable(matchedSku != null);
    }

    /**
     * Returns the first SKU whose comma-split specs have the same count as the selection and
     * contain all of it. A partial selection, zero groups or a null list return null. For example,
     * with 2 groups and the selection {"3-7","4-9"}, a SKU with specs "4-9,3-7" matches.
     */
    public static NewCourseDetailBean.DataBean.GoodsBean.GoodsSkuBean findMatchingSku(int specCount,
            Collection<?> selected, List<NewCourseDetailBean.DataBean.GoodsBean.GoodsSkuBean> skus) {
        if (specCount != 0 && selected.size() == specCount && skus != null) {
            for (NewCourseDetailBean.DataBean.GoodsBean.GoodsSkuBean sku : skus) {
                if (sku != null && sku.getSpecs() != null) {
                    List<String> specs = Arrays.asList(sku.getSpecs().split(","));
                    if (specs.size() == selected.size() && specs.containsAll(selected)) {
                        return sku;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only for a parsable number equal to zero, such as "0" or "0.00". Null, empty or
     * non-numeric text counts as not free.
     */
    public static boolean isZeroPrice(String price) {
        if (price == null || price.isEmpty()) {
            return false;
        }
        try {
            return new BigDecimal(price).signum() == 0;
        } catch (NumberFormatException ignored) {
            return false;
        }
    }

    /**
     * Requests the lessons of one folder at most once at a time. Ids of 0 or below are ignored,
     * loaded folders are skipped, and the add to loadingFolders returns false while a request is
     * in flight, so repeated expands send one request.
     */
    public static void loadFolderItems(CourseDetailsActivity activity, long folderId) {
        if (folderId > 0L) {
            if (!activity.loadedFolders.contains(folderId) && activity.loadingFolders.add(folderId)) {
                HttpParams params = new HttpParams();
                params.put("courseId", activity.courseId);
                params.put("groupId", folderId);
                ((GetRequest) HttpHelper.get("https://api.platform.example/api/celery/courseGroup/publicFolderItems",
                        params).tag(activity)).execute(new FolderItemsCallback(activity, activity, folderId));
            }
        }
    }

    /**
     * Adds the id of every content node and recurses into the children of every node, content
     * nodes included.
     */
    public static void collectFolderIds(HashSet set, List list) {
        for (FolderTreeResponse.FolderNode node : (List<FolderTreeResponse.FolderNode>) list) {
            if (node == null) {
                continue;
            }
            if (node.isContentNode()) {
                set.add(node.getId());
            }
            collectFolderIds(set, node.getChildren());
        }
    }

    // 收集直接挂载课程的文件夹
    public static void collectLeafFolders(List list, ArrayList out) {
        // Unlike collectFolderIds, this stops at a content node and does not look into its
        // children.
        for (FolderTreeResponse.FolderNode node : (List<FolderTreeResponse.FolderNode>) list) {
            if (node == null) {
                continue;
            }
            if (node.isContentNode()) {
                out.add(node);
                continue;
            }
            collectLeafFolders(node.getChildren(), out);
        }
    }

    /**
     * Adds one lesson to the chapter if one is given, otherwise to the section. The id joins
     * folder id, lesson id and position, e.g. folder 12, lesson 5 at index 0 gives
     * "public-folder-lesson:12:5:0", so repeated lesson ids in one folder stay distinct.
     */
    public final void addFolderLesson(CourseHierarchy.Section section, CourseHierarchy.Chapter chapter, long folderId,
                                      FolderLesson item, int index) {
        if (item == null) {
            return;
        }
        String lessonId = "public-folder-lesson:" + folderId + ":" + item.getId() + ":" + index;
        CourseHierarchy.Lesson lesson = new CourseHierarchy.Lesson(lessonId, item.getTitle()).playable(false);
        if (chapter != null) {
            chapter.addLesson(lesson);
        } else if (section != null) {
            section.addLesson(lesson);
        }
        lessonInfos.put(lessonId, new LessonInfo(item));
    }

    /**
     * Rebuilds the whole tree from scratch and hands it to the view. Lessons appear only for
     * folders already present in folderLessons, so it is run again after each folder's items
     * arrive.
     */
    public final void rebuildHierarchy() {
        // 没有目录树数据时用旧版课程分组数据
        if (sections.isEmpty() && !groups.isEmpty()) {
            ArrayList<CourseHierarchy.Section> list = new ArrayList<>();
            // The lookup maps are cleared first, so ids from a previous build cannot point at
            // nodes that no longer exist.
            sectionFolderIds.clear();
            chapterFolderIds.clear();
            lessonInfos.clear();
            sectionInfos.clear();
            for (int i = 0; i < groups.size(); i++) {
                CourseGroupBean.DataBean bean = (CourseGroupBean.DataBean) groups.get(i);
                if (bean != null) {
                    List items = bean.getItems();
                    int count = items == null ? 0 : items.size();
                    // Older groups become sections whose total is their item count, with lessons
                    // added immediately and no free-lesson count.
                    CourseHierarchy.Section section = new CourseHierarchy.Section("legacy-public-section:"
                            + bean.getId(), bean.getName()).progress(0, count);
                    sectionInfos.put(section.getId(), new SectionInfo(0, bean.isGiveaway()));
                    if (items != null) {
                        for (int j = 0; j < items.size(); j++) {
                            CourseGroupBean.DataBean.CourseItem item = (CourseGroupBean.DataBean.CourseItem) items.get(j);
                            if (item != null) {
                                addFolderLesson(section, null, bean.getId(), FolderLesson.from(item), j);
                            }
                        }
                    }
                    list.add(section);
                }
            }
            courseHierarchyView.setData(list);
            return;
        }
        ArrayList<CourseHierarchy.Section> list = new ArrayList<>();
        sectionFolderIds.clear();
        chapterFolderIds.clear();
        lessonInfos.clear();
        sectionInfos.clear();
        for (FolderTreeResponse.FolderNode node : (ArrayList<FolderTreeResponse.FolderNode>) sections) {
            if (node == null) {
                continue;
            }
            String sectionId = "public-folder-section:" + node.getId();
            CourseHierarchy.Section section = new CourseHierarchy.Section(sectionId, node.getName())
                    .progress(0, node.getItemCount());
            sectionInfos.put(sectionId, new SectionInfo(node.getFreeCount(), node.getGiveaway() == 1));
            // A top-level content node becomes a section holding lessons directly. Any other node
            // becomes a section whose chapters are the nearest content folders beneath it.
            if (node.isContentNode()) {
                sectionFolderIds.put(sectionId, node.getId());
                long folderId = node.getId();
                List lessons = (List) folderLessons.get(folderId);
                if (lessons != null) {
                    for (int i = 0; i < lessons.size(); i++) {
                        addFolderLesson(section, null, folderId, (FolderLesson) lessons.get(i), i);
                    }
                }
            } else {
                ArrayList leaves = new ArrayList<>();
                collectLeafFolders(node.getChildren(), leaves);
                for (FolderTreeResponse.FolderNode leaf : (ArrayList<FolderTreeResponse.FolderNode>) leaves) {
                    String chapterId = "public-folder-chapter:" + leaf.getId();
                    CourseHierarchy.Chapter chapter = new CourseHierarchy.Chapter(chapterId, leaf.getName())
                            .progress(0, leaf.getItemCount());
                    chapterFolderIds.put(chapterId, leaf.getId());
                    long folderId = leaf.getId();
                    List lessons = (List) folderLessons.get(folderId);
                    if (lessons != null) {
                        for (int i = 0; i < lessons.size(); i++) {
                            addFolderLesson(null, chapter, folderId, (FolderLesson) lessons.get(i), i);
                        }
                    }
                    section.addChapter(chapter);
                }
            }
            list.add(section);
        }
        courseHierarchyView.setData(list);
    }

    /**
     * Installs the row layouts, binders and expand listener once. Expanding a section or clicking
     * a chapter that is mapped to a folder starts loading that folder's lessons.
     */
    public final void setupHierarchyView() {
        if (hierarchyInitialized) {
            return;
        }
        hierarchyInitialized = true;
        courseHierarchyView.setExpandFirstItem(false);
        courseHierarchyView.setInternalScrollingEnabled(false);
        courseHierarchyView.setSectionItemLayout(R.layout.item_course_group, new SectionItemBinder(this, 21));
        courseHierarchyView.setChapterItemLayout(R.layout.item_course_group, new CourseDiscountClickListener(this));
        courseHierarchyView.setLessonItemLayout(R.layout.item_course_child, new LessonItemBinder(this, 5));
        courseHierarchyView.setOnNodeExpandListener(new CourseHierarchyView.NodeExpandListener() {
            @Override
            public final void onChapterClicked(CourseHierarchy.Chapter chapter) {
                Long folderId = (Long) chapterFolderIds.get(chapter.getId());
                if (folderId != null) {
                    CourseDetailsActivity.loadFolderItems(CourseDetailsActivity.this, folderId);
                }
            }

            @Override
            public final void onSectionExpanded(CourseHierarchy.Section section) {
                Long folderId = (Long) sectionFolderIds.get(section.getId());
                if (folderId != null) {
                    CourseDetailsActivity.loadFolderItems(CourseDetailsActivity.this, folderId);
                }
            }
        });
    }

    /**
     * Clears the in-flight mark so the folder can be requested again, collapses whichever node
     * shows that folder, and shows the message, unless the page is closing.
     */
    public final void onFolderItemsFailed(long folderId, String message) {
        loadingFolders.remove(folderId);
        if (!isFinishing() && !isDestroyed()) {
            String sectionId = "public-folder-section:" + folderId;
            // The section id is tried first because sectionFolderIds holds only directly mapped
            // sections; any other folder is treated as a chapter.
            if (sectionFolderIds.containsKey(sectionId)) {
                courseHierarchyView.collapseSection(sectionId);
            } else {
                courseHierarchyView.collapseChapter("public-folder-chapter:" + folderId);
            }
            showToast(message);
        }
    }

    /**
     * Intent for the agreement purchase screen. specIds is added only when a spec id came in the
     * original intent.
     */
    public final Intent createDealIntent() {
        Intent intent = new Intent(this, DealBuyActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("data", detailData);
        intent.putExtra("qqkey", goods.getAndroidKey());
        if (-1L != guigeId) {
            intent.putExtra("specIds", specIds);
        }
        return intent;
    }

    /**
     * Correction-class goods (flag 1) open the category list; all others open the plain course
     * list.
     */
    public final Intent createMyCourseIntent() {
        NewCourseDetailBean.DataBean.GoodsBean bean = goods;
        Intent intent;
        if (bean != null && bean.getIsCorrectionClass() == 1) {
            intent = new Intent(this, MyCourseCategoryListActivity.class);
        } else {
            intent = new Intent(this, MyCourseActivity.class);
        }
        intent.putExtra("courseId", courseId);
        return intent;
    }

    /**
     * Shows the job-position row only for job-protected goods. The row is clickable unless the job
     * is locked and the goods is not owned. Its text reports a bound job, an owned goods, missing
     * binding data, or the current choice.
     */
    public final void updateJobPositionView() {
        boolean jobProtected = goods != null && goods.getJobProtect() == 1;
        boolean jobLocked = PurchaseJobResolver.isAlreadyPurchased(0, goods);
        boolean purchased = goods != null && goods.isExist();
        rlJobPosition.setVisibility(jobProtected ? View.VISIBLE : View.GONE);
        rlJobPosition.setOnClickListener(jobProtected && (!jobLocked || purchased)
                ? new CourseDetailsButtonListener(this, 0) : null);
        rlJobPosition.setClickable(jobProtected && (!jobLocked || purchased));
        String text;
        if (jobLocked) {
            text = goods != null && goods.getJobId() > 0
                    ? "已绑定岗位（不可更换）"
                    : purchased ? "已购买（不可更换岗位）"
                    : "绑定岗位信息缺失";
        } else {
            PurchaseJobSelection selection = purchaseJobSelection;
            text = selection != null && !TextUtils.isEmpty(selection.name) ? purchaseJobSelection.name : "报考岗位";
        }
        tvSelectedJobPosition.setText(text);
    }

    /**
     * Opens the job picker for unowned goods whose job is not locked. Request code 2101 is matched
     * in onActivityResult.
     */
    public final void openJobPosition() {
        if (blockIfOwned("职位")) {
            return;
        }
        if (PurchaseJobResolver.isAlreadyPurchased(0, goods)) {
            return;
        }
        Intent intent = new Intent(this, JobPositionActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goodsSkuId", specIds);
        startActivityForResult(intent, 2101);
    }

    /**
     * Sets the deposit, main and group buttons from the goods state. The deposit block runs first;
     * then exactly one of sold out, owned, not on sale, on sale, stopped or unavailable applies,
     * and the student-exclusive check overrides the result last.
     */
    public final void updateBuyButtons() {
        if (goods.isFrontMoney()) {
            tvByMoney.setVisibility(View.VISIBLE);
            // Without a deposit amount, both the deposit row and the deposit button are hidden
            // even when the goods takes deposits.
            if (goods.getFrontMoney() != null) {
                rlMoney.setVisibility(View.VISIBLE);
                tvMoneyContent.setText(Html.fromHtml(
                        "交<a><font color=\"#FF4242\">" + CommonUtils.formatPrice("" + goods.getFrontMoney()) + "元定金</a>可占座报名"));
            } else {
                rlMoney.setVisibility(View.GONE);
                tvByMoney.setVisibility(View.GONE);
            }
            if (goods.isDepositPaid()) {
                tvBuy.setVisibility(View.GONE);
                if (goods.getFrontMoney() != null) {
                    tvHandMoney.setVisibility(View.VISIBLE);
                    tvHandMoney.setText("已付定金¥" + CommonUtils.formatPrice(goods.getFrontMoney()));
                } else {
                    tvHandMoney.setVisibility(View.GONE);
                }
                tvByMoney.setText("支付尾款");
                tvByMoney.setClickable(true);
                tvByMoney.setTextColor(Color.parseColor("#ffffff"));
                tvByMoney.setBackgroundResource(R.drawable.bg_button_dark_orange_gradient_corner);
            } else {
                tvBuy.setVisibility(View.VISIBLE);
                tvHandMoney.setVisibility(View.GONE);
                tvByMoney.setText("支付定金");
                tvByMoney.setClickable(true);
                tvByMoney.setTextColor(Color.parseColor("#FF4242"));
                tvByMoney.setBackgroundResource(R.drawable.pt_btn_bg);
            }
        } else {
            rlMoney.setVisibility(View.GONE);
            tvByMoney.setVisibility(View.GONE);
            tvHandMoney.setVisibility(View.GONE);
        }

        // Sold out means the paid count has reached a positive limit and no deposit is awaiting
        // its balance. For example, a limit of 50 with 50 paid is sold out, while a limit of 0 is
        // never treated as sold out.
        if (goods.getPayCount() >= goods.getLimitCount()
                && goods.getLimitCount() > 0
                && !(goods.isFrontMoney() && goods.isDepositPaid())) {
            tvByMoney.setVisibility(View.GONE);
            if (goods.isExist()) {
                showViewButton();
            } else {
                setBuyButtonDisabled("售罄");
            }
            hideGroupButtons();
            tvBuy.setVisibility(View.VISIBLE);
        } else if (goods.isExist()) {
            tvByMoney.setVisibility(View.GONE);
            showViewButton();

            hideGroupButtons();
            tvBuy.setVisibility(View.VISIBLE);
        } else if (goods.getProductStatus() == 0) {
            tvByMoney.setVisibility(View.GONE);
            setBuyButtonDisabled("未开售");

            hideGroupButtons();
            tvBuy.setVisibility(View.VISIBLE);
        } else if (goods.getProductStatus() == 1) {
            if (goods.isFrontMoney()) {
                tvByMoney.setVisibility(View.VISIBLE);
            } else {
                tvByMoney.setVisibility(View.GONE);
            }
            // Goods with specs open the spec dialog from the main button when no spec is chosen
            // yet, and go straight to buyWithMode otherwise. Agreement goods use the signing flow
            // instead.
            if (goods.getSpecItems() != null && !goods.getSpecItems().isEmpty()) {
                if (courseBean.getAgreement() == 1 && !goods.isExist()) {
                    if (goods.isDepositPaid()) {
                        tvBuy.setVisibility(View.GONE);
                    } else {
                        tvBuy.setVisibility(View.VISIBLE);
                    }
                    tvBuy.setText("签约报名");
                    tvBuy.setBackgroundResource(R.drawable.bg_button_dark_orange_gradient_corner);
                    tvBuy.setClickable(true);
                    tvBuy.setOnClickListener(new CourseClickListener(CourseDetailsActivity.this, 3));
                    if (goods.isDepositPaid()) {
                        showSignupButton();
                    } else {
                        tvByMoney.setOnClickListener(new CourseDetailsButtonListener(CourseDetailsActivity.this, 3));
                    }
                } else {
                    if (goods.isDepositPaid()) {
                        tvBuy.setVisibility(View.GONE);
                    } else {
                        tvBuy.setVisibility(View.VISIBLE);
                    }
                    tvBuy.setText("立即报名");
                    tvBuy.setBackgroundResource(R.drawable.bg_button_dark_orange_gradient_corner);
                    tvBuy.setClickable(true);
                    tvBuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (tracker.shouldIgnoreClick(null)) {
                                return;
                            }
                            trackBuyClick(tvBuy.getText().toString());
                            LogUtil2.logBuyClick(goodsId + "", goods.getCurrentPrice());
                            // -1 means no spec chosen yet, so the dialog runs first with a
                            // full-purchase pay type.
                            if (specIds == -1L) {
                                showSkuDialog(1, DEFAULT_MODE);
                            } else {
                                buyWithMode(DEFAULT_MODE);
                            }
                        }
                    });
                    if (goods.isDepositPaid()) {
                        showSignupButton();
                    } else {
                        tvByMoney.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (tracker.shouldIgnoreClick(null)) {
                                    return;
                                }

                                trackBuyClick(tvByMoney.getText().toString());
                                LogUtil2.logBuyClick(goodsId + "", goods.getCurrentPrice());
                                if (specIds == -1L) {
                                    showSkuDialog(1, 1);
                                } else {
                                    buyWithMode(1);
                                }
                            }
                        });
                    }
                }
                hideGroupButtons();
            } else if (goods.isGroupPurchase()) {
                // Group status 1 turns both buttons into group detail and invite actions; any
                // other status shows the solo price and the group price.
                if (goods.isGroupPurchase() && goods.getGroupPurchaseStatus() == 1) {
                    tvGroupBuyAllMoney.setVisibility(View.GONE);
                    tvGroupBuyAll.setText("拼团详情");
                    tvGroupBuyAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvGroupNumAll.setVisibility(View.GONE);
                    tvGroupBuyMoney.setVisibility(View.GONE);
                    tvGroupBuy.setText("邀请好友");
                    tvGroupBuy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvGroupNum.setVisibility(View.GONE);
                } else {
                    tvGroupBuyAll.setText(CommonUtils.formatPrice("" + goods.getCurrentPrice()));
                    tvGroupNumAll.setText("单独购买");
                    tvGroupBuy.setText(CommonUtils.formatPrice(goods.getGroupPurchasePrice()));
                    tvGroupNum.setText("我要开团");
                    tvGroupNum.setVisibility(View.VISIBLE);
                }
                llGroupBuy.setVisibility(View.VISIBLE);
                llGroupBuyAll.setVisibility(View.VISIBLE);
                if (goods.getGroupPurchaseStatus() != 1) {
                    if (needContact) {
                        llGroupBuy.setOnClickListener(new CourseDetailClickListener(CourseDetailsActivity.this, 3));
                    } else {
                        llGroupBuy.setOnClickListener(new CourseDetailsClickListener(CourseDetailsActivity.this, 3));
                    }
                    if (needContact) {
                        llGroupBuyAll.setOnClickListener(new CourseBuyClickListener(CourseDetailsActivity.this));
                    } else {
                        if (isZeroPrice(goods.getCurrentPrice())) {
                            llGroupBuyAll.setOnClickListener(new CourseDiscountClickListener(CourseDetailsActivity.this));
                        } else {
                            llGroupBuyAll.setOnClickListener(new CoursePurchaseClickListener(CourseDetailsActivity.this));
                        }
                    }
                } else {
                    llGroupBuy.setOnClickListener(new CourseDetailsButtonListener(this, 4));
                    llGroupBuyAll.setOnClickListener(new CourseClickListener(CourseDetailsActivity.this, 4));
                }
            } else {
                if (goods.isDepositPaid()) {
                    tvBuy.setVisibility(View.GONE);
                } else {
                    tvBuy.setVisibility(View.VISIBLE);
                }
                if (courseBean.getAgreement() == 1 && !goods.isExist()) {
                    tvBuy.setText("签约报名");
                    tvBuy.setBackgroundResource(R.drawable.bg_button_dark_orange_gradient_corner);
                    tvBuy.setClickable(true);
                    tvBuy.setOnClickListener(new CourseDetailsClickListener(CourseDetailsActivity.this, 2));
                    if (goods.isDepositPaid()) {
                        showSignupButton();
                    } else {
                        tvByMoney.setOnClickListener(new CourseDetailsButtonListener(this, 2));
                    }
                } else {
                    showSignupButton();
                }
            }
        } else if (goods.getProductStatus() == 2) {
            if (goods.isDepositPaid()) {
                tvBuy.setVisibility(View.GONE);
                if (goods.getFrontMoney() != null) {
                    tvHandMoney.setVisibility(View.VISIBLE);
                    tvHandMoney.setText("已付定金¥" + CommonUtils.formatPrice(goods.getFrontMoney()));
                } else {
                    tvHandMoney.setVisibility(View.GONE);
                }
                tvByMoney.setText("支付尾款");
                tvByMoney.setClickable(true);
                tvByMoney.setTextColor(Color.parseColor("#ffffff"));
                tvByMoney.setBackgroundResource(R.drawable.bg_button_dark_orange_gradient_corner);
                tvByMoney.setOnClickListener(new CourseDetailsButtonListener(CourseDetailsActivity.this, 2));
            } else {
                tvByMoney.setVisibility(View.GONE);
                setBuyButtonDisabled("停售");
                hideGroupButtons();
                tvBuy.setVisibility(View.VISIBLE);
            }
        } else {
            tvByMoney.setVisibility(View.GONE);
            setBuyButtonDisabled("不可购买");
            hideGroupButtons();
            tvBuy.setVisibility(View.VISIBLE);
        }

        // Applied last, so goods restricted to students show as exclusive to non-student users
        // whatever state was chosen above.
        if (goods.isVipPeculiar() && !goods.isVip()) {
            setBuyButtonDisabled("学员专享");
        }
    }

    /**
     * Main button for owned goods.
     */
    public final void showViewButton() {
        tvBuy.setText("立即查看");
        tvBuy.setClickable(true);
        tvBuy.setBackgroundResource(R.drawable.bg_button_dark_orange_gradient_corner);
        tvBuy.setOnClickListener(new CourseDetailsButtonListener(this, 3));
    }

    /**
     * Main button for a plain sign-up. It is wired three ways: contact-required goods open the buy
     * screen with a mode matching the deposit state, free goods order directly, and paid goods
     * open the buy screen at the current price.
     */
    public final void showSignupButton() {
        tvBuy.setText("立即报名");
        tvBuy.setBackgroundResource(R.drawable.bg_button_dark_orange_gradient_corner);
        tvBuy.setClickable(true);
        if (needContact) {
            tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tracker.shouldIgnoreClick(null)) {
                        return;
                    }
                    trackBuyClick(tvBuy.getText().toString());
                    LogUtil2.logBuyClick(goodsId + "", goods.getCurrentPrice());
                    Intent intent = createBuyIntent(goods.getCurrentPrice());
                    intent.putExtra("ascQQGroupJoinKeys", goods.getAndroidKey());
                    applyBuyExtras(intent);
                    startActivity(intent);
                }
            });
            tvByMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tracker.shouldIgnoreClick(null)) {
                        return;
                    }
                    trackBuyClick(tvByMoney.getText().toString());
                    LogUtil2.logBuyClick(goodsId + "", goods.getCurrentPrice());
                    Intent intent = createBuyIntent(goods.getCurrentPrice());
                    intent.putExtra("ascQQGroupJoinKeys", goods.getAndroidKey());
                    if (goods.isDepositPaid()) {
                        intent.putExtra("mode", 2);
                    } else {
                        intent.putExtra("mode", 1);
                    }
                    applyBuyExtras(intent);
                    startActivity(intent);
                }
            });
        } else {
            if (isZeroPrice(goods.getCurrentPrice())) {
                tvBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tracker.shouldIgnoreClick(null)) {
                            return;
                        }

                        trackBuyClick(tvBuy.getText().toString());
                        LogUtil2.logBuyClick(goodsId + "", goods.getCurrentPrice());
                        purchaseCourse();
                    }
                });
                tvByMoney.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tracker.shouldIgnoreClick(null)) {
                            return;
                        }

                        trackBuyClick(tvByMoney.getText().toString());
                        LogUtil2.logBuyClick(goodsId + "", goods.getCurrentPrice());
                        purchaseCourse();
                    }
                });
            } else {
                tvBuy.setClickable(true);
                tvBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tracker.shouldIgnoreClick(null)) {
                            return;
                        }

                        trackBuyClick(tvBuy.getText().toString());
                        LogUtil2.logBuyClick(goodsId + "", goods.getCurrentPrice());
                        Intent intent = createBuyIntent(goods.getCurrentPrice());
                        if (!TextUtils.isEmpty(goods.getAndroidKey())) {
                            intent.putExtra("ascQQGroupJoinKeys", goods.getAndroidKey());
                        }
                        applyBuyExtras(intent);
                        startActivity(intent);
                    }
                });
                tvByMoney.setOnClickListener(new CourseDetailsButtonListener(CourseDetailsActivity.this, 2));
            }
        }
    }


    /**
     * Free goods without contact needs order directly. Anything else opens the buy screen with
     * purchasePrice, the spec text and the given mode; group join keys are added only for paid
     * goods.
     */
    public final void buyWithMode(int mode) {
        boolean free = isZeroPrice(purchasePrice);
        if (!needContact && free) {
            purchaseCourse();
            return;
        }

        Intent intent = createBuyIntent(purchasePrice);
        intent.putExtra("tvMomey", tvScreen.getText().toString());
        if (!free) {
            intent.putExtra("ascQQGroupJoinKeys", goods.getAndroidKey());
        }
        intent.putExtra("mode", mode);
        applyBuyExtras(intent);
        startActivity(intent);
    }

    /**
     * Returns true when no job binding is needed or a job id resolves for this mode. Otherwise it
     * shows a toast for a locked purchase or opens the picker, and returns false in both cases.
     */
    public final boolean checkJobPosition(int mode) {
        if (goods == null || goods.getJobProtect() != 1) {
            return true;
        }
        boolean serverBound = PurchaseJobResolver.resolveJobId(goodsId, mode, goods, purchaseJobSelection) > 0L;
        if (serverBound) {
            return true;
        }
        if (PurchaseJobResolver.isAlreadyPurchased(mode, goods)) {
            showToast("绑定岗位信息缺失，请刷新课程或联系客服");
            return false;
        }
        openJobPosition();
        return false;
    }


    /**
     * Free purchase. Goods without job protection or a bound job, and without a valid selection
     * for this goods id, create an order directly with order type 0 and pay type 9. All other
     * cases open the buy screen at price "0" in mode 0.
     */
    public final void purchaseCourse() {
        if (!checkJobPosition(0)) {
            return;
        }
        if (goods.getJobProtect() != 1 && goods.getJobId() <= 0) {
            PurchaseJobSelection selection = purchaseJobSelection;
            if (selection == null || !selection.isValidFor(goodsId)) {
                HashMap<String, Object> param = new HashMap<>();
                param.put("goodsId", goodsId);
                long skuId = specIds;
                if (-1L != skuId) {
                    param.put("goodsSkuId", skuId);
                }
                param.put("orderType", 0);
                param.put("payType", 9);
                // Live fields are sent only as a complete set of course, schedule and room.
                if (liveCourseId > 0L && liveCourseScheduleId > 0L && !TextUtils.isEmpty(liveRoomId)) {
                    param.put("courseId", liveCourseId);
                    param.put("courseScheduleId", liveCourseScheduleId);
                    param.put("roomId", liveRoomId);
                }
                String data = StringUtils2.toJson(param);
                ((PostRequest) new LoggedPostRequest("https://api.platform.example/api/granary/order/create", data)
                        .tag(this)).execute(new CoursePurchaseCallback(this, this));
                return;
            }
        }
        Intent intent = createBuyIntent("0");
        intent.putExtra("mode", 0);
        startActivity(intent);
    }

    /**
     * Shows a toast naming the attribute and returns true when the goods is owned; callers stop
     * when it returns true.
     */
    public final boolean blockIfOwned(String attrName) {
        NewCourseDetailBean.DataBean.GoodsBean bean = goods;
        if (bean != null && bean.isExist()) {
            showToast("已购买，" + attrName + "不能改变，详情联系客服");
            return true;
        }
        return false;
    }

    private static final String NEED_BUYER_QQ = "needBuyerQQ";

    public final void applyBuyExtras(Intent intent) {
        BuyCourseIntents.putGoodsExtras(intent, goods);
    }

    /**
     * Every buy intent carries the detail, course id, spec id, price, contact flag and purchase
     * source, so screens opened from here share one payload.
     */
    public final Intent createBuyIntent(String price) {
        return BuyCourseIntents.buildBuyIntent(this, detailData, courseId, specIds, price, needContact, purchaseSource);
    }

    /**
     * Spec name and id passed in by the caller; -1 means none was passed, and the spec picker path
     * is used instead.
     */
    public String guigeName = "";
    public long guigeId = -1L;

    private static final String USER_ID_LIGHT = "user_id_light";
    private static final String ALERT_FLAG = "alertFlag";
    private static final String TREASURE_URL = "treasureUrl";

    @Override
    public final int getContentLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    public final void onRetry() {
        loadCourseDetail(DetailLoadReason.NORMAL);
    }

    /**
     * Source label for purchase tracking; the intent's "purchase_source" replaces the default when
     * non-empty.
     */
    public String purchaseSource = "其他";

    //岗位选择
    public PurchaseJobSelection purchaseJobSelection;
    /**
     * Index of the visible tab: 0 intro, 1 schedule, 2 teachers.
     */
    public int currentTab = 0;//当前顶tab状态

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The restored job selection is read first, so the spec-id check further down can discard
        // it.
        super.onCreate(savedInstanceState);
        ActivityStack.pushActivity(this);
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            purchaseJobSelection = (PurchaseJobSelection) savedInstanceState.getSerializable("purchaseJobSelection");
        }
        showWechatAfterPurchase = savedInstanceState != null
                ? savedInstanceState.getBoolean("showWechatAfterPurchase", false)
                : getIntent().getBooleanExtra("showWechatAfterPurchase", false);
        // The goods id comes from the extra named "courseId"; the real course id only arrives with
        // the detail response.
        goodsId = getIntent().getLongExtra("courseId", 0L);
        getIntent().getIntExtra("type", 0);

        liveCourseId = getIntent().getLongExtra("liveCourseId", 0L);
        liveCourseScheduleId = getIntent().getLongExtra("liveCourseScheduleId", 0L);
        liveRoomId = getIntent().getStringExtra("liveRoomId");

        guigeId = getIntent().getLongExtra("guigeId", -1L);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("purchase_source"))) {
            purchaseSource = getIntent().getStringExtra("purchase_source");
        }
        if (-1L != guigeId) {
            specIds = getIntent().getLongExtra("specIds", -1L);
            guigeName = getIntent().getStringExtra("guigeName");
        }

        // A restored job selection is dropped when it was saved for a different spec id than the
        // one now passed in.
        if (savedInstanceState != null
                && savedInstanceState.getLong("purchaseJobSkuId", -1L) != specIds) {
            purchaseJobSelection = null;
        }

        // Mixed content is refused. Links stay inside this web view, and a certificate error
        // cancels the load with a toast.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBlockNetworkImage(false);
        //设置JS可以直接打开新窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//取消连接
                showToast("课程介绍页面证书校验失败，请稍后重试");
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });


        // Registered before the first load, so events posted while the detail is loading are
        // received.
        EventBus.getDefault().register(this);

        ivBack1.setOnClickListener(new CourseClickListener(CourseDetailsActivity.this, 0));

        loadCourseDetail(DetailLoadReason.NORMAL);

        String jsonInfo = PrefsStore.getInstance().getString(COUPON_INFO, "");
        // A coupon stored in preferences is shown in a dialog unless the stored value is the
        // "showed" marker.
        if (!TextUtils.isEmpty(jsonInfo) && !COUPON_INFO_SHOWED.equals(jsonInfo)) {
            CouponCountDownTimeView.showCouponDialog(new Gson().fromJson(jsonInfo, ActionInfo.class), this);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only job-picker results for this goods id with a valid selection are kept, and nothing
        // changes once the job is locked. Other request codes go to the share library.
        if (requestCode == 2101) {
            if (PurchaseJobResolver.isAlreadyPurchased(0, goods)) {
                return;
            }
            if (resultCode == RESULT_OK && data != null && data.getLongExtra("goodsId", -1L) == goodsId) {
                PurchaseJobSelection selection = (PurchaseJobSelection) data.getSerializableExtra("purchaseJobSelection");
                if (selection != null && selection.isValidFor(goodsId)) {
                    purchaseJobSelection = selection;
                    tvSelectedJobPosition.setText(selection.name);
                }
            }
            return;
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onPause() {
        Jzvd.t();
        super.onPause();
    }

    /**
     * The countdown resumes ticking when the page is visible again; onStop halts it by removing
     * its ticker.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SaleCountdownTextView countdown = this.state;
        if (countdown != null) {
            countdown.resumed = true;
            countdown.updateCountdown();
        }
    }

    /**
     * The saved spec id lets onCreate tell whether the saved job selection still fits.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("showWechatAfterPurchase", showWechatAfterPurchase);
        outState.putSerializable("purchaseJobSelection", purchaseJobSelection);
        outState.putLong("purchaseJobSkuId", specIds);
    }

    @Override
    public final void onStop() {
        super.onStop();
        SaleCountdownTextView countdown = this.state;
        if (countdown != null) {
            countdown.resumed = false;
            countdown.removeCallbacks(countdown.ticker);
        }
        // The current tab is reported each time the page stops.
        trackPageView(currentTabName);
    }

    /**
     * Back goes through the coupon check instead of closing directly.
     */
    @Override
    public final void onBackPressed() {
        checkCouponThenExit();
    }

    /**
     * Switches the visible content and reports the tab being left before currentTabName changes.
     * Schedule and teacher data load lazily, once.
     */
    public final void switchTab(int tab) {
        if (currentTab == tab) {
            return;
        }
        currentTab = tab;
        trackPageView(currentTabName);
        if (tab == 0) {
            currentTabName = "课程介绍";
            if (goods.getIconFlag() == 1) {
                iv_11.setVisibility(View.VISIBLE);
            }
            mWebView.setVisibility(View.VISIBLE);
            lvCoursetable.setVisibility(View.GONE);
            lvCourseTeacher.setVisibility(View.GONE);
            courseHierarchyView.setVisibility(View.GONE);
            myMainScrollView.setBackgroundColor(getResources().getColor(R.color.white));
            rbCourse.setChecked(false);
            rbTeacher.setChecked(false);
        } else if (tab == 1) {
            currentTabName = "课程表";
            mWebView.setVisibility(View.GONE);
            iv_11.setVisibility(View.GONE);
            // Schedule group 1 uses the folder tree, fetched once with a loading guard; other
            // courses use the flat schedule list.
            if (courseBean.getScheduleGroup() == 1) {
                lvCoursetable.setVisibility(View.GONE);
                lvCourseTeacher.setVisibility(View.GONE);
                courseHierarchyView.setVisibility(View.VISIBLE);
                if (!folderTreeLoaded && !folderTreeLoading) {
                    folderTreeLoading = true;
                    HttpParams params = new HttpParams();
                    params.put("courseId", courseId);
                    ((GetRequest) HttpHelper.get("https://api.platform.example/api/celery/courseGroup/publicFolderTree",
                            params).tag(this)).execute(new CourseDetailsCallback(this));
                }
            } else {
                lvCoursetable.setVisibility(View.VISIBLE);
                lvCourseTeacher.setVisibility(View.GONE);
                courseHierarchyView.setVisibility(View.GONE);
                if (courseSchedules == null) {
                    HttpParams params = new HttpParams();
                    params.put("courseId", courseId);
                    ((GetRequest) HttpHelper.get("https://api.platform.example/api/celery/courseSchedule/list",
                            params).tag(this)).execute(new CourseListCallback2(this));
                }
            }
            myMainScrollView.setBackgroundColor(getResources().getColor(R.color.white));
            rbDes.setChecked(false);
            rbTeacher.setChecked(false);
        } else if (tab == 2) {
            currentTabName = "老师简介";
            mWebView.setVisibility(View.GONE);
            iv_11.setVisibility(View.GONE);
            lvCoursetable.setVisibility(View.GONE);
            lvCourseTeacher.setVisibility(View.VISIBLE);
            courseHierarchyView.setVisibility(View.GONE);
            myMainScrollView.setBackgroundColor(getResources().getColor(R.color.bg_common));
            if (teachers == null) {
                ((GetRequest) HttpHelper.get("https://api.platform.example/api/celery/teacherProfile/info?courseId="
                        + courseId, new HttpParams()).tag(this)).execute(new CourseTeacherCallback(this));
            }
            rbDes.setChecked(false);
            rbCourse.setChecked(false);
        }
    }

    /**
     * Buy and agreement screens pass the job check unless they are agreement previews, and receive
     * the job selection plus the spec text when a spec is set. The buy screen also gets the live
     * extras and is opened through the purchase confirmation instead of directly.
     */
    @Override
    public final void startActivity(Intent intent) {
        if (intent != null && intent.getComponent() != null && (BuyCourseActivity.class.getName()
                .equals(intent.getComponent().getClassName())
                || DealBuyActivity.class.getName().equals(intent.getComponent().getClassName()))) {
            if (!intent.getBooleanExtra("purchaseAgreementPreview", false)
                    && !checkJobPosition(intent.getIntExtra("mode", 0))) {
                return;
            }
            intent.putExtra("purchaseJobSelection", purchaseJobSelection);
            if (specIds > 0L) {
                intent.putExtra("tvMomey", tvScreen.getText().toString());
            }
        }
        if (intent != null && intent.getComponent() != null
                && BuyCourseActivity.class.getName().equals(intent.getComponent().getClassName())) {
            if (liveCourseId > 0L) {
                intent.putExtra("liveCourseId", liveCourseId);
            }
            if (liveCourseScheduleId > 0L) {
                intent.putExtra("liveCourseScheduleId", liveCourseScheduleId);
            }
            if (!TextUtils.isEmpty(liveRoomId)) {
                intent.putExtra("liveRoomId", liveRoomId);
            }
        }
        if (intent != null && intent.getComponent() != null
                && BuyCourseActivity.class.getName().equals(intent.getComponent().getClassName())) {
            PurchaseConfirmHelper.confirmThenStart(this, intent, goods, new ActionRunnable(9, this, intent));
        } else {
            super.startActivity(intent);
        }
    }

    /**
     * Opens an intent through the base startActivity, skipping the checks and confirmation added
     * by this class's override.
     */
    public static void lessonsByFolder(CourseDetailsActivity activity, Intent intent) {
        activity.startActivityWithoutChecks(intent);
    }

    private void startActivityWithoutChecks(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * Marker stored in place of the coupon JSON once the coupon dialog has been shown.
     */
    private static final String COUPON_INFO_SHOWED = "showed";
    private static final String COUPON_INFO = "COUPON_INFO";
}
