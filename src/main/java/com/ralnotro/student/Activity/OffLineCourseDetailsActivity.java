/*
 * Shows an offline course's details, priced and sold from a goods record, and sends the user on to
 * buying, job selection or their own course. onCreate reads the goods id and optional spec from
 * the intent, sets up the intro WebView and calls initData. initData's CourseCallback records
 * request and response times and takes a sequence number, so only the newest response is applied.
 * A successful response fills dataBean, courseBean and goodsBean, builds a server clock snapshot
 * for the sale-start countdown, then binds the sections before updateSalesInfo and
 * updateBuyButtons, which both read the possibly reclassified product status. EventBus events
 * reload the data, close the page or record a chosen job, and lifecycle methods start and stop the
 * countdown ticker.
 */
package com.ralnotro.student.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.ActionListenerAdapter;
import app.listeners.BaseErrorViewActivity;
import app.listeners.CustomerServiceCallback;
import app.listeners.DismissClickListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.OffLineActionListener;
import app.listeners.OffLineShareListener;
import app.listeners.OpenDownloadClickListener;

import app.model2.Command;
import app.model2.Lease;
import app.model2.RefreshEvent;
import app.callbacks2.ActionRunnable;
import app.callbacks2.DispatchRunnable;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.storage.ApiUrls;
import app.ui2.CoursePaymentDialog;
import app.ui2.DateFormatter;
import app.ui2.EventTracker;
import app.ui2.GlideRequestManager;
import app.ui2.PrefsStore;
import app.ui2.ServerClock;

import apimodel.ActionInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;
import cn.jzvd.Jzvd;

import com.baijiayun.bjyutils.StringUtils;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Myview.CouponCountDownTimeView;
import com.ralnotro.student.Myview.JzvdStdSpeed;
import com.ralnotro.student.Myview.SaleCountdownTextView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewCourseDetailBean;
import com.ralnotro.student.modle.NewWechatBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.utils.JZMediaExo;

import imageload.ImageLoadOptions;

import util.LogUtil2;

import imageconfig.PlaceholderConfig;

import java.text.MessageFormat;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import static app.logging.LogHelper.resolveString;
import static app.ui2.CommonUtils.formatNumberPlain;

/**
 * 课程详情页
 */
public class OffLineCourseDetailsActivity extends BaseErrorViewActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.tvLeftTitle)
    TextView tvLeftTitle;
    @BindView(R.id.tv_title)
    TextView ivTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_symbol)
    TextView tvSymbol;
    @BindView(R.id.tv_byMoney)
    TextView tvByMoney;
    @BindView(R.id.tv_right)
    TextView tvBuy;
    @BindView(R.id.tv_byMoneyNum)
    TextView tvHandMoney;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_moneyContent)
    TextView tvMoneyContent;
    @BindView(R.id.tv_conponNum)
    TextView tvConponNum;
    @BindView(R.id.tv_conponMoney)
    TextView tvConponMoney;
    @BindView(R.id.conponlayout)
    RelativeLayout rlConpon;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_courseNum)
    TextView tvCourseNum;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_originalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.guige_tv)
    TextView guigeTv;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.buylayout)
    RelativeLayout rlBuy;
    @BindView(R.id.ll_div)
    LinearLayout rl;
    @BindView(R.id.rl_station)
    RelativeLayout rlStation;
    @BindView(R.id.tv_lectureNotes)
    TextView tvLectureNotes;
    @BindView(R.id.screenlayout)
    RelativeLayout rlScreen;
    @BindView(R.id.userScroreRe)
    LinearLayout userScroreRe;
    @BindView(R.id.user_score)
    TextView tvHoneyNum;
    @BindView(R.id.tv_honeyMoney)
    TextView tvHoneyMoney;
    @BindView(R.id.honeylayout)
    RelativeLayout rlHoney;
    @BindView(R.id.ivExclusiveForStudents)
    ImageView ivExclusiveForStudents;
    @BindView(R.id.tv_state)
    SaleCountdownTextView tvState;
    @BindView(R.id.tv_selected_content)
    TextView tvSelectedContent;
    @BindView(R.id.llHoneyConpon)
    LinearLayout llHoneyConpon;
    @BindView(R.id.jz_video)
    JzvdStdSpeed jzvdStd;
    @BindView(R.id.videolayout)
    ConstraintLayout rlVideo;
    @BindView(R.id.rl_all_content)
    RelativeLayout rlAllContent;
    @BindView(R.id.id_dd)
    ImageView idDd;
    @BindView(R.id.bt_qq)
    TextView btQQ;
    @BindView(R.id.tv_scholarship_status)
    TextView tvScholarshipStatus;
    @BindView(R.id.imageViewGuige)
    ImageView imageViewGuige;
    @BindView(R.id.guigefl)
    LinearLayout llChangeStationGuige;
    @BindView(R.id.tvSelectedGuige)
    TextView tvSelectedGuige;
    @BindView(R.id.stationsFl)
    LinearLayout llChangeStation;
    @BindView(R.id.llGangwei)
    LinearLayout llGangwei;
    @BindView(R.id.oldx)
    ImageView imageView2;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.llMoneySign)
    LinearLayout llMoneySign;
    @BindView(R.id.iv_more)
    ImageView iv_11;
    @BindView(R.id.iv_money_more)
    ImageView ivMoneyMore;
    @BindView(R.id.updatel)
    LinearLayout updatel;
    @BindView(R.id.deal_layout)
    RelativeLayout deal_layout;
    @BindView(R.id.id_listener_card_x)
    ImageView iv_listener_x;
    @BindView(R.id.id_listener_card_know)
    ImageView iv_listener_card_know;
    @BindView(R.id.id_listener_card_c)
    ImageView idListenerCardC;
    @BindView(R.id.id_listener_card_viewss)
    ImageView idListenerCardViewss;
    @BindView(R.id.id_listener_card_guide_layout)
    RelativeLayout layout_listener_card;
    @BindView(R.id.rl_limit_time)
    RelativeLayout rlLimitTime;
    @BindView(R.id.rlCountdown)
    RelativeLayout rlCountdown;
    @BindView(R.id.layout_time)
    CountdownView countdownView;
    @BindView(R.id.ll_layout)
    LinearLayout llTime;
    @BindView(R.id.tv_limitTimePrice)
    TextView tvLimitTimePrice;
    @BindView(R.id.tv_limitTimeOriginalPrice)
    TextView tvLimitTimeOriginalPrice;
    @BindView(R.id.tv_limitTimeSign)
    TextView tvLimitTimeSign;
    @BindView(R.id.rl_limit_time_money)
    LinearLayout rlLimitTimeMoney;
    @BindView(R.id.tv_countDownTitle)
    TextView tvCountDownTitle;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;

    /**
     * Mode passed to the back arrow's OffLineActionListener in onCreate.
     */
    public static final int MODE_NONE = 0;

    /**
     * Set from the course record on each successful load and passed on to the job-selection page,
     * the My Course page and the buy page.
     */
    public long courseId;
    public NewCourseDetailBean.DataBean.CourseBean courseBean;
    public NewCourseDetailBean.DataBean.GoodsBean goodsBean;
    public NewCourseDetailBean.DataBean dataBean;
    /**
     * Read from the intent extra named "courseId", not from the course record; it keys the detail
     * request, the intro page URL and all tracking calls.
     */
    public long goodsId;//商品ID
    /**
     * Chosen job description, filled from the goods record when it has one or from a Lease event;
     * handleBuyMode treats null or empty as no job chosen yet.
     */
    public String choicePost;
    /**
     * Job id from the goods record, replaced by a Lease event's expiresAt when the user picks a
     * job.
     */
    public long jobId;
    /**
     * -1 means no spec was passed in the intent; any other value shows the spec row and makes
     * onCreate read specIds and guigeName.
     */
    public long guigeId = -1;
    public String guigeName = "";
    /**
     * Stays -1 unless a spec id came in; forwarded to the buy page under "specIds".
     */
    public long specIds = -1;
    /**
     * Video address from the goods record; an empty value hides the video area.
     */
    public String videoUrl = "";
    /**
     * Holds the ButterKnife binding so onDestroy can release the view references.
     */
    public Unbinder unbinder;

    // 购买来源：用于登记来源分析
    public String purchaseSource = "其他";
    /** 并发保护：用于取消已经离开屏幕的加载慢的请求 */
    public long requestSeq;
    /** 服务器对时信号 */
    public ServerClock.TimeSnapshot serverClock;

    @Override
    public final int getContentLayoutId() {
        return R.layout.activity_offline_course_details;
    }

    /**
     * A retry from the error view just reloads; initData builds a new callback with a new sequence
     * number, so a late reply from the failed attempt is ignored.
     */
    @Override
    public final void onRetry() {
        initData();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view field is null until this bind, so the WebView setup and listeners below must
        // come after it.
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        // The goods id arrives under the key "courseId"; when absent it is 0, and 0 is then sent
        // as goodsId in the request.
        goodsId = intent.getLongExtra("courseId", 0);
        intent.getIntExtra("type", 0);
        // Spec extras are read only when a spec id is present, so guigeName stays "" otherwise;
        // when present but the "guigeName" extra is missing, getStringExtra leaves it null.
        guigeId = intent.getLongExtra("guigeId", -1);
        if (-1 != guigeId) {
            specIds = intent.getLongExtra("specIds", -1);
            guigeName = intent.getStringExtra("guigeName");
        }
        // An empty or missing source keeps the default "其他" used in purchase tracking.
        if (!TextUtils.isEmpty(intent.getStringExtra("purchase_source"))) {
            purchaseSource = intent.getStringExtra("purchase_source");
        }

        // Mixed HTTP content is refused inside HTTPS intro pages, while JavaScript, DOM storage
        // and automatic image loading are turned on.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);// 设置WebView是否支持javascript.
        webSettings.setBlockNetworkImage(false);
        // 设置webview是否支持多窗口.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);// 设置webview是否自动加载图片.
        mWebView.setWebChromeClient(new WebChromeClient());
        // Certificate errors cancel the load and link taps stay inside this WebView; see
        // SslTrustWebViewClient.
        mWebView.setWebViewClient(new SslTrustWebViewClient());
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ivBack.setOnClickListener(new OffLineActionListener(this, MODE_NONE));
        // Starts the first load; the coupon check below runs at once and does not wait for the
        // response.
        initData();

        // 判断用户是否有优惠券获取信息
        String couponInfo = PrefsStore.getInstance().getString("COUPON_INFO", "");
        // The saved coupon JSON is parsed and shown as a dialog unless it is empty or holds the
        // marker "showed"; the stored value is not changed here.
        if (!TextUtils.isEmpty(couponInfo) && !"showed".equals(couponInfo)) {
            Gson gson = new Gson();
            ActionInfo actionInfo = gson.fromJson(couponInfo, ActionInfo.class);
            CouponCountDownTimeView.showCouponDialog(actionInfo, this);
        }
    }

    /**
     * 课程详情数据源，通过并发序号隔离返回次序。
     */
    public final void initData() {
        // Requests the goods detail by goodsId with OkGo's cache off and a no-cache header, tagged
        // with this activity; the CourseCallback constructor runs before execute and claims the
        // next sequence number.
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId, new boolean[0]);
        ((GetRequest) ((GetRequest) ((GetRequest) ImageRequests.get(ApiUrls.goodsDetailUrl(), params).tag((Object) this)).cacheMode(CacheMode.NO_CACHE)).headers("Cache-Control", "no-cache")).execute(new CourseCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // Unqualified requestSeq here is the callback's own copy set at construction; a
                // newer initData or onDestroy bumps the activity's counter, so an older or
                // orphaned response is dropped, as is any reply arriving while the page is
                // finishing or destroyed.
                if (requestSeq != OffLineCourseDetailsActivity.this.requestSeq || isFinishing() || isDestroyed()) {
                    return;
                }
                NewCourseDetailBean courseDetailBean;
                try {
                    // A body that Gson cannot map onto NewCourseDetailBean shows the error view
                    // and stops here.
                    courseDetailBean = new Gson().fromJson(result.data, NewCourseDetailBean.class);
                } catch (JsonSyntaxException e) {
                    showNetworkErrorView();
                    return;
                }

                // Only a null bean, or code 200 with data, course or goods missing, counts as a
                // failure; any other code falls through to the normal view and then the server
                // message toast at the end.
                if (courseDetailBean == null || (courseDetailBean.getCode() == 200 && (courseDetailBean.getData() == null || courseDetailBean.getData().getCourse() == null || courseDetailBean.getData().getGoods() == null))) {
                    showNetworkErrorView();
                    return;
                }
                showNormalView();

                if (courseDetailBean.getCode() == 200) {
                    if (courseDetailBean.getData() == null || courseDetailBean.getData().getCourse() == null || courseDetailBean.getData().getGoods() == null) {
                        return;
                    }
                    // ==================== 1. 保存课程详情数据 ====================
                    dataBean = courseDetailBean.getData();
                    // The three references are replaced from the same response, so startBuyCourse
                    // and the click handlers read course and goods from one load.
                    courseBean = courseDetailBean.getData().getCourse();
                    goodsBean = courseDetailBean.getData().getGoods();
                    // ==================== 2. 服务器对时与开售倒计时 ====================
                    long serverNow = courseDetailBean.getTimestamp();
                    // 将tvState重置，清除掉其他商品详情下的限时抢购效果
                    tvState.reset();
                    // 清空上一次的服务器对时
                    serverClock = null;
                    // 未开售且开售时间合理时，按服务器时间进行开售倒计时
                    if (goodsBean.getProductStatus() == 0) {
                        // Only a goods not yet on sale with a plausible start timestamp gets a
                        // server-time clock; otherwise serverClock stays null and updateSalesInfo
                        // uses the device clock.
                        if (ServerClock.isReasonableTimestamp(goodsBean.getSellStartTime())) {
                            long recvTsMs = serverNow;
                            long parseWallMs = parseWallTime;
                            long parseElapsedMs = parseElapsed;
                            long sendElapsedMs = sentAtMillis;
                            long recvElapsedMs = receivedAtMillis;
                            // Time between building the callback and parsing the response, clamped
                            // at 0; e.g. created at 5000 and parsed at 5300 gives 300.
                            long tickDelayMs = Math.max(0L, parseElapsed - createdElapsed);
                            // Combines the server's timestamp with the local wall and elapsed
                            // times recorded in convertResponse, all inherited from
                            // CourseCallback, into a snapshot whose projectedAt turns an
                            // elapsedRealtime reading into an estimated server time.
                            serverClock = ServerClock.buildAdjustedTime(recvTsMs, parseWallMs, parseElapsedMs, sendElapsedMs, recvElapsedMs, tickDelayMs);
                            // 已到开售时间则直接更新状态，否则开始倒计时
                            long sellStartTime = goodsBean.getSellStartTime();
                            long projectedNow = serverClock.projectedAt(SystemClock.elapsedRealtime());
                            // delay is 0 once the projected server time reaches the start; e.g.
                            // start 1,000,000 and projected now 994,000 gives 6,000 ms still to
                            // wait.
                            long delay = sellStartTime <= projectedNow ? 0L : sellStartTime - projectedNow;
                            if (delay == 0) {
                                // The sale has already started, so the status is reclassified from
                                // the sell end time against a fresh projection; this runs before
                                // updateSalesInfo and updateBuyButtons, so both show the new
                                // status in the same pass.
                                goodsBean.setProductStatus(ServerClock.classifyTimestamp(goodsBean.getSellEndTime(), serverClock.projectedAt(SystemClock.elapsedRealtime())));
                            } else {
                                long countdownStart = goodsBean.getSellStartTime();
                                ServerClock.TimeSnapshot clock = serverClock;
                                // Callback handed to tvState and run when its countdown reaches
                                // the start time.
                                DispatchRunnable onSaleStart = new DispatchRunnable(5, OffLineCourseDetailsActivity.this, goodsBean);
                                tvState.reset();
                                // The countdown fields are only stored here; updateSalesInfo and
                                // onResume later call tvState.updateCountdown with them.
                                if (ServerClock.isReasonableTimestamp(countdownStart) && clock != null) {
                                    tvState.endTime = countdownStart;
                                    tvState.clock = clock;
                                    tvState.onEnd = onSaleStart;
                                    tvState.active = true;
                                }
                            }
                        }
                    }
                    // =================== 3. 绑定课程信息
                    courseId = courseBean.getCourseId();

                    // A null job description keeps the previous choicePost, so a job picked
                    // through a Lease event survives a reload.
                    if (goodsBean.getJobDesc() != null) {
                        choicePost = goodsBean.getJobDesc();
                    }
                    jobId = goodsBean.getJobId();

                    rlAllContent.setVisibility(View.VISIBLE);
                    videoUrl = goodsBean.getVideoUrl();

                    // The player uses JZMediaExo, hides fullscreen and top controls, and gets a
                    // thumbnail from the video's first frame (Glide's TARGET_FRAME at 0,
                    // centre-cropped) loaded into jzvdStd.i0 with FIT_XY scaling.
                    if (StringUtils.isNotEmpty(videoUrl)) {
                        rlVideo.setVisibility(View.VISIBLE);
                        jzvdStd.setUp(videoUrl, "", 0, JZMediaExo.class);
                        jzvdStd.setShowFullscreen(false);
                        jzvdStd.setShowTopContainer(false);
                        ImageView thImageView = jzvdStd.i0;
                        thImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageLoadOptions options = new ImageLoadOptions().setOption(VideoDecoder.TARGET_FRAME, 0L).centerCrop().cacheStrategy(PlaceholderConfig.DEFAULT);
                        GlideRequestManager manageRequests = EventTracker.glideForFragmentActivity(OffLineCourseDetailsActivity.this);
                        manageRequests.applyOptions(options);
                        manageRequests.load(videoUrl).into(thImageView);
                        Jzvd.setVideoImageDisplayType(2);
                    } else {
                        rlVideo.setVisibility(View.GONE);
                    }

                    // 客户服务
                    if (goodsBean.getAdvisoryList() != null) {
                        NewCourseDetailBean.DataBean.GoodsBean.AdvisoryListBean advisoryListBean = goodsBean.getAdvisoryList();
                        if (!TextUtils.isEmpty(advisoryListBean.getQqId())) {
                            advisoryListBean.getAndroidKey();
                        }
                        if (!TextUtils.isEmpty(advisoryListBean.getWechatId())) {
                            NewWechatBean newWechatBean = new NewWechatBean();
                            newWechatBean.setWechatId(advisoryListBean.getWechatId());
                            newWechatBean.setNickName(advisoryListBean.getWechatName());
                            newWechatBean.setQrcodeUrl(advisoryListBean.getWechatQrcode());
                            newWechatBean.setAvatar(advisoryListBean.getWechatPhoto());
                        }
                        if (!TextUtils.isEmpty(advisoryListBean.getPhone())) {
                            advisoryListBean.getPhone();
                        }
                    }
                    // 分享
                    if (goodsBean.getShareUrl() != null && !goodsBean.getShareUrl().equals("")) {
                        tvLeftTitle.setVisibility(View.GONE);
                        tvLeftTitle.setOnClickListener(new OffLineShareListener(OffLineCourseDetailsActivity.this, 0));
                    } else {
                        tvLeftTitle.setVisibility(View.GONE);
                    }
                    // 有限时抢购时显示限时价格和倒计时，没有则隐藏
                    if (goodsBean.getPromotionType() == 1) {
                        // Promotion type 1 is a flash sale: the actual pay price is shown next to
                        // the struck-through original price.
                        rlLimitTime.setVisibility(View.VISIBLE);
                        String currentPrice = goodsBean.getActualPayMoney() + "";
                        String originalPrice = goodsBean.getOriginalPrice() + "";
                        tvLimitTimePrice.setText(formatNumberPlain(currentPrice));
                        tvLimitTimeOriginalPrice.setText(formatNumberPlain(originalPrice));
                        //显示删除线
                        tvLimitTimeOriginalPrice.getPaint().setFlags(tvLimitTimeOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        // Remaining seconds plus 2, converted to milliseconds, is what
                        // countdownView.b receives; e.g. 58 seconds left gives (58 + 2) * 1000 =
                        // 60000.
                        long totalMillis = (goodsBean.getFlashSaleRemainSecond() + 2L) * 1000L;
                        countdownView.b(totalMillis);
                        //倒计时结束回调
                        countdownView.setOnCountdownEndListener(new ActionListenerAdapter(OffLineCourseDetailsActivity.this, 3));
                    } else {
                        rlLimitTime.setVisibility(View.GONE);
                    }
                    // 优惠券和积分抵扣
                    if (!(goodsBean.isCoupon() || goodsBean.isEnablePointsDeduct())) {
                        // The coupon-and-points block shows when either deduction applies; the
                        // coupon row and the points row are toggled separately below.
                        llHoneyConpon.setVisibility(View.GONE);
                    } else {
                        llHoneyConpon.setVisibility(View.VISIBLE);
                    }
                    // 按当前价格划分价格档位
                    String userID = resolveString("user_id_light", "");
                    // Price tiers: a null or empty price, or exactly 0, gives 1; above 0 and under
                    // 90 gives 2; 90 or more gives 3; negatives fall back to 1. E.g. "49.9" gives
                    // 2 and "90" gives 3.
                    String priceS = goodsBean.getCurrentPrice();
                    int priceType = 1;
                    if (priceS != null && !priceS.equals("")) {
                        float priceF = Float.valueOf(priceS);
                        if (priceF == 0)
                            priceType = 1;
                        else
                            priceType = priceF > 0 && priceF < 90 ? 2 : priceF >= 90 ? 3 : 1;
                    }
                    // The user id and tier are packed as strings into a JSON object; any exception
                    // from put is only printed.
                    JSONObject jRequest = new JSONObject();
                    try {
                        jRequest.put("userID", userID);
                        jRequest.put("priceType", priceType + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 获取商品是否具有优惠券
                    if (!goodsBean.isCoupon()) {
                        rlConpon.setVisibility(View.GONE);
                    } else {
                        rlConpon.setVisibility(View.VISIBLE);
                        String couponMoney = goodsBean.getCouponMoney() + "";
                        tvConponMoney.setText("¥" + formatNumberPlain(couponMoney));
                    }
                    // 积分抵扣
                    if (goodsBean.isEnablePointsDeduct()) {
                        rlHoney.setVisibility(View.VISIBLE);
                        String honeyMoney = goodsBean.getPointsDeductMoney() + "";
                        tvHoneyMoney.setText("¥" + formatNumberPlain(honeyMoney));
                    } else {
                        rlHoney.setVisibility(View.GONE);
                    }
                    ivTitle.setText(goodsBean.getGoodsName());
                    // 上课日期
                    String startTime = DateFormatter.getInstance().formatDateTime(courseBean.getCourseStartTime()).substring(0, 10).replace("-", ".");
                    // Each date is the first ten characters of the formatted time with every '-'
                    // turned into '.', and the label reads start ~ end.
                    String endTime = DateFormatter.getInstance().formatDateTime(courseBean.getCourseEndTime()).substring(0, 10).replace("-", ".");
                    tvTime.setText(startTime + " ~ " + endTime);

                    // 总课时
                    if (courseBean.getCourseCount() == 0) {
                        // A course count of 0 leaves the lesson label blank instead of showing 0
                        // 课时.
                        tvNum.setText("");
                    } else {
                        tvNum.setText(courseBean.getCourseCount() + "课时");
                    }
                    // The price label is set, then overridden by the purchased text, the free
                    // text, or the price passed through formatNumberPlain again; "0.00" and "0"
                    // are the two strings treated as free.
                    String currentPrice = goodsBean.getCurrentPrice() + "";
                    String price = formatNumberPlain(currentPrice);
                    tvPrice.setText(price);
                    if (goodsBean.isExist()) {
                        tvSymbol.setVisibility(View.GONE);
                        tvPrice.setText("已购买");
                    } else if ("0.00".equals(price) || "0".equals(price)) {
                        tvSymbol.setVisibility(View.GONE);
                        tvPrice.setText("免费");
                    } else {
                        tvSymbol.setVisibility(View.VISIBLE);
                        tvPrice.setText(formatNumberPlain(price));
                    }
                    // Ascription 2 is the only value that shows the lecture-notes entry; its
                    // download listener is attached either way.
                    if (courseBean.getAscription() == 2) {
                        tvLectureNotes.setVisibility(View.VISIBLE);
                    } else {
                        tvLectureNotes.setVisibility(View.GONE);
                    }
                    // 讲义下载
                    tvLectureNotes.setOnClickListener(new OpenDownloadClickListener(OffLineCourseDetailsActivity.this));

                    // 专属学员
                    if (goodsBean.isVip()) {
                        // VIP goods show the exclusive badge and, until bought, the struck-through
                        // original price; the strike flag is ORed into the existing paint flags so
                        // the others are kept.
                        ivExclusiveForStudents.setVisibility(View.VISIBLE);
                        if (goodsBean.isExist()) {
                            tvOriginalPrice.setVisibility(View.GONE);
                        } else {
                            tvOriginalPrice.setVisibility(View.VISIBLE);
                            String originalPrice = formatNumberPlain(goodsBean.getOriginalPrice());
                            tvOriginalPrice.setText(originalPrice);
                            //显示删除线
                            tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    } else {
                        tvOriginalPrice.setVisibility(View.GONE);
                        ivExclusiveForStudents.setVisibility(View.GONE);
                    }
                    // Must run after the status reclassification and after serverClock is set
                    // above, since it reads both.
                    updateSalesInfo();
                    // 规格
                    if (-1 != guigeId) {
                        // With a spec passed in, a bought goods shows the server's spec name and
                        // otherwise the name from the intent; tapping the row goes through
                        // OffLineActionListener mode 1.
                        tvSelectedGuige.setText("已选择");
                        guigeTv.setVisibility(View.INVISIBLE);
                        if (goodsBean.isExist()) {
                            tvScreen.setText(goodsBean.getSpecName());
                        } else {
                            tvScreen.setText(guigeName);
                        }
                        // 选择规格
                        rlScreen.setOnClickListener(new OffLineActionListener(OffLineCourseDetailsActivity.this, 1));
                    } else {
                        rlScreen.setVisibility(View.GONE);
                    }
                    // 岗位保护
                    if (goodsBean.getJobProtect() == 1) {
                        // Job protection 1 shows the job row; once a job is selected the row stops
                        // being clickable, otherwise tapping it reaches the rl_station case in
                        // onViewClicked.
                        rlStation.setVisibility(View.VISIBLE);
                        if (goodsBean.getJobSelected() == 1) {
                            tvSelected.setText("已选");
                            tvSelectedContent.setText(choicePost);
                            tvSelectedContent.setVisibility(View.VISIBLE);
                            rlStation.setClickable(false);
                        } else {
                            tvSelected.setText("选择");
                            tvSelectedContent.setText("报考岗位");
                            tvSelectedContent.setVisibility(View.VISIBLE);
                            rlStation.setClickable(true);
                        }
                    } else {
                        rlStation.setVisibility(View.GONE);
                    }
                    // Runs after the sales info and job row and reads the same goodsBean status,
                    // price, deposit and limit fields.
                    updateBuyButtons();
                    // 加载课程介绍页
                    if (mWebView != null)
                        mWebView.loadUrl(ApiUrls.goodsIntroPageUrl(goodsId));
                    if (goodsBean.getIconFlag() == 1) {
                        iv_11.setVisibility(View.VISIBLE);
                    } else {
                        iv_11.setVisibility(View.GONE);
                    }
                    // 控制课程协议
                    if (courseBean.getAgreement() == 1) {
                        deal_layout.setVisibility(View.GONE);
                    } else {
                        deal_layout.setVisibility(View.GONE);
                    }
                    // 学员协议
                    deal_layout.setOnClickListener(new ClickActionRouter(OffLineCourseDetailsActivity.this, 13));
                    // 判断是否有听课卡
                    if (goodsBean.getOfflineCard() == 1) {
                        // Offline card 1 shows the card icon; the guide overlay keeps appearing
                        // until the "first_listener_card_guide" flag is cleared, which
                        // onViewClicked does on each guide or card tap.
                        ivCard.setVisibility(View.VISIBLE);
                        // 判断第一次进入是否显示引导图
                        if (PrefsStore.getInstance().getBoolean("first_listener_card_guide", true)) {
                            layout_listener_card.setVisibility(View.VISIBLE);
                        } else {
                            layout_listener_card.setVisibility(View.GONE);
                        }
                    } else {
                        ivCard.setVisibility(View.GONE);
                    }
                    // 统计
                    LogUtil2.logCourseView(goodsId + "", goodsBean.getCurrentPrice());
                    String buyKey = goodsId + "";
                    try {
                        new JSONObject().put("goodsID", buyKey);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Non-200 codes keep the normal view shown above and only surface the server
                    // message; the earlier bean references are left as they were.
                    showToast(courseDetailBean.getMsg());
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                super.onError(result);
                // super.onError runs first, then stale responses and finishing pages are ignored
                // the same way as in onSuccess.
                if (requestSeq != OffLineCourseDetailsActivity.this.requestSeq || isFinishing() || isDestroyed()) {
                    return;
                }
                showNetworkErrorView();
            }
        });
    }

    /** 继续购买 某一个购买模式 */
    public final void startBuyCourse(int mode) {
        // Packs what the buy page needs: course id, mode, the whole data bean, job id and post,
        // the goods' Android key as "qqkey", the spec id and the purchase source.
        Intent intent = new Intent(this, OffLineBuyCourseActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("mode", mode);
        intent.putExtra("data", dataBean);
        intent.putExtra("jobId", jobId);
        intent.putExtra("choicePost", choicePost);
        intent.putExtra("qqkey", goodsBean.getAndroidKey());
        intent.putExtra("specIds", specIds);
        intent.putExtra("purchase_source", purchaseSource);
        // The intent is not started here; it goes to the installment dialog together with an
        // ActionRunnable built with code 12, this activity and the same intent.
        CoursePaymentDialog.showInstallmentDialog(OffLineCourseDetailsActivity.this, intent, goodsBean, new ActionRunnable(12, this, intent));
    }

    /**
     * Base for the detail request callback: each instance takes a fresh sequence number when built
     * and records timing in convertResponse, which the anonymous subclass in initData reads in
     * onSuccess.
     */
    public abstract class CourseCallback extends DialogCallback {
        public long parseElapsed;
        public long parseWallTime;
        public long sentAtMillis;
        public long receivedAtMillis;
        /**
         * Shares its name with the activity's counter, so unqualified requestSeq inside subclasses
         * means this snapshot, compared against the live counter to discard superseded responses.
         */
        public final long requestSeq;
        public final long createdElapsed;

        public CourseCallback() {
            super(OffLineCourseDetailsActivity.this);
            // Pre-increment: the first request gets 1, the next 2, and only the callback whose
            // number equals the activity's current value is applied.
            this.requestSeq = ++OffLineCourseDetailsActivity.this.requestSeq;
            this.createdElapsed = SystemClock.elapsedRealtime();
        }

        /** 记录请求与解析时刻，用于服务器对时 */
        @Override
        public String convertResponse(Response response) throws Throwable {
            // Times are taken before the body is read: elapsed and wall clocks at parse time plus
            // OkHttp's request-sent and response-received stamps, all passed to
            // ServerClock.buildAdjustedTime.
            parseElapsed = SystemClock.elapsedRealtime();
            parseWallTime = System.currentTimeMillis();
            sentAtMillis = response.sentRequestAtMillis();
            receivedAtMillis = response.receivedResponseAtMillis();
            // The inherited converter turns the response into the body string, and the response is
            // closed here afterwards.
            String body = converter.convertResponse(response);
            response.close();
            return body;
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_station, R.id.rl_money, R.id.bt_qq, R.id.id_listener_card_guide_layout, R.id.id_listener_card_x, R.id.id_listener_card_know, R.id.iv_card})
    public void onViewClicked(View view) {
        // A repeat tap the tracker flags as too fast is dropped before any case runs.
        if (tracker.isFastClick(null)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_qq:
                ((GetRequest) ImageRequests.get("https://api.course-app.example/api/coriander/student/services/route", new HttpParams()).tag(this)).execute(new CustomerServiceCallback(this, this));
                // The customer-service route request goes out even before details load; the
                // consult is only tracked once goodsBean exists.
                if (goodsBean != null) {
                    LogUtil2.trackConsult(goodsId + "", goodsBean.getCurrentPrice());
                }
                break;
            case R.id.rl_money:
                if (goodsBean != null) {
                    // Only a non-empty deposit message opens the bottom sheet; it is stretched to
                    // the screen width, pinned to the bottom, and closes on an outside touch or
                    // either button.
                    if (goodsBean.getFrontMoneyMsg() != null && !goodsBean.getFrontMoneyMsg().equals("")) {
                        final Dialog dialog = new Dialog(this, R.style.myBottomDialog);
                        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_show_deposit_prompt, null);
                        TextView btIKnow = contentView.findViewById(R.id.tv_i_know);
                        ImageView btClose = contentView.findViewById(R.id.iv_close);
                        TextView tvContent = contentView.findViewById(R.id.tv_prompt_content);
                        tvContent.setText(goodsBean.getFrontMoneyMsg());
                        btIKnow.setOnClickListener(new DismissClickListener(dialog, 1));
                        btClose.setOnClickListener(new DismissDialogClickListener(dialog, 1));
                        dialog.setContentView(contentView);
                        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                        contentView.setLayoutParams(layoutParams);
                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.getWindow().setWindowAnimations(R.style.myBottomDialog_Animation);
                        dialog.show();
                    }
                }
                break;
            // Opens job selection; the chosen job comes back through the Lease subscriber below.
            case R.id.rl_station:
                Intent intent = new Intent(OffLineCourseDetailsActivity.this, OffLineDepartmentActivity.class);
                intent.putExtra("courseId", courseId);
                startActivity(intent);
                break;
            // Card taps open the card user-info page and then fall through, with no break, into
            // the guide-dismiss cases, so opening the card also clears the first-time flag and
            // hides the overlay.
            case R.id.id_listener_card_know:// 听课卡
            case R.id.iv_card:// 听课卡
                intent = new Intent(OffLineCourseDetailsActivity.this, ListenerCardUserInfoActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("courseId", courseId);
                startActivity(intent);
                // 继续执行：关闭引导
            case R.id.id_listener_card_x:// 听课卡
            case R.id.id_listener_card_guide_layout:// 听课卡
                PrefsStore.getInstance().putBoolean("first_listener_card_guide", false);
                layout_listener_card.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the sales line and the stop-countdown label from goodsBean and serverClock, so it
     * needs a loaded goodsBean, as initData provides before calling it.
     */
    public final void updateSalesInfo() {
        if (goodsBean.getIsShowSales() == 1) {
            // Remaining places, clamped at 0; e.g. limit 50 with 53 paid gives 0, limit 50 with 20
            // paid gives 30. A limit of -1 shows no remaining count.
            int leaveLimit = goodsBean.getLimitCount() - goodsBean.getPayCount();
            if (leaveLimit < 0) leaveLimit = 0;
            if (goodsBean.getProductStatus() == 0) {
                if (goodsBean.getLimitCount() == -1) {
                    tvCourseNum.setText("");
                } else {
                    String ddd = "限售{0}名额";
                    tvCourseNum.setText(MessageFormat.format(ddd, leaveLimit));
                }
            } else {
                if (goodsBean.getLimitCount() == -1) {
                    String ddd = "{0}人已购买";
                    tvCourseNum.setText(MessageFormat.format(ddd, goodsBean.getPayCount()));
                } else {
                    String ddd = "{0}人已购买，还剩{1}名额";
                    tvCourseNum.setText(MessageFormat.format(ddd, goodsBean.getPayCount(), leaveLimit));
                }
            }
        } else {
            // With sales hidden, the line shows the sale start for status 0, a selling label for 1
            // and a stopped label for any other status.
            if (goodsBean.getProductStatus() == 0) {
                String courseNumContent = DateFormatter.getInstance().formatSaleTime(goodsBean.getSellStartTime()) + " 开售";
                SpannableString spannableString = new SpannableString(courseNumContent);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF4242"));
                String spanStr = spannableString.toString();
                // The red span runs from just after the first '人' to the first '开'; with no '人' in
                // the text indexOf gives -1, so the span starts at 0 and colours everything before
                // '开'.
                spannableString.setSpan(colorSpan, spanStr.indexOf("人") + 1, spanStr.indexOf("开"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCourseNum.setText(spannableString);
            } else if (goodsBean.getProductStatus() == 1) {
                tvCourseNum.setText("火热售卖中");
            } else {
                tvCourseNum.setText("已停售");
            }
        }
        tvState.setVisibility(View.VISIBLE);
        // The label only shows for a plausible start time; status 0 refreshes the countdown stored
        // on tvState in initData.
        if (ServerClock.isReasonableTimestamp(goodsBean.getSellStartTime())) {
            if (goodsBean.getProductStatus() == 0) {// 未开始
                tvState.updateCountdown();
            } else if (goodsBean.getProductStatus() == 1) {// 进行中
                // Without a server clock, as when the goods was already on sale at load, the
                // device wall clock is used for now.
                long nowServerTs = serverClock == null
                        ? System.currentTimeMillis()
                        : serverClock.projectedAt(SystemClock.elapsedRealtime());
                long sellEndTime = goodsBean.getSellEndTime();
                if (ServerClock.isReasonableTimestamp(sellEndTime) && sellEndTime > nowServerTs) {
                    long toEnd = sellEndTime - nowServerTs;
                    // Three days is 259,200,000 ms; e.g. 2 days left shows the stop countdown,
                    // while 4 days hides the label.
                    if (toEnd < 3 * 24 * 60 * 60 * 1000L) {
                        tvState.setText("距离停售：" + DateFormatter.getInstance().formatDuration(toEnd));
                    } else { // 超过3天不显示'停售倒计时'
                        tvState.setVisibility(View.GONE);
                    }
                } else { // 不合理或已过的停售时间
                    tvState.setVisibility(View.GONE);
                }
            } else {// 已结束
                tvState.setVisibility(View.GONE);
            }
        } else { // 不合理的开售时间
            tvState.setVisibility(View.GONE);
        }
    }

    /**
     * Sets visibility, text and handlers of the deposit and buy buttons in stages; later stages
     * overwrite earlier ones, so the order of the blocks decides which state wins.
     */
    public final void updateBuyButtons() {
        // Deposit goods: with no deposit amount both deposit views are hidden; a paid deposit
        // turns the deposit button into a balance-payment button, otherwise it offers paying the
        // deposit.
        if (goodsBean.isFrontMoney()) {
            tvByMoney.setVisibility(View.VISIBLE);
            if (goodsBean.getFrontMoney() != null) {
                rlMoney.setVisibility(View.VISIBLE);
                tvMoneyContent.setText(Html.fromHtml("交<a><font color=\"#FF4242\">" + formatNumberPlain(goodsBean.getFrontMoney() + "") + "元定金</a>可占座报名"));
            } else {
                rlMoney.setVisibility(View.GONE);
                tvByMoney.setVisibility(View.GONE);
            }
            if (goodsBean.isDepositPaid()) {
                tvBuy.setVisibility(View.GONE);
                if (goodsBean.getFrontMoney() != null) {
                    tvHandMoney.setVisibility(View.VISIBLE);
                    tvHandMoney.setText("已付定金¥" + formatNumberPlain(goodsBean.getFrontMoney() + ""));
                } else {
                    tvHandMoney.setVisibility(View.GONE);
                }
                tvByMoney.setText("支付尾款");
                tvByMoney.setClickable(true);
                tvByMoney.setTextColor(Color.parseColor("#ffffff"));
                tvByMoney.setBackgroundResource(R.drawable.bg_button_dark_orange_gradient_corner);
                tvByMoney.setOnClickListener(new ClickDispatcher(OffLineCourseDetailsActivity.this, 4));
            } else {
                tvBuy.setVisibility(View.VISIBLE);
                tvHandMoney.setVisibility(View.GONE);
                tvByMoney.setText("支付定金");
                tvByMoney.setClickable(true);
                tvByMoney.setTextColor(Color.parseColor("#FF4242"));
                tvByMoney.setBackgroundResource(R.drawable.pt_btn_bg);
                tvByMoney.setOnClickListener(new OffLineShareListener(OffLineCourseDetailsActivity.this, 1));
            }
        } else {
            rlMoney.setVisibility(View.GONE);
            tvByMoney.setVisibility(View.GONE);
            tvHandMoney.setVisibility(View.GONE);
        }
        // A price string of exactly "0.00" hides all three deposit views, whatever the block above
        // set.
        if ("0.00".equals(goodsBean.getCurrentPrice())) {
            rlMoney.setVisibility(View.GONE);
            tvByMoney.setVisibility(View.GONE);
            tvHandMoney.setVisibility(View.GONE);
        }
        if (goodsBean.isExist()) {
            tvHandMoney.setVisibility(View.GONE);
        }
        // Sold out means a paid count at or above a positive limit; a buyer with a paid deposit on
        // deposit goods skips this branch, keeping the balance button set above. E.g. limit 100,
        // 100 paid, no deposit paid: owners get the view button, others see sold out.
        if ((goodsBean.getPayCount() >= goodsBean.getLimitCount() && goodsBean.getLimitCount() > 0) && (!goodsBean.isFrontMoney() || !goodsBean.isDepositPaid())) { // 超过限购数量
            tvByMoney.setVisibility(View.GONE);
            tvBuy.setVisibility(View.VISIBLE);
            if (goodsBean.isExist()) {
                tvBuy.setText("立即查看");
                tvBuy.setClickable(true);
                tvBuy.setBackgroundResource(R.drawable.bg_button_dark_orange_gradient_corner);
                tvBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tracker.isFastClick(null)) {
                            return;
                        }
                        LogUtil2.trackViewCourse(goodsId + "");
                        Intent intent1;
                        // Correction-class goods open the course category list, others open this
                        // course in My Course; the detail page closes either way.
                        if (goodsBean != null && goodsBean.getIsCorrectionClass() == 1) {
                            intent1 = new Intent(OffLineCourseDetailsActivity.this, MyCourseCategoryListActivity.class);
                            startActivity(intent1);
                        } else {
                            intent1 = MyCourseActivity.createIntent(courseId, OffLineCourseDetailsActivity.this);
                            startActivity(intent1);
                        }
                        finish();
                    }
                });
            } else {
                tvBuy.setText("售罄");
                tvBuy.setBackgroundResource(R.drawable.item_no_buybtn_bg);
                tvBuy.setClickable(false);
            }
        } else {
            // Within the limit, ownership comes first, then product status: 0 not on sale, 1 buy,
            // 2 stopped unless the deposit is paid, anything else not purchasable.
            if (goodsBean.isExist()) {
                tvByMoney.setVisibility(View.GONE);
                tvBuy.setVisibility(View.VISIBLE);
                tvBuy.setText("立即查看");
                tvBuy.setClickable(true);
                tvBuy.setBackgroundResource(R.drawable.bg_button_dark_orange_gradient_corner);

                // 点击立即查看跳转到我的课程，传入courseID
                tvBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tracker.isFastClick(null)) {
                            return;
                        }
                        LogUtil2.trackViewCourse(goodsId + "");
                        Intent intent = null;
                        if (goodsBean != null && goodsBean.getIsCorrectionClass() == 1) {
                            intent = new Intent(OffLineCourseDetailsActivity.this, MyCourseCategoryListActivity.class);
                            startActivity(intent);
                        } else {
                            intent = MyCourseActivity.createIntent(courseId, OffLineCourseDetailsActivity.this);
                            startActivity(intent);
                        }
                        finish();
                    }
                });
            } else {
                if (goodsBean.getProductStatus() == 0) {
                    tvByMoney.setVisibility(View.GONE);
                    tvBuy.setVisibility(View.VISIBLE);
                    tvBuy.setText("未开售");
                    tvBuy.setBackgroundResource(R.drawable.item_no_buybtn_bg);
                    tvBuy.setClickable(false);
                } else if (goodsBean.getProductStatus() == 1) {
                    // On sale: the deposit button follows isFrontMoney, and the buy button hides
                    // once the deposit is paid, leaving the balance button.
                    if (goodsBean.isFrontMoney()) {
                        tvByMoney.setVisibility(View.VISIBLE);
                    } else {
                        tvByMoney.setVisibility(View.GONE);
                    }
                    if (goodsBean.isDepositPaid()) {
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
                            if (tracker.isFastClick(null)) {
                                return;
                            }
                            // Buy taps log the click and enter handleBuyMode with mode 0.
                            LogUtil2.logBuyClick(goodsId + "", goodsBean.getCurrentPrice());
                            handleBuyMode(0);
                        }
                    });
                } else if (goodsBean.getProductStatus() == 2) {
                    // Sale ended: only a buyer with a paid deposit may still pay the balance,
                    // through OffLineActionListener mode 2.
                    if (goodsBean.isDepositPaid()) {
                        tvBuy.setVisibility(View.GONE);
                        if (goodsBean.getFrontMoney() != null) {
                            tvHandMoney.setVisibility(View.VISIBLE);
                            tvHandMoney.setText("已付定金¥" + formatNumberPlain(goodsBean.getFrontMoney() + ""));
                        } else {
                            tvHandMoney.setVisibility(View.GONE);
                        }
                        tvByMoney.setText("支付尾款");
                        tvByMoney.setClickable(true);
                        tvByMoney.setTextColor(Color.parseColor("#ffffff"));
                        tvByMoney.setBackgroundResource(R.drawable.bg_button_dark_orange_gradient_corner);
                        tvByMoney.setOnClickListener(new OffLineActionListener(OffLineCourseDetailsActivity.this, 2));
                    } else {
                        tvByMoney.setVisibility(View.GONE);
                        tvBuy.setVisibility(View.VISIBLE);
                        tvBuy.setText("已停售");
                        tvBuy.setBackgroundResource(R.drawable.item_no_buybtn_bg);
                        tvBuy.setClickable(false);
                    }
                } else {
                    tvByMoney.setVisibility(View.GONE);
                    tvBuy.setVisibility(View.VISIBLE);
                    tvBuy.setText("不可购买");
                    tvBuy.setBackgroundResource(R.drawable.item_no_buybtn_bg);
                    tvBuy.setClickable(false);
                }
            }
        }
    }

    /**
     * 按购买模式（0 立即报名，1 支付定金，2 支付尾款）登记后，
     * 需要岗位保护且未选岗位时先进入选岗位页，否则进入购买页。
     */
    public final void handleBuyMode(int mode) {
        // Modes 0 to 2 are tracked with their label; any other mode is not tracked but still goes
        // on to navigation.
        switch (mode) {
            case 0: EventTracker.trackCommodityBuy(goodsId + "", goodsBean.getGoodsName(), "立即报名", purchaseSource); // 立即报名
            break;
            case 1: EventTracker.trackCommodityBuy(goodsId + "", goodsBean.getGoodsName(), "支付定金", purchaseSource); // 支付定金
            break;
            case 2: EventTracker.trackCommodityBuy(goodsId + "", goodsBean.getGoodsName(), "支付尾款", purchaseSource); // 支付尾款
            break;
        }
        // 是否需要岗位保护
        if (goodsBean.getJobProtect() == 1) {
            // Job protection with no chosen job sends the user to job selection instead of buying;
            // nothing here resumes the purchase afterwards.
            if (choicePost == null || choicePost.equals("")) {
                Intent intent = new Intent(OffLineCourseDetailsActivity.this, OffLineDepartmentActivity.class);
                intent.putExtra("courseId", courseId);
                startActivity(intent);
            } else {
                startBuyCourse(mode);
            }
        } else {
            startBuyCourse(mode);
        }
    }

    /**
     * 规格或课程变更监听
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Command guigechangeBus) {
        // "offline" and "courseRefresh" reload the details, "guige" closes the page, and other
        // actions are ignored.
        if (guigechangeBus.action.equals("offline")) {
            initData();
        } else {
            if (guigechangeBus.action.equals("guige")) {
                finish();
            } else if (guigechangeBus.action.equals("courseRefresh")) {// 刷新数据
                initData();
            }
        }
    }

    /**
     * 收到事件后关闭本页面
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshEvent mRefreshEvent) {
        // Any RefreshEvent closes the page, whatever it carries.
        finish();
    }

    /**
     * 岗位选择后监听
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Lease parts) {
        if (parts != null) {
            // The Lease's token becomes the chosen job text and expiresAt the job id; both feed
            // startBuyCourse and survive reloads while the goods record has no job description.
            choicePost = parts.token;
            jobId = parts.expiresAt;
            tvSelected.setText("已选");
            tvSelectedContent.setText(choicePost);
            tvSelectedContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        // Bumping the counter first makes any in-flight detail response stale, so it cannot touch
        // the views being released below.
        requestSeq++;
        // The ticker is stopped and the countdown cleared before the views are released.
        if (tvState != null) {
            tvState.resumed = false;
            tvState.removeCallbacks(tvState.ticker);
            tvState.reset();
        }
        serverClock = null;
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mWebView != null) {
            try {
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Matches the guarded registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onPause() {
        Jzvd.t();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Marked resumed and updateCountdown is called again, restarting the countdown whose
        // ticker onStop removed.
        if (tvState != null) {
            tvState.resumed = true;
            tvState.updateCountdown();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Removes the pending ticker callback so the countdown does not run while hidden; the page
        // info below adds the goods name only once goodsBean has loaded.
        if (tvState != null) {
            tvState.resumed = false;
            tvState.removeCallbacks(tvState.ticker);
        }
        try {
            JSONObject obj = EventTracker.buildPageInfo("课程详情", this.getClass().getName(), currentCode);
            obj.put("commodity_id", String.valueOf(goodsId));
            obj.put("commodity_detail_type", "课程介绍");
            if (goodsBean != null) {
                obj.put("commodity_name", goodsBean.getGoodsName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
