/*
 * This supplies the next page of the wrong-question list when the adapter asks for more. After a
 * one-second delay posted on rvList, it sends a GET with categoryId, startPage and pageSize, and
 * WrongQuestionBookCallback handles the reply.
 */
package com.ralnotro.student.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.netUrl.ImageRequests;

import app.storage.ApiUrls;

public final class WrongBookLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final WrongQuestionBookListActivity activity;

    public WrongBookLoadMoreListener(WrongQuestionBookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        this.activity.rvList.postDelayed(new Runnable() {
            @Override
            public final void run() {
                WrongBookLoadMoreListener lsn = WrongBookLoadMoreListener.this;
                WrongQuestionBookListActivity act = lsn.activity;
                // startPage is read when the delayed task runs, one second after the request, and
                // nothing in this listener changes it.
                int pg = act.startPage;
                // The request is tagged with the activity, so OkGo can cancel it along with the
                // screen's other tagged requests.
                HttpParams p = new HttpParams();
                p.put("categoryId", act.categoryId, new boolean[0]);
                p.put("pageNum", pg, new boolean[0]);
                p.put("pageSize", act.pageSize, new boolean[0]);
                ((GetRequest) ImageRequests.get(ApiUrls.getWrongQuestionListUrl(), p).tag(act)).execute(new WrongQuestionBookCallback(act));
            }
        }, 1000);
    }
}
