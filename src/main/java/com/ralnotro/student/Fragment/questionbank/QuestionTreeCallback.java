/*
 * Receives the response for one tab's knowledge-point tree and shows it in the owning fragment.
 * Both callbacks first check that the fragment is still added, that it still shows this callback's
 * tab and that its state view exists, and drop the response otherwise. onSuccess parses the JSON
 * with Gson and builds or refreshes the fragment's tree adapter. Any failure goes to the
 * fragment's retry message instead. reload asks the fragment to load this callback's page again
 * and passes whether a tree has already loaded.
 */
package com.ralnotro.student.Fragment.questionbank;

import android.text.TextUtils;
import android.view.View;

import app.net.response.HttpResult;

import com.google.gson.Gson;
import com.ralnotro.student.adapter.questionbank.SacQuestionTreeAdapter;
import com.ralnotro.student.modle.question.SacElementTreeBean;

import java.util.List;

import util.LogUtil2;

import callback.JsonCallback;

public final class QuestionTreeCallback extends JsonCallback {
    public final QuestionBankContentFragment fragment;
    /**
     * Compared with fragment.currentTab, so a late response for a tab the user has already left is
     * ignored.
     */
    public final int tabIndex;
    /**
     * Handed back to loadPage when the user retries.
     */
    public final int pageIndex;
    /**
     * Set only in onSuccess and never cleared, so reload passes false until at least one load has
     * succeeded.
     */
    public boolean loaded;// 知识点树是否已加载成功

    @Override
    public void onError(HttpResult<String> data) {
        LogUtil2.log(data.error);
        // 只对当前tab的回调处理
        QuestionBankContentFragment fragment = this.fragment;
        // The retry message is shown only while the fragment is attached and its state view
        // exists, because it writes into the fragment's views.
        if (tabIndex == fragment.currentTab && fragment.isAdded() && fragment.mQuestionTreeState != null) {
            QuestionBankContentFragment.showError(fragment, "网络异常，点击重试");
        }
    }

    @Override
    public void onSuccess(HttpResult<String> data) {
        QuestionBankContentFragment fragment = this.fragment;
        // 只对当前tab的回调处理
        if (tabIndex != fragment.currentTab || !fragment.isAdded() || fragment.mQuestionTreeState == null) {
            return;
        }
        SacElementTreeBean bean;
        try {
            // Malformed JSON throws a RuntimeException here, which leads to the generic retry
            // message.
            bean = new Gson().fromJson(data.data, SacElementTreeBean.class);
        } catch (RuntimeException e) {
            e.getMessage();
            QuestionBankContentFragment.showError(fragment, "知识点加载失败，点击重试");
            return;
        }
        // A null body or a code other than 200 shows the server's message if it has one, otherwise
        // the generic retry text.
        if (bean == null || bean.getCode() != 200) {
            String msg = bean == null ? null : bean.getMsg();
            if (!TextUtils.isEmpty(msg)) {
                QuestionBankContentFragment.showError(fragment, msg);
                return;
            }
            QuestionBankContentFragment.showError(fragment, "知识点加载失败，点击重试");
            return;
        }
        loaded = true;
        List<SacElementTreeBean.Node> datas = bean.getData();
        // 渲染树
        if (fragment.treeAdapter == null) {
            fragment.treeAdapter = new SacQuestionTreeAdapter(datas);
        } else {
            fragment.treeAdapter.refreshTree(datas);
        }
        // The adapter is set only when the list holds a different one, so a refresh does not
        // rebind the list.
        if (fragment.mQuestionList.getAdapter() != fragment.treeAdapter) {
            fragment.mQuestionList.setAdapter(fragment.treeAdapter);
        }
        // Selected ids are applied again after each data replacement so the checked nodes survive
        // a reload.
        fragment.treeAdapter.setSelectedIds(fragment.selectedIds);
        fragment.mQuestionTreeStateContainer.setVisibility(View.GONE);
        fragment.mQuestionList.setVisibility(View.VISIBLE);
    }

    public QuestionTreeCallback(final QuestionBankContentFragment fragment, int tabIndex, int pageIndex) {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
        this.pageIndex = pageIndex;
    }

    @Override
    public void reload() {
        // Runs the same page request again, with the current loaded flag.
        fragment.loadPage(pageIndex, loaded);
    }
}
