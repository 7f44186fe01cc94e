/*
 * Handles the server's answer to deleting a comment: the body is parsed as a code and message
 * pair, code 200 shows a success toast and reloads the article's comments, and any other code
 * shows the server's message.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import apimodel.CodeMsgResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;

/** Result of deleting one of the user's comments on an article: the comment list is reloaded. */
public final class DeleteCommentCallback extends DialogCallback {
    public final ArticleDetailsActivity activity;

    public DeleteCommentCallback(ArticleDetailsActivity articleDetails, Activity context) {
        super(context);
        this.activity = articleDetails;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        // Starts as null so that a body Gson cannot parse, or an empty one, ends with no toast and
        // no reload.
        CodeMsgResponse result = null;
        try {
            result = new Gson().fromJson(response.data, CodeMsgResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (result != null && result.getCode() == 200) {
            activity.showToast("删除成功");
            ArticleDetailsActivity.loadComments(activity);
        } else if (result != null) {
            activity.showToast(result.getMsg());
        }
    }
}
