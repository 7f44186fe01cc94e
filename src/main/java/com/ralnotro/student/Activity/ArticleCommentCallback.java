/*
 * Handles the server reply after a comment is posted on the article details screen. The JSON text
 * is parsed into CommentCountResponse. A 200 code with data present and a true result clears the
 * input box, refreshes the comment count label, hides the keyboard and reloads the comment list
 * through ArticleDetailsActivity.loadComments. A non-200 code or missing data shows the server
 * message as a toast instead, while a false result changes nothing.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;

import apimodel.CommentCountResponse;

public final class ArticleCommentCallback extends DialogCallback {
    public final ArticleDetailsActivity activity;
    public ArticleCommentCallback(ArticleDetailsActivity articleDetails, Activity activity2) {
        super(activity2);
        this.activity = articleDetails;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {

        Gson gson = new Gson();
        CommentCountResponse commentCountResponse = gson.fromJson(response.data, CommentCountResponse.class);
        // Missing data falls through to the toast branch even when the code is 200.
        if (commentCountResponse.getCode() == 200 && commentCountResponse.getData() != null) {
            CommentCountResponse.CommentCount commentCount = commentCountResponse.getData();
            if (commentCount.getResult()) {
                String enrollStatus = activity.articleInfo.getEnrollStatus();
                String examType = activity.articleInfo.getExamType();
                String articleId = activity.articleInfo.getId() + "";
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ksbd_contentEnrollStatus", enrollStatus);
                    jsonObject.put("ksbd_contentType", examType);
                    jsonObject.put("ksbd_contentID", articleId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.etInput.setText("");
                String comments = "";
                // A zero count shows the fixed label. Counts up to 10000 show as digits, and
                // anything from 10001 up is divided by 10000.0 via divideToOneDecimal with a "w"
                // suffix.
                if (commentCount.getCommentNumber() == 0) {
                    activity.tvComment.setText("评论");
                } else {
                    if (commentCount.getCommentNumber() < 10001) {
                        comments = commentCount.getCommentNumber() + "";
                    } else {
                        comments = CommonUtils.divideToOneDecimal(commentCount.getCommentNumber(), 10000.0) + "w";
                    }
                    activity.tvComment.setText(comments);
                }
                View params = activity.etInput;
                // The keyboard is hidden using the input field's window token, so the field must
                // still be attached to its window.
                InputMethodManager mgr =  (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(activity.etInput.getWindowToken(), 0);
                // The reload runs last, after the input box and the label have been updated.
                ArticleDetailsActivity.loadComments(activity);
            }
        } else {
            activity.showToast(commentCountResponse.getMsg());
        }
    }
}
