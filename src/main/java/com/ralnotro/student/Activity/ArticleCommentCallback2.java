/*
 * This handles the comment-list reply for an article screen. It parses the string body with Gson
 * into CommentListResponse and stores the list on the activity. It then either shows the empty
 * label or builds a vertical list backed by a new CommentAdapter. Item child clicks go to
 * ListenerDispatcher with code 3, and load-more is wired only when this first list holds at least
 * ten comments.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.CallbackDispatcher3;
import app.listener3.ListenerDispatcher;
import app.net.response.HttpResult;
import app.net.DialogCallback;

import apimodel.CommentListResponse;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.gson.Gson;
import com.ralnotro.student.adapter.CommentAdapter;

public final class ArticleCommentCallback2 extends DialogCallback {
    public final ArticleDetailsActivity activity;

    public ArticleCommentCallback2(ArticleDetailsActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> resp) {
        String body = resp.data;
        CommentListResponse apiResp = new Gson().fromJson(resp.data, CommentListResponse.class);
        // A non-200 code only shows the server message. A 200 reply with null data changes nothing
        // on screen.
        if (apiResp.getCode() == 200) {
            if (apiResp.getData() != null) {
                this.activity.comments = apiResp.getData().getList();
                if (this.activity.comments == null || this.activity.comments.isEmpty()) {
                    this.activity.rlList.setVisibility(View.GONE);
                    this.activity.tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    this.activity.rlList.setVisibility(View.VISIBLE);
                    this.activity.tvEmpty.setVisibility(View.GONE);
                    // defaultStatus becomes 2 only when a non-empty list is shown.
                    this.activity.defaultStatus = 2;
                    this.activity.rlList.setNestedScrollingEnabled(false);
                    LinearLayoutManager lm = new LinearLayoutManager(this.activity);
                    lm.setOrientation(RecyclerView.VERTICAL);
                    this.activity.rlList.setLayoutManager(lm);
                    this.activity.commentAdapter = new CommentAdapter(this.activity.comments);
                    this.activity.rlList.setAdapter(this.activity.commentAdapter);
                    this.activity.commentAdapter.setOnItemChildClickListener(new ListenerDispatcher(this.activity, 3));
                    // With fewer than ten comments, no load-more view or listener is attached, so
                    // scrolling to the end requests nothing more. Otherwise CallbackDispatcher3
                    // with code 25 handles the adapter's load-more calls on rlList.
                    if (this.activity.comments.size() >= 10) {
                        this.activity.commentAdapter.setLoadMoreView(new SimpleLoadMoreView());
                        this.activity.commentAdapter.setOnLoadMoreListener(new CallbackDispatcher3(this.activity, 25), this.activity.rlList);
                    }
                }
            }
        } else {
            this.activity.showToast(apiResp.getMsg());
        }
    }
}
