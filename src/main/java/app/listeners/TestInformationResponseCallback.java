/*
 * Handles one page of TestInformationActivity's article load-more. It parses the body with Gson as
 * ArticleListResponse. A non-empty list is appended to mData and advances page; an empty or null
 * list ends load-more and shows a toast.
 */
package app.listeners;

import android.widget.Toast;

import apimodel.ArticleListResponse;
import callback.JsonCallback;
import app.net.response.HttpResult;
import com.google.gson.Gson;
import com.ralnotro.student.Activity.TestInformationActivity;

import java.util.List;

public final class TestInformationResponseCallback extends JsonCallback {
    public final TestInformationActivity activity;

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        String body = httpResult.data;
        ArticleListResponse response = new Gson().fromJson(httpResult.data, ArticleListResponse.class);
        int code = response.getCode();
        TestInformationActivity testInformationActivity = this.activity;
        // A non-200 code shows the server message. A 200 reply with null data changes nothing,
        // including the adapter's load-more state.
        if (code == 200) {
            if (response.getData() != null) {
                ArticleListResponse.ArticleListData data = response.getData();
                if (data.getList() != null && !data.getList().isEmpty()) {
                    // page advances only when items arrive. For example, a page returning 10 items
                    // moves page from 1 to 2; an empty page leaves it unchanged.
                    testInformationActivity.page++;
                    List<ArticleListResponse.ArticleListData.ArticleItem> list = data.getList();
                    testInformationActivity.mData.addAll(list);
                    testInformationActivity.mAdapter.notifyDataSetChanged();
                    // Called after the refresh, so the adapter can request the next page.
                    testInformationActivity.mAdapter.loadMoreComplete();
                } else {
                    // Marks the list as fully loaded, so the adapter stops requesting more pages.
                    testInformationActivity.mAdapter.loadMoreEnd();
                    Toast.makeText(testInformationActivity.getApplicationContext(), "\u6ca1\u6709\u66f4\u591a\u4e86", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            testInformationActivity.showToast(response.getMsg());
        }
    }

    /**
     * Unlike the DialogCallback subclasses here, it passes nothing to its superclass constructor.
     */
    public TestInformationResponseCallback(TestInformationActivity testInformationActivity) {
        this.activity = testInformationActivity;
    }
}
