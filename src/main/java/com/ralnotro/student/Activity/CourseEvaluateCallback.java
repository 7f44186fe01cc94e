/*
 * Handles one page of course comments for the student evaluation list. The refresh spinner is
 * stopped first, whatever the response holds. On code 200 with a non-empty list, comments with
 * content are appended to the activity's list, the adapter is refreshed and the load-more is
 * marked complete. An empty list ends load-more and shows 没有更多了. A code other than 200 marks
 * load-more as failed and toasts msg.
 */
package com.ralnotro.student.Activity;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.ralnotro.student.modle.NewCourseStudentEvaluateBean;

import java.util.List;

import callback.JsonCallback;
import app.net.response.HttpResult;

public final class CourseEvaluateCallback extends JsonCallback {
    public final CourseStudentEvaluateActivity activity;

    public CourseEvaluateCallback(CourseStudentEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        String responseData = httpResult.data;

        CourseStudentEvaluateActivity courseStudentEvaluateActivity = this.activity;
        // The spinner is stopped before parsing, so it stops even when the code is not 200 or the
        // data is null.
        SwipeRefreshLayout swipeRefreshLayout = courseStudentEvaluateActivity.slSwipeRefreshLayout;

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        NewCourseStudentEvaluateBean courseStudentEvaluateBean = new Gson().fromJson(httpResult.data, NewCourseStudentEvaluateBean.class);

        if (courseStudentEvaluateBean.getCode() == 200) {
            // Null data or a null list returns without calling loadMoreComplete, loadMoreEnd or
            // loadMoreFail, so the adapter's load-more state is left as it was.
            if (courseStudentEvaluateBean.getData() != null) {

                NewCourseStudentEvaluateBean.DataBean data = courseStudentEvaluateBean.getData();
                if (data.getList() != null) {

                    if (data.getList() != null && data.getList().size() > 0) {

                        // pageNum advances only for a non-empty page. Comments with empty content
                        // are dropped, but the page still counts. If every entry is dropped,
                        // loadMoreComplete still runs with no new rows.
                        // Only a page that load more asked for: the page-1 load (initData)
                        // leaves pageNum to its caller, which sets 2 after it.
                        if (courseStudentEvaluateActivity.adapter.isLoading()) {
                            courseStudentEvaluateActivity.pageNum++;
                        }
                        List<NewCourseStudentEvaluateBean.DataBean.ListBean> temp = data.getList();

                        for (NewCourseStudentEvaluateBean.DataBean.ListBean tempBrother : temp) {
                            if (!TextUtils.isEmpty(tempBrother.getContent())) {
                                // Rows are only appended, never cleared here, so a fresh first
                                // page depends on the caller emptying comments beforehand.
                                courseStudentEvaluateActivity.comments.add(tempBrother);
                            }

                        }
                        courseStudentEvaluateActivity.adapter.notifyDataSetChanged();
                        courseStudentEvaluateActivity.adapter.loadMoreComplete();
                        return;
                    }
                    // A page with zero entries is taken as the end of the list, and pageNum is not
                    // advanced.
                    courseStudentEvaluateActivity.adapter.loadMoreEnd();
                    Toast.makeText(courseStudentEvaluateActivity.getApplicationContext(), "没有更多了", Toast.LENGTH_SHORT).show();

                }
                return;
            }
            return;
        }
        // A failed load-more can be retried because pageNum was not increased for this page.
        courseStudentEvaluateActivity.adapter.loadMoreFail();
        Toast.makeText(courseStudentEvaluateActivity.getApplicationContext(), courseStudentEvaluateBean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
