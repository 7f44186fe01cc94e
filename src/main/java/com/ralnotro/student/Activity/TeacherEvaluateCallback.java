/*
 * Handles one load-more page of a teacher's comments. The reply is parsed into
 * NewTeacherEvaluateAllBean. Entries with text are appended to the activity's commentList,
 * nextPageNum is advanced, and the adapter is told whether more pages may follow. Both commentList
 * and nextPageNum live on the activity, so each page builds on the last.
 */
package com.ralnotro.student.Activity;

import android.text.TextUtils;

import app.net.response.HttpResult;
import callback.JsonCallback;

import com.google.gson.Gson;
import com.ralnotro.student.modle.NewTeacherEvaluateAllBean;

import java.util.List;

/**
 * Next page of a teacher's student comments: the comments with text are appended and the page
 * number moves on. A page of fewer than 10 comments ends paging; a non-200 code fails the load
 * and shows the server message.
 */
public final class TeacherEvaluateCallback extends JsonCallback {
    public final TeacherEvaluateActivity activity;

    public TeacherEvaluateCallback(TeacherEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        TeacherEvaluateActivity activity = this.activity;
        NewTeacherEvaluateAllBean result = new Gson().fromJson(response.data, NewTeacherEvaluateAllBean.class);
        // A null adapter means there is nothing to update, so the reply is dropped.
        if (result == null || activity.commentAdapter == null) {
            return;
        }
        if (result.getCode() != 200) {
            activity.commentAdapter.loadMoreFail();
            activity.showToast(result.getMsg());
            return;
        }
        List<NewTeacherEvaluateAllBean.DataBean.ListBean> page =
                result.getData() == null ? null : result.getData().getList();
        // The count is taken before blank comments are filtered out. For example, a page of 10
        // with 3 blank items appends 7 but still allows another page, while a page of 4 ends
        // paging.
        int received = page == null ? 0 : page.size();
        if (page != null) {
            for (NewTeacherEvaluateAllBean.DataBean.ListBean item : page) {
                if (!TextUtils.isEmpty(item.getContent())) {
                    activity.commentList.add(item);
                }
            }
        }
        // The page number moves on even for an empty page.
        activity.nextPageNum++;
        activity.commentAdapter.notifyDataSetChanged();
        if (received < 10) {
            activity.commentAdapter.loadMoreEnd(true);
        } else {
            activity.commentAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onError(HttpResult<String> response) {
        super.onError(response);
        // The adapter may still be null here, so it is checked before marking the load as failed.
        if (activity.commentAdapter != null) {
            activity.commentAdapter.loadMoreFail();
        }
    }
}
