/*
 * Handles the reply to a request that removes the article from favourites. It parses the body as a
 * CommentCountResponse and shows the server message on a non-200 code or null data. On a true
 * result it shows a cancelled toast, restores the unfilled favourite icon and toggles the
 * article's favourited flag.
 */
package com.ralnotro.student.Activity;

import com.google.gson.Gson;
import com.ralnotro.student.R;

import apimodel.CommentCountResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class ArticleUncollectCallback extends DialogCallback {
    public final ArticleDetailsActivity articleActivity;

    public ArticleUncollectCallback(ArticleDetailsActivity articleDetailsActivity, ArticleDetailsActivity articleDetailsActivity2) {
        super(articleDetailsActivity2);
        this.articleActivity = articleDetailsActivity;
    }

    @Override
    public final void onSuccess(HttpResult<String> str) {
        CommentCountResponse commentCountResponse = new Gson().fromJson(str.data, CommentCountResponse.class);
        if (commentCountResponse.getCode() != 200 || commentCountResponse.getData() == null) {
            this.articleActivity.showToast(commentCountResponse.getMsg());
        } else if (commentCountResponse.getData().getResult()) {
            this.articleActivity.showToast("取消收藏");
            this.articleActivity.ivFavorit.setBackgroundResource(R.drawable.article_collection);
            // Toggling ends at false only if the flag was true before the request; a false result
            // leaves both icon and flag unchanged.
            this.articleActivity.articleInfo.setFavorited(!this.articleActivity.articleInfo.getFavorited());
        }
    }
}
