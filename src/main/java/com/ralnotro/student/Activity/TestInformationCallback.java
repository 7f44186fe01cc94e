/*
 * Handles the response for the collected articles screen. The JSON body is parsed into an
 * ArticleListResponse. On code 200 either the empty hint or the list is shown. A non-empty list is
 * stored on the activity, shown in a vertical list through ArticleAdapter, and item taps are sent
 * to a ListenerDispatcher. Any other code only toasts the server message.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener3.ListenerDispatcher;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.ArticleListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ralnotro.student.adapter.ArticleAdapter;

public final class TestInformationCallback extends DialogCallback {

    public final TestInformationForCollectionActivity activity;

    public TestInformationCallback(TestInformationForCollectionActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> it) {
        String json = it.data;
        ArticleListResponse getFavouritesPage = new Gson().fromJson(it.data, ArticleListResponse.class);
        int code = getFavouritesPage.getCode();
        TestInformationForCollectionActivity activity = this.activity;
        if (code == 200) {
            // With code 200 but null data, nothing changes, so the views keep whatever visibility
            // they had before.
            if (getFavouritesPage.getData() != null) {
                ArticleListResponse.ArticleListData getFavouritesData = getFavouritesPage.getData();
                // A null list and an empty list are treated the same way: the empty text is shown
                // and the list view is hidden.
                if (getFavouritesData.getList() == null || getFavouritesData.getList().isEmpty()) {
                    activity.tvEmpty.setVisibility(View.VISIBLE);
                    activity.rvList.setVisibility(View.GONE);
                    return;
                } else {
                    activity.tvEmpty.setVisibility(View.GONE);
                    activity.rvList.setVisibility(View.VISIBLE);
                    // mData is replaced only when articles arrive. After an empty response it
                    // keeps the previous list, although that list is hidden.
                    activity.mData = getFavouritesData.getList();
                    LinearLayoutManager manager = new LinearLayoutManager(activity);
                    manager.setOrientation(RecyclerView.VERTICAL);
                    activity.rvList.setLayoutManager(manager);
                    BaseQuickAdapter<ArticleListResponse.ArticleListData.ArticleItem, BaseViewHolder> adapter = new ArticleAdapter(activity.mData);
                    activity.rvList.setAdapter(adapter);
                    // Item taps go to ListenerDispatcher with the activity and the value 18, which
                    // the dispatcher receives alongside the activity.
                    adapter.setOnItemClickListener(new ListenerDispatcher(activity, 18));
                }
            }
        } else {
            // The server message is shown as is, and the list and empty text keep their current
            // state.
            activity.showToast(getFavouritesPage.getMsg());
        }
    }
}
