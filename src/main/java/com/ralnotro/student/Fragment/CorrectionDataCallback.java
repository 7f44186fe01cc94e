/*
 * Handles one page of the correction review list. It ends the refresh indicator, then parses the
 * JSON body with Gson. On code 200 it appends the page's items to the fragment's displayed list
 * and advances the page counter. For any other code it fails load-more and shows the server's
 * message. It writes the fragment's questions, displayedQuestions and initialSortType fields,
 * which LoadMoreListener reads to build the next request.
 */
package com.ralnotro.student.Fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.modle.CorrectionItemBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class CorrectionDataCallback extends DialogCallback {
    public final CorrectionWaitFragment fragment;

    public CorrectionDataCallback(CorrectionWaitFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(HttpResult<String> result) {
        String body = result.data;
        final CorrectionWaitFragment fragment = this.fragment;
        SmartRefreshLayout smartRefreshLayout = fragment.mSmartRefreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.y(true);
        }
        CorrectionItemBean correctionItemBean = new Gson().fromJson(result.data, CorrectionItemBean.class);
        if (correctionItemBean.getCode() == 200) {
            fragment.questions = correctionItemBean.getData().getList();
            if (fragment.questions == null || fragment.questions.isEmpty()) {
                // A null or empty list marks the end, so the adapter stops asking for further
                // pages and the page counter is left as it was.
                fragment.adapter.loadMoreEnd();
                return;
            }
            fragment.initialSortType++;

            if (fragment.tvEmpty == null)
                return;
            fragment.tvEmpty.setVisibility(View.GONE);

            fragment.displayedQuestions.addAll(fragment.questions);
            fragment.adapter.notifyDataSetChanged();
            fragment.adapter.loadMoreComplete();
        } else {
            fragment.adapter.loadMoreFail();
            fragment.activity.showToast(correctionItemBean.getMsg());
        }
    }
}
