/*
 * Fetches the next page of the correction review list when the quick adapter asks for more. It
 * builds GET parameters from the fragment's exercise, question and course ids, its type (sent as
 * markStatus), the page size and the search text. The response goes to CorrectionDataCallback,
 * which appends the rows. Tagging the request with the fragment lets OkGo cancel it by that tag.
 */
package com.ralnotro.student.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.netUrl.ImageRequests;

import text.EditTextUtils;

public final class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final CorrectionWaitFragment fragment;

    public LoadMoreListener(CorrectionWaitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        CorrectionWaitFragment fragment = this.fragment;
        // The request is built inside the delayed runnable, so it uses the fragment's fields as
        // they are when the 1000 ms delay ends, not when load-more was requested.
        fragment.rvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                // initialSortType is the next page number. Each initData (page 1) resets it to 2,
                // and CorrectionDataCallback advances it after each non-empty page.
                int pageNum = fragment.initialSortType;
                HttpParams params = new HttpParams();
                params.put("courseExerciseId", fragment.courseExerciseId, new boolean[0]);
                params.put("questionId", fragment.questionId, new boolean[0]);
                params.put("courseId", fragment.courseId, new boolean[0]);
                params.put("markStatus", fragment.type, new boolean[0]);
                params.put("pageNum", pageNum, new boolean[0]);
                params.put("pageSize", fragment.pageSize, new boolean[0]);
                params.put("userName", EditTextUtils.getText(fragment.etUserSearch), new boolean[0]);
                // sortType is sent only when type is non-zero, so requests with markStatus 0 carry
                // no sort parameter.
                if (fragment.type != 0) {
                    params.put("sortType", fragment.sortType, new boolean[0]);
                }
                ((GetRequest) ImageRequests.get("https://api.service.example/api/celery/correct/teacher/review/list",
                        params).tag(fragment)).execute(new CorrectionDataCallback(fragment, fragment.getActivity()));
            }
        }, 1000);
    }
}
