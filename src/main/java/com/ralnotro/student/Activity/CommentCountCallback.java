/*
 * Handles the comment-count response for an article detail screen. The JSON body is parsed into
 * CommentCountResponse, the count is written into the screen's comment label, and the comment list
 * is then loaded.
 */
package com.ralnotro.student.Activity;

import com.google.gson.Gson;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;
import apimodel.CommentCountResponse;

/**
 * {@code ArticleDetailsActivity} 评论数接口回调
 */
public final class CommentCountCallback extends DialogCallback {

    /**
     * The screen whose label is updated and whose comments are loaded. The second constructor
     * argument separately supplies DialogCallback's context.
     */
    public final ArticleDetailsActivity activity;

    public CommentCountCallback(ArticleDetailsActivity activity, ArticleDetailsActivity dialogContext) {
        super(dialogContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        CommentCountResponse response = new Gson().fromJson(result.data, CommentCountResponse.class);
        // A non-200 code or null data shows the server message. A 200 reply whose result flag is
        // false changes nothing and loads no comments.
        if (response.getCode() == 200 && response.getData() != null) {
            CommentCountResponse.CommentCount dataBean = response.getData();
            if (dataBean.getResult()) {
                if (dataBean.getCommentNumber() == 0) {
                    activity.tvComment.setText("评论");

                } else {
                    String totalNum = "";
                    // Counts up to 10000 show as plain digits, so 10000 appears as "10000". Larger
                    // counts are divided by 10000 through CommonUtils and suffixed with "w".
                    if (dataBean.getCommentNumber() < 10001) {
                        totalNum = totalNum + dataBean.getCommentNumber();
                        activity.tvComment.setText(totalNum);

                    } else {
                        // 超过一万时以 "w" 为单位显示
                        totalNum += CommonUtils.divideToOneDecimal(dataBean.getCommentNumber(), 10000.0);
                        activity.tvComment.setText(totalNum+"w");
                    }
                }
                ArticleDetailsActivity.loadComments(activity);
            }

        } else {
            activity.showToast(response.getMsg());
        }
    }
}
