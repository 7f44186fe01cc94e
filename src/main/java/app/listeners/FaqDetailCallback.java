/*
 * Fills a CustomerFaqDetailActivity from an FAQ detail response. The string body is parsed with
 * Gson, and on code 200 with data the title is set and the answer HTML is loaded. Parse failures,
 * other codes, missing data and network errors all end in showEscapedText, with either the server
 * message or a fixed retry text.
 */
package app.listeners;

import android.app.Activity;
import android.text.TextUtils;

import app.net.DialogCallback;
import app.net.response.HttpResult;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.CustomerFaqDetailActivity;
import com.ralnotro.student.modle.CustomerFaqDetailResponse;

public final class FaqDetailCallback extends DialogCallback {
    public final CustomerFaqDetailActivity activity;

    public FaqDetailCallback(CustomerFaqDetailActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> result) {
        CustomerFaqDetailResponse response;
        // Malformed JSON makes Gson throw JsonSyntaxException, which is caught here. A null result
        // also lands here, since its NullPointerException is a RuntimeException.
        try {
            response = new Gson().fromJson(result.data, CustomerFaqDetailResponse.class);
        } catch (RuntimeException ignore) {
            activity.showEscapedText("加载失败，请重试");
            return;
        }
        if (response == null || response.getCode() != 200 || response.getData() == null) {
            // The server message is used when present. A null response or an empty message falls
            // back to the fixed text.
            String msg = (response == null || TextUtils.isEmpty(response.getMsg())) ? "加载失败，请重试" : response.getMsg();
            activity.showEscapedText(msg);
            return;
        }
        // An empty title leaves the title view unchanged.
        if (!TextUtils.isEmpty(response.getData().getTitle())) activity.titleView.setText(response.getData().getTitle());
        // An empty answer is replaced by a placeholder paragraph, so the HTML view always gets
        // content.
        String answer = TextUtils.isEmpty(response.getData().getAnswer()) ? "<p>暂无答案</p>" : response.getData().getAnswer();
        activity.loadHtmlContent(answer);
    }

    @Override
    public final void onError(HttpResult<String> result) {
        // The base DialogCallback handling runs first, then the page shows the failure text.
        super.onError(result);
        activity.showEscapedText("加载失败，请重试");
    }
}
