/*
 * Shows the detail screen for one luck story: `start` opens it with a positive id, `onCreate`
 * wires the views and requests the story, `parseDetailResponse` unwraps the JSON reply, and
 * `bindStory` shows it as an image, a video or rich content. Rich content uses one WebView in one
 * of two modes. Either a remote https page loads with JavaScript and DOM storage on, or inline
 * HTML is wrapped in a fixed template with both off. `richUseUrl` records the mode and decides
 * both the container height and whether delayed layout refreshes run. Lifecycle overrides stop
 * video playback, cancel the request tagged with this activity and tear the WebView down.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Myview.JzvdStdSpeed;
import com.ralnotro.student.Myview.luck.LuckRichContentWebView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.CourseListBean;
import com.ralnotro.student.modle.luck.LuckStory;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.utils.JZMediaExo;
import com.shehuan.niv.NiceImageView;

import app.listener2.SwitchClickListener;
import app.clicks.DispatchClickListener;
import common.MapBuilder;
import compat.WebSettingsApi26;
import imageconfig.PlaceholderConfig;
import imageload.ImageLoadOptions;
import app.ui2.CommonUtils;
import app.ui2.DeviceTypeUtil;
import app.ui2.EventTracker;
import app.ui2.GlideRequestManager;
import app.callbacks2.TaskRunnable2;
import app.callbacks2.UiActionRunnable;
import app.listeners.BaseActivity2;
import app.listeners.ClickDispatcher;
import app.listeners.LuckDetailLoadCallback;
import app.listeners.LuckDetailWebViewClient;
import app.listeners.LuckWebTouchListener;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Several fields are public, and `richUseUrl`/`richLoaded` are rewritten on every rich bind, so
 * the current content mode lives in the activity rather than in the WebView.
 */
public class LuckDetailActivity extends BaseActivity2 {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Zero means no valid id. Only ids above zero reach the network request.
     */
    public long luckId = 0L;
    public LuckStory story;

    public View topView;
    public TextView tagText;
    public TextView titleText;
    public TextView subtitleText;
    public TextView rankTitleText;
    public TextView contentTitleText;
    public NiceImageView coverImage;
    public View videoContainer;
    public JzvdStdSpeed videoPlayer;
    public boolean pendingReload;
    public NestedScrollView scrollView;
    public View richContentContainer;
    public TextView titleBarText;
    public TextView similarStoriesText;
    public LuckRichContentWebView richContentWebView;
    public boolean richUseUrl;
    public boolean richLoaded;
    public int touchSlop;
    public float downX;
    public float downY;
    /**
     * A single final instance, so `removeCallbacks` in `postLayoutRefresh` and `onDestroy` can
     * match and cancel every pending post of it.
     */
    public final UiActionRunnable layoutRunnable = new UiActionRunnable(this, 7);

    /**
     * Silently ignores a null context or an id of zero or below, so callers need no checks of
     * their own.
     */
    public static void start(long luckId, Context context) {
        if (context == null || luckId <= 0) {
            return;
        }
        Intent intent = new Intent(context, LuckDetailActivity.class);
        intent.putExtra("luckId", luckId);
        // Android requires `FLAG_ACTIVITY_NEW_TASK` when an activity is started from a
        // non-Activity context such as an application or service context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Routes a recommended course by `getIsGorup()`. A value of 1 opens the group screen, 0 opens
     * course details, and 2 opens either course details or `GuiGeChangeActivity`, depending on
     * `isExist()`. Any other value only shows a toast. Every intent that is started carries the
     * same `purchase_source` extra.
     */
    public static void openCourse(LuckDetailActivity activity, CourseListBean.DataBean bean) {
        Intent intent;
        // Example: with `isGorup` 0, `getCourse()` must be non-null. Scenes 1 then opens
        // `CourseDetailsActivity` and any other scenes value opens `OffLineCourseDetailsActivity`,
        // both with `type` 1 and the goods id.
        if (bean.getIsGorup() == 1) {
            intent = new Intent(activity, SubCourseActivity.class);
            intent.putExtra("goodsGroupId", bean.getGoodId());
        } else if (bean.getIsGorup() == 0) {
            if (bean.getCourse() == null) {
                activity.showToast("缺少Course字段");
                return;
            }
            intent = new Intent(activity,
                    bean.getCourse().getScenes() != 1 ? OffLineCourseDetailsActivity.class : CourseDetailsActivity.class);
            intent.putExtra("courseId", bean.getGoodId());
            intent.putExtra("type", 1);
        } else {
            // For kind 2 an owned item passes `getUserGoodsId()` as `courseId` and the goods id as
            // `guigeId`. An unowned item passes only the goods id.
            if (bean.getIsGorup() != 2) {
                activity.showToast("暂不支持该课程类型");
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
        intent.putExtra("purchase_source", "推荐课程");
        activity.startActivity(intent);
    }

    /**
     * Reads `luckId` from the intent, binds the views, and locks the WebView down to match
     * inline-HTML mode, with scripts, storage, file and content access, zoom and extra windows all
     * off. It then attaches listeners and starts the load, or finishes when the id is missing or
     * not positive.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_luck_detail);
        luckId = getIntent().getLongExtra("luckId", 0L);
        View backView = findViewById(R.id.iv_back);
        titleBarText = findViewById(R.id.tv_titile);
        View lineView = findViewById(R.id.line);
        backView.setVisibility(View.VISIBLE);
        titleBarText.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
        titleBarText.setText("好运详情");
        backView.setOnClickListener(new ClickActionRouter(this, 6));
        topView = findViewById(R.id.ll_top_view);
        tagText = findViewById(R.id.tv_luck_detail_tag);
        titleText = findViewById(R.id.tv_luck_detail_title);
        subtitleText = findViewById(R.id.tv_luck_detail_subtitle);
        rankTitleText = findViewById(R.id.tv_luck_detail_rank_title);
        contentTitleText = findViewById(R.id.tv_content_title);
        coverImage = findViewById(R.id.iv_img);
        videoContainer = findViewById(R.id.luck_detail_video_container);
        videoPlayer = findViewById(R.id.luck_detail_video_player);
        scrollView = findViewById(R.id.luck_detail_scroll_view);
        richContentContainer = findViewById(R.id.luck_detail_rich_content_container);
        richContentWebView = findViewById(R.id.luck_detail_rich_content);
        // White background and no scrollbars or nested scrolling is the inline-HTML baseline. The
        // URL branch of `bindStory` flips scrolling back on, and `loadRichHtml` restores this
        // state.
        richContentWebView.setBackgroundColor(Color.WHITE);
        richContentWebView.setVerticalScrollBarEnabled(false);
        richContentWebView.setHorizontalScrollBarEnabled(false);
        richContentWebView.setNestedScrollingEnabled(false);
        // The scaled touch slop is cached before the touch listener is attached, so the value is
        // already set when that listener is created.
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        richContentWebView.setOnTouchListener(new LuckWebTouchListener(this));
        WebSettings settings = richContentWebView.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setDomStorageEnabled(false);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setGeolocationEnabled(false);
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setSaveFormData(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setTextZoom(100);
        // Mixed content is never allowed, and third-party cookies are refused for this WebView
        // only, through the process-wide `CookieManager`.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        CookieManager.getInstance().setAcceptThirdPartyCookies(richContentWebView, false);
        // `WebSettingsApi26.apply` only runs on API 26 and above, where the guarded call is
        // available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WebSettingsApi26.apply(settings);
        }
        richContentWebView.setWebViewClient(new LuckDetailWebViewClient(this));
        similarStoriesText = findViewById(R.id.tv_similar_stories);
        similarStoriesText.setOnClickListener(new ClickDispatcher(this, 4));
        findViewById(R.id.tv_related_courses).setOnClickListener(new DispatchClickListener(this, 25));
        // With an invalid id the screen shows a toast and closes right away, instead of staying
        // empty.
        if (luckId > 0) {
            loadStory();
        } else {
            showToast("详情参数无效");
            finish();
        }
    }

    /**
     * Sends a GET with the story id. The request is tagged with this activity, so
     * `ImageRequests.cancel(this)` in `onDestroy` can drop it, and `LuckDetailLoadCallback`
     * handles the reply.
     */
    private void loadStory() {
        HttpParams params = new HttpParams();
        params.put("id", luckId);
        ((GetRequest) ImageRequests.get("https://api.studyapp.example/api/beet/luck/detail", params).tag(this)).execute(new LuckDetailLoadCallback(this));
    }

    /**
     * Parses the body with Gson. A non-object root is returned unchanged. An object whose `code`
     * is present and is neither 200 nor 0 throws `IllegalStateException` with `msg`, or with a
     * fixed fallback text.
     */
    public static JsonElement parseDetailResponse(LuckDetailActivity activity, String body) {
        JsonElement root = new JsonParser().parse(body);
        if (!root.isJsonObject()) {
            return root;
        }
        JsonObject obj = root.getAsJsonObject();
        // A missing or JSON-null `code` skips the status check entirely, so such a reply is
        // treated as success.
        if (obj.has("code") && !obj.get("code").isJsonNull()) {
            int code = obj.get("code").getAsInt();
            if (code != 200 && code != 0) {
                String msg = obj.has("msg") && !obj.get("msg").isJsonNull()
                        ? obj.get("msg").getAsString() : "详情数据获取失败";
                throw new IllegalStateException(msg);
            }
        }
        // Example: `{"code":200,"data":{...}}` returns the inner object, while `{"code":0}` with
        // no `data` returns the whole object itself.
        JsonElement data = obj.get("data");
        return data == null || data.isJsonNull() ? obj : data;
    }

    /**
     * Expects a non-null material type, because `toLowerCase` is called on it directly. The cover,
     * the video and the rich container are all hidden first, so an unrecognised type leaves none
     * of them visible.
     */
    public static void bindStory(LuckDetailActivity activity, LuckStory item) {
        activity.coverImage.setVisibility(View.GONE);
        activity.coverImage.setOnClickListener(null);
        activity.videoContainer.setVisibility(View.GONE);
        activity.richContentContainer.setVisibility(View.GONE);
        // Stops any earlier playback before a new story is bound, so a previous video does not
        // keep running behind new content.
        Jzvd.releaseAllVideos();

        // Lowercasing with `Locale.US` keeps matching independent of the device language, so
        // "IMAGE" or "Video" still match.
        String type = item.getMaterialType().toLowerCase(Locale.US);
        if ("image".equals(type)) {
            activity.coverImage.setVisibility(View.VISIBLE);
            String imageUrl = item.getImageUrl();
            NiceImageView target = activity.coverImage;
            // The image load is skipped when the activity is finishing or destroyed. The click
            // listener below is still attached either way.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                EventTracker.glideForActivity(activity).load(imageUrl).placeholder(R.drawable.picture_image_placeholder).into(target);
            }
            activity.coverImage.setOnClickListener(new SwitchClickListener(9, activity, item));
            return;
        }

        // The video container is made visible even when the URL is empty. In that case only a
        // toast explains the blank player.
        if ("video".equals(type)) {
            String videoUrl = item.getVideoUrl();
            String title1 = item.getTitle1();
            activity.videoContainer.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(videoUrl)) {
                activity.showToast("视频地址不存在");
            } else {
                activity.videoPlayer.setUp(videoUrl
                        , title1
                        , 0
                        , JZMediaExo.class);
                ImageView previewView = activity.videoPlayer.posterImageView;
                previewView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // `TARGET_FRAME` of 0 asks the decoder for the frame at time zero, so the poster
                // is the first frame of the same video URL, center-cropped.
                ImageLoadOptions options = new ImageLoadOptions()
                        .setOption(VideoDecoder.TARGET_FRAME, 0L)
                        .centerCrop()
                        .applyConfig(PlaceholderConfig.DEFAULT);
                GlideRequestManager manager = EventTracker.glideForFragmentActivity(activity);
                manager.manager.applyDefaultRequestOptions(options);
                manager.load(videoUrl)
                        .into(previewView);
                Jzvd.setVideoImageDisplayType(2);
            }
            return;
        }

        // In this branch an https page URL loads directly. Any other format/mode pair goes through
        // `loadRichHtml`, which restores the locked-down settings.
        if ("rich".equals(type)) {
            String format = item.getSignType();
            int mode = item.getRichType();
            // Content from the signed editor is a page URL; anything else is inline HTML.
            boolean trustedEditor = "shang_sign".equals(format) && mode == 2;
            if (trustedEditor) {
                String contentUrl = item.getRichContent();
                // A URL that fails `isValidHttpsUrl` is never loaded. An inline error message is
                // shown instead, which also leaves `richUseUrl` false.
                if (!EventTracker.isValidHttpsUrl(contentUrl)) {
                    activity.showRichLoadError();
                    return;
                }
                // `richUseUrl` is set before `updateContainerHeight`, so `computeRichHeight` takes
                // the full-height branch rather than the 80dp one.
                activity.richUseUrl = true;
                activity.richLoaded = false;
                WebSettings settings = activity.richContentWebView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                activity.richContentWebView.setVerticalScrollBarEnabled(true);
                activity.richContentWebView.setNestedScrollingEnabled(true);
                activity.richContentContainer.setVisibility(View.VISIBLE);
                // The height is computed now and the scroll view gets a posted task. After the
                // first layout the scroll view has a real height, which `computeRichHeight`
                // prefers over its screen-size fallback.
                activity.updateContainerHeight();
                activity.scrollView.post(new TaskRunnable2(activity, 22));
                activity.richContentWebView.loadUrl(contentUrl);
                return;
            }
            activity.loadRichHtml(item.getRichContent());
        }
    }

    /**
     * Writes layout params only when the height actually changes, which avoids a redundant layout
     * request on each configuration callback.
     */
    public final void updateContainerHeight() {
        int targetHeight = computeRichHeight();
        ViewGroup.LayoutParams params = richContentContainer.getLayoutParams();
        if (params.height != targetHeight) {
            params.height = targetHeight;
            richContentContainer.setLayoutParams(params);
        }
    }

    /**
     * Inline HTML returns a fixed 80dp height. URL mode uses the scroll view height, or the screen
     * height minus 160dp before layout, but never less than 320dp. Example at density 2 with a
     * 1600px screen: 1600 - 320 = 1280, and max(640, 1280) gives 1280.
     */
    public final int computeRichHeight() {
        if (!richUseUrl) {
            return dpToPx(80);
        }
        int available = scrollView == null ? 0 : scrollView.getHeight();
        if (available <= 0) {
            available = getResources().getDisplayMetrics().heightPixels - dpToPx(160);
        }
        return Math.max(dpToPx(320), available);
    }

    /**
     * Any pending runs are always cancelled first, so repeated calls never stack up. URL mode
     * stops there. Inline HTML schedules the same task at 0, 300, 1000 and 2000 ms.
     */
    public final void postLayoutRefresh() {
        if (richContentWebView == null) {
            return;
        }
        UiActionRunnable task = layoutRunnable;
        richContentWebView.removeCallbacks(task);
        if (richUseUrl) {
            return;
        }
        richContentWebView.post(task);
        richContentWebView.postDelayed(task, 300);
        richContentWebView.postDelayed(task, 1000);
        richContentWebView.postDelayed(task, 2000);
    }

    /**
     * Switches the WebView to inline mode by turning scripts, storage and scrolling off. It sizes
     * the container, then wraps the content in a fixed page. Null or empty content gives an empty
     * root div rather than the text "null".
     */
    public final void loadRichHtml(String richContent) {
        richUseUrl = false;
        richLoaded = false;
        WebSettings settings = richContentWebView.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setDomStorageEnabled(false);
        richContentWebView.setVerticalScrollBarEnabled(false);
        richContentWebView.setNestedScrollingEnabled(false);
        richContentContainer.setVisibility(View.VISIBLE);
        updateContainerHeight();
        String content = TextUtils.isEmpty(richContent) ? "" : richContent;
        // The Content-Security-Policy meta uses `default-src 'none'` with no `script-src`, so
        // scripts and frames in the content cannot run. Only https or data images and fonts, https
        // media and inline styles load.
        String html = CommonUtils.concat("<!doctype html><html><head>"
                + "<meta name='viewport' content='width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no'>"
                + "<meta http-equiv='Content-Security-Policy' content=\"default-src 'none'; img-src https: data:; media-src https:; style-src 'unsafe-inline'; font-src https: data:;\">"
                + "<style>"
                + "html,body{width:100%;margin:0;padding:0;overflow:hidden;color:#222222;font-family:sans-serif;font-size:16px;line-height:1.75;word-break:break-word;}"
                + "p{margin:0 0 12px;padding:0;}img{display:block;width:100%!important;max-width:100%!important;height:auto!important;object-fit:contain;margin:10px auto;}"
                + "video{display:block;width:100%!important;max-width:100%!important;height:auto!important;margin:10px auto;}#luck-rich-content-root{display:flow-root;width:100%;min-height:0;}"
                + "*{box-sizing:border-box;}"
                + "</style>"
                + "</head><body><div id='luck-rich-content-root'>", content, "</div></body></html>");
        // A null base URL loads the page without a real origin, so relative links in the content
        // have nothing to resolve against.
        richContentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * Reuses `loadRichHtml`, so an error also resets the WebView to inline mode before the message
     * and the toast are shown.
     */
    public final void showRichLoadError() {
        loadRichHtml("<p style='padding:16px;text-align:center;color:#999999'>图文内容加载失败，请稍后重试</p>");
        showToast("图文内容加载失败，请稍后重试");
    }

    /**
     * Returns false without navigating when the activity is closing or the URL is not valid https.
     * Otherwise it opens the gallery at position 0 with a one-item list and a fade transition.
     */
    public final boolean openImageGallery(String imageUrl) {
        if (isFinishing() || isDestroyed() || !EventTracker.isValidHttpsUrl(imageUrl)) {
            return false;
        }
        ArrayList<String> list = MapBuilder.listOf(imageUrl);
        startActivity(new Intent(this, ImageGalleryActivity.class)
                .putExtra("position", 0)
                .putStringArrayListExtra("images", list));
        overridePendingTransition(R.anim.alpha_fade_in, R.anim.alpha_fade_out);
        return true;
    }

    /**
     * Runs only when the rich container is visible and both views still exist. The WebView is
     * nulled in `onDestroy`, so a late callback does nothing.
     */
    @Override
    public final void onConfigurationUpdated() {
        if (richContentContainer != null
                && richContentWebView != null
                && richContentContainer.getVisibility() == View.VISIBLE) {
            updateContainerHeight();
            postLayoutRefresh();
        }
    }

    /**
     * On large screens a portrait request becomes `FULL_USER`, so the user's rotation is kept.
     * Every other request, including portrait on small screens, passes through unchanged.
     */
    @Override
    public final void setRequestedOrientation(int requestedOrientation) {
        if (DeviceTypeUtil.isLargeScreen(this) && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Compact mode hides the tag and rank title and shrinks the top view from 200dp to 120dp. It
     * also reduces the title and subtitle top margins from 67dp to 24dp and from 12dp to 8dp. The
     * casts require both text views to sit directly inside a `ConstraintLayout`.
     */
    public static void setCompactLayout(LuckDetailActivity activity, boolean compact) {
        activity.tagText.setVisibility(compact ? View.GONE : View.VISIBLE);
        activity.rankTitleText.setVisibility(compact ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams topParams = activity.topView.getLayoutParams();
        topParams.height = activity.dpToPx(compact ? 120 : 200);
        activity.topView.setLayoutParams(topParams);
        ViewGroup.MarginLayoutParams titleParams = (ConstraintLayout.LayoutParams) activity.titleText.getLayoutParams();
        titleParams.topMargin = activity.dpToPx(compact ? 24 : 67);
        activity.titleText.setLayoutParams(titleParams);
        ViewGroup.MarginLayoutParams subtitleParams = (ConstraintLayout.LayoutParams) activity.subtitleText.getLayoutParams();
        subtitleParams.topMargin = activity.dpToPx(compact ? 8 : 12);
        activity.subtitleText.setLayoutParams(subtitleParams);
    }

    /**
     * Rounds instead of truncating. Example: 80dp at density 2.75 gives `Math.round(220.0)` =
     * 220px.
     */
    public final int dpToPx(int value) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(value * density);
    }

    /**
     * Releases every player so playback does not keep running while the screen is in the
     * background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    /**
     * The back press goes to the video player first. The activity closes only when the player did
     * not consume it.
     */
    @Override
    public final void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Cleanup runs before `super.onDestroy`. The tagged request is cancelled and video released
     * first, then pending layout tasks are removed and the WebView is blanked, emptied and
     * destroyed.
     */
    @Override
    public final void onDestroy() {
        ImageRequests.cancel(this);
        Jzvd.releaseAllVideos();
        if (richContentWebView != null) {
            richContentWebView.removeCallbacks(layoutRunnable);
            richContentWebView.setOnTouchListener(null);
            richContentWebView.stopLoading();
            richContentWebView.loadUrl("about:blank");
            richContentWebView.removeAllViews();
            richContentWebView.destroy();
            // Nulling the field makes `postLayoutRefresh` and `onConfigurationUpdated` return
            // early if they are called after destruction.
            richContentWebView = null;
        }
        super.onDestroy();
    }
}
