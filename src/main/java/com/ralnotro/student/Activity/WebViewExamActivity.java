/*
 * Shows one exam story in a WebView. onCreate reads the extras, maps any null value to "", titles
 * the screen and calls loadStory. loadStory posts signType, examType and page 1, and turns the
 * reply into a list of LuckStory. findStory then picks one by title, and showStory renders it
 * either as an https page or as inline HTML. Any failure along the way, and an empty story, ends
 * in showEmpty, which swaps the WebView for the empty text.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.luck.LuckStory;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listeners.BaseActivity2;
import app.net.response.HttpResult;
import app.ui2.EventTracker;
import callback.JsonCallback;
import util.LogUtil2;

/**
 * Shows the page of one exam story in a web view: the stories of the sign type and exam type are
 * fetched and the one with the given title is shown (its page URL, or its inline HTML).
 */
public class WebViewExamActivity extends BaseActivity2 {

    public final Gson gson = new Gson();
    public int type;
    public String signType;
    public String examType;
    /**
     * Serves both as the screen title and as the key used to pick the story.
     */
    public String title;

    public WebView webView;
    public TextView emptyView;

    public static void start(Context context, int type, String signType, String examType, String title) {
        Intent intent = new Intent(context, WebViewExamActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("signType", signType);
        intent.putExtra("examType", examType);
        intent.putExtra("title", title);
        // A non-Activity context has no task to join, so Android requires NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_exam);

        // With no type extra the screen behaves as opened from the luck screens.
        type = getIntent().getIntExtra("type", TypeChoose.LUCK);
        signType = getIntent().getStringExtra("signType");
        signType = TextUtils.isEmpty(signType) ? "" : signType.trim();
        examType = getIntent().getStringExtra("examType");
        examType = TextUtils.isEmpty(examType) ? "" : examType.trim();
        title = getIntent().getStringExtra("title");
        title = TextUtils.isEmpty(title) ? "" : title.trim();

        View backView = findViewById(R.id.iv_back);
        TextView titleView = findViewById(R.id.tv_titile);
        backView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        findViewById(R.id.line).setVisibility(View.VISIBLE);
        // An empty title falls back to the fixed default title.
        titleView.setText(title.isEmpty() ? "上岸故事" : title);
        backView.setOnClickListener(v -> finish());

        webView = findViewById(R.id.web_view_exam);
        emptyView = findViewById(R.id.web_view_exam_empty);

        loadStory();
    }

    public final void loadStory() {
        Map<String, Object> body = new HashMap<>();
        body.put("signType", signType);
        body.put("examType", examType);
        // Only the first page is requested, so a title found only on a later page falls back to
        // the first story.
        body.put("pageNum", 1);
        ((PostRequest) new LoggedPostRequest("https://api.studyhub.example/api/beet/luck/story",
                gson.toJson(body)).tag(this)).execute(new JsonCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                try {
                    // Any exception from unwrapping, extracting or mapping is caught below and
                    // shows the load-failed text.
                    JsonElement data = LuckSimilarStoriesActivity.parseResponse(null, result.data);
                    JsonArray array = LuckSimilarStoriesActivity.extractArray(null, data);
                    List<LuckStory> stories = gson.fromJson(array, new StoryListTypeToken().getType());
                    showStory(findStory(stories, title));
                } catch (Exception e) {
                    showEmpty("加载失败，请稍后重试");
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                LogUtil2.logError(result.error);
                showEmpty("加载失败，请稍后重试");
            }
        });
    }

    /** The story with the given title; with no title or no match, the first story. */
    public static LuckStory findStory(List<LuckStory> stories, String title) {
        // title must not be null; onCreate makes sure of this. For example, with [null, A titled
        // x, B titled y] and title y, first becomes A and B is returned; with title z, A is
        // returned; with an empty list the result is null.
        if (stories == null) {
            return null;
        }
        LuckStory first = null;
        for (LuckStory story : stories) {
            if (story == null) {
                continue;
            }
            if (first == null) {
                first = story;
            }
            // An empty title never matches, so it always gets the first non-null story.
            if (!title.isEmpty() && title.equals(story.getTitle1())) {
                return story;
            }
        }
        return first;
    }

    public final void showStory(LuckStory story) {
        // A null story, or one with empty content, shows the no-content text.
        if (story == null || story.getRichContent().isEmpty()) {
            showEmpty("暂无内容");
            return;
        }
        emptyView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        String content = story.getRichContent();
        // Rich type 2 is a page URL (https only); anything else is inline HTML.
        if (story.getRichType() == 2) {
            // A URL that fails the https check is shown as a load failure rather than loaded.
            if (!EventTracker.isValidHttpsUrl(content)) {
                showEmpty("加载失败，请稍后重试");
                return;
            }
            // JavaScript and DOM storage are turned on only for URL pages; inline HTML runs with
            // the WebView's defaults.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.loadUrl(content);
        } else {
            // The fragment is wrapped with a viewport tag and a style that scales images and
            // videos to the screen width; with a null base URL, relative links do not resolve.
            webView.loadDataWithBaseURL(null, "<!doctype html><html><head>"
                    + "<meta name='viewport' content='width=device-width,initial-scale=1'>"
                    + "<style>img,video{max-width:100%;height:auto;}</style></head><body>"
                    + content + "</body></html>", "text/html", "UTF-8", null);
        }
    }

    /**
     * Hides the WebView and shows the message in its place; it is used for both the empty and the
     * failure cases.
     */
    public final void showEmpty(String message) {
        webView.setVisibility(View.GONE);
        emptyView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        ImageRequests.cancel(this);
        // The WebView is destroyed before the base class's onDestroy runs.
        webView.destroy();
        super.onDestroy();
    }
}
