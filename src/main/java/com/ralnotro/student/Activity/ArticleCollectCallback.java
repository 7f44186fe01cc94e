/*
 * Handles the server reply to a request that adds the shown article to the user's favourites. The
 * JSON body is parsed into a CommentCountResponse, and the owning ArticleDetailsActivity is
 * updated. An error code or missing data shows the server message. A true result shows a success
 * toast, switches the favourite icon to its filled image and flips the article's favourited flag.
 */
package com.ralnotro.student.Activity;

import com.google.gson.Gson;
import com.ralnotro.student.R;

import org.json.JSONObject;

import apimodel.CommentCountResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class ArticleCollectCallback extends DialogCallback {
    public final ArticleDetailsActivity articleActivity;

    /**
     * The first activity receives all UI updates; the second goes only to the DialogCallback
     * superclass.
     */
    public ArticleCollectCallback(ArticleDetailsActivity articleDetailsActivity, ArticleDetailsActivity articleDetailsActivity2) {
        super(articleDetailsActivity2);
        this.articleActivity = articleDetailsActivity;
    }

    @Override
    public final void onSuccess(HttpResult<String> str) {
        CommentCountResponse commentCountResponse = new Gson().fromJson(str.data, CommentCountResponse.class);
        // Code 200 with non-null data is the only success path; a false result in that case does
        // nothing, not even a toast.
        if (commentCountResponse.getCode() != 200 || commentCountResponse.getData() == null) {
            this.articleActivity.showToast(commentCountResponse.getMsg());
        } else if (commentCountResponse.getData().getResult()) {
            String str2 = this.articleActivity.articleInfo.getEnrollStatus();
            String str3 = this.articleActivity.articleInfo.getExamType();
            String str4 = "" + this.articleActivity.articleInfo.getId();
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("ksbd_contentEnrollStatus", str2);
                jSONObject.put("ksbd_contentType", str3);
                jSONObject.put("ksbd_contentID", str4);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.articleActivity.showToast("收藏成功");
            this.articleActivity.ivFavorit.setBackgroundResource(R.drawable.article_collection1);
            // The flag is toggled, not set to true, so it must have been false before the request
            // for it to end up true.
            this.articleActivity.articleInfo.setFavorited(!this.articleActivity.articleInfo.getFavorited());
        }
    }
}
