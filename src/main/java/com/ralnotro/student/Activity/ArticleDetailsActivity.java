/*
 * Shows one article: onCreate binds the views, sets up the WebView and reads articleId and
 * fromType from the launching intent. onResume fetches the article detail every time the screen
 * returns to the foreground, and ArticleDetailsResponseHandler receives the activity.
 * afterDetailLoaded then requests the first page of comments. The static helpers take the activity
 * as a parameter so callbacks and listeners can drive comment input, posting and scrolling.
 * toggleLike sends a GET to add a like or a DELETE on the same URL to remove one. ShareListener
 * reports share results as toasts.
 */
package com.ralnotro.student.Activity;

import app.ui2.ClickThrottle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.CommentAdapter;
import com.ralnotro.student.logging.network.LoggedDeleteRequest;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.netUrl.ImageRequests;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ui2.EventTracker;
import apimodel.ArticleDetailResponse;
import apimodel.CommentListResponse;
import app.listeners.BaseActivity2;
import collect.MapHelper;

public class ArticleDetailsActivity extends BaseActivity2 {
    public final ClickThrottle clickGuard = new ClickThrottle();
    /**
     * Used as the default for the fromType extra and as the not-yet-liked state tested in
     * toggleLike.
     */
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titlename)
    TextView tv_titlename;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_favorit)
    ImageView ivFavorit;
    @BindView(R.id.iv_giveup)
    ImageView ivGiveup;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.iv_botom)
    ImageView ivBotom;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.myScrollview)
    MyScrollView myScrollview;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.tv_giveup)
    TextView tvGiveup;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_giveup)
    LinearLayout llGiveup;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.rl_botom)
    LinearLayout rlBotom;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.rl_input)
    RelativeLayout rlInput;

    public List<CommentListResponse.CommentList.CommentItem> comments;
    public CommentAdapter commentAdapter;

    public int scrollOffset;
    /**
     * Holds the loaded article; onPause reads its title for the tracking record.
     */
    public ArticleDetailResponse.ArticleDetail articleInfo;
    /**
     * Read from the intent, with 0 when the extra is absent; sent as the articleId parameter by
     * the detail, comment, comment-list and like requests.
     */
    public long articleId;
    public int defaultStatus = 2;
    /**
     * 0 means back only closes this screen; any other value means back first opens
     * TestInformationActivity.
     */
    public int fromType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_details);
        ButterKnife.bind(this);



        // Compatibility mode lets an https article page load some http resources instead of
        // blocking them all.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        WebSettings setting = webView.getSettings();
        setting.setDomStorageEnabled(true);
        // The article HTML relies on scripts and DOM storage, so both are turned on before any
        // page is loaded.
        setting.setJavaScriptEnabled(true);
        setting.setBlockNetworkImage(false);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setLoadsImagesAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient());
        // ArticleWebClient keeps followed links inside this WebView and cancels loads that hit an
        // SSL error.
        webView.setWebViewClient(new ArticleWebClient());

        Intent intent = getIntent();
        articleId = intent.getLongExtra("articleId", 0);
        fromType = getIntent().getIntExtra("fromType", DEFAULT_VALUE);


        // 设置actionBar
        ivBack.setVisibility(View.VISIBLE);
        // Taps on the back arrow are handled by ArticleClickListener.
        ivBack.setOnClickListener(new ArticleClickListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            try {
                // Child views are removed before destroy(), and the field is nulled so later code
                // sees the WebView as gone; a failure here is printed, not rethrown.
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Builds the page-view record from the page name, this class name and the inherited
            // currentCode. Any exception, including one raised because articleInfo is not set yet,
            // is printed and ignored, so pausing always goes ahead.
            JSONObject jsonObject = EventTracker.buildPageInfo("考情干货详情", getClass().getName(), currentCode);
            jsonObject.put("content_id", String.valueOf(articleId));
            // content_name is added only when the title is non-empty.
            if (!TextUtils.isEmpty(articleInfo.getTitle())) {
                jsonObject.put("content_name", articleInfo.getTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // 获取文章内容
        HttpParams httpParams = new HttpParams();
        httpParams.put("articleId", articleId);
        GetRequest<String> request = ImageRequests.get("https://api.portal.example/api/beet/articles/detail", httpParams);
        // Tagging the request with the activity ties it to this screen in OkGo's tag-based request
        // tracking.
        request.tag(this).execute(new ArticleDetailsResponseHandler(this, this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the activity result to finish a share and call back into
        // ShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public static void showInputKeyboard(ArticleDetailsActivity that) {
        // The field is made focusable before requestFocus, and the soft keyboard is requested with
        // no flags.
        that.etInput.setFocusable(true);
        that.etInput.setFocusableInTouchMode(true);
        that.etInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) that.etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(that.etInput, 0);
    }

    /** The comment button and the comment hint open the input with the keyboard. */
    public static void handleClick(ArticleDetailsActivity that) {
        showInputKeyboard(that);
    }

    /** Once the article and its views are in place, its comments are loaded. */
    public static void afterDetailLoaded(ArticleDetailsActivity that) {
        loadComments(that);
    }

    public static void submitComment(ArticleDetailsActivity that) {
        // The post stops here when the inherited tracker intercepts the action.
        if (that.tracker.intercept(null)) {
            return;
        }
        // The body is JSON of the comment text and the article id, e.g.
        // {"comment":"Nice","articleId":42}; the text is sent as typed, with no empty check here.
        Map<String, Object> params = MapHelper.mapOf("comment", that.etInput.getText().toString());
        params.put("articleId", that.articleId);
        String jsonParams = new Gson().toJson(params);
        PostRequest request = new LoggedPostRequest("https://api.portal.example/api/beet/articles/comment", jsonParams);
        request.tag(that).execute(new ArticleCommentCallback(that, that));
    }

    public static void scrollToComments(ArticleDetailsActivity that) {
        // getTop is measured inside tvMessage's parent, so the scroll view moves that offset to
        // its top.
        that.myScrollview.scrollTo(0, that.tvMessage.getTop());
    }

    public static void loadComments(ArticleDetailsActivity that) {
        HttpParams httpParams = new HttpParams();
        // Only page 1 is requested.
        httpParams.put("page", 1);
        httpParams.put("articleId", that.articleId);
        GetRequest<String> request = ImageRequests.get("https://api.portal.example/api/beet/articles/comment/list", httpParams);

        ArticleCommentCallback2 callback = new ArticleCommentCallback2(that, that);
        request.tag(that).execute(callback);
    }


    /**
     * 点赞或取消点赞
     */
    public final void toggleLike(int s) {
        // s of 0 adds a like with a GET; any other value removes it with a DELETE on the same URL.
        // Both callbacks ignore the response body.
        if (s == DEFAULT_VALUE) {
            HttpParams httpParams = new HttpParams();
            httpParams.put("articleId", articleId);
            GetRequest<String> request = ImageRequests.get("https://api.portal.example/api/beet/articles/givelike", httpParams);
            request.tag(this).execute(new GiveLikeCallback());
        } else {
            HttpParams httpParams = new HttpParams();
            httpParams.put("articleId", articleId);
            DeleteRequest<String> request = new LoggedDeleteRequest("https://api.portal.example/api/beet/articles/givelike").params(httpParams);
            request.tag(this).execute(new CancelLikeCallback());
        }
    }


    @Override
    public final void onBackPressed() {
        // For example, fromType 1 starts TestInformationActivity and then finishes this screen.
        if (fromType == 0) {
            finish();
        } else {
            Intent intent = new Intent(ArticleDetailsActivity.this, TestInformationActivity.class);
            startActivity(intent);
            finish();

        }
    }


    /**
     * Holds the activity only weakly so a pending share callback does not keep it alive; each
     * toast uses activityRef.get(), which returns null once the activity has been collected.
     */
    public final class ShareListener implements UMShareListener {

        public final WeakReference<ArticleDetailsActivity> activityRef;

        public ShareListener() {
            this.activityRef = new WeakReference<ArticleDetailsActivity>(ArticleDetailsActivity.this);
        }

        @Override
        public final void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public final void onResult(SHARE_MEDIA platform) {

            // A WeChat favorite gets its own collected toast. The platforms in the list below get
            // no success toast at all.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(activityRef.get(), platform + " 收藏成功啦",
                        Toast.LENGTH_SHORT).show();
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST

                        && platform != SHARE_MEDIA.LINKEDIN
                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(activityRef.get(), " 分享成功啦", Toast.LENGTH_SHORT).show();
                }

            }

        }

        @Override
        public final void onError(SHARE_MEDIA platform, Throwable t) {
            // The same platform list as in onResult is excluded from the failure toast.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.LINKEDIN
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(activityRef.get(), " 分享失败啦", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    t.getMessage();
                }
            }
        }

        @Override
        public final void onCancel(SHARE_MEDIA platform) {
            // Cancelling shows a toast for every platform, with no exclusions.
            Toast.makeText(activityRef.get(), " 分享取消了", Toast.LENGTH_SHORT).show();
        }

    }
}
