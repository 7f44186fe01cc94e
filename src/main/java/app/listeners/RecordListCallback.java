/*
 * Appends one page of records to the record list for load-more paging. A non-empty page advances
 * the page counter, adds the items and tells the adapter that loading is complete. An empty or
 * missing list ends load-more and shows a toast. A non-200 reply shows the server message, and a
 * 200 reply with null data changes nothing.
 */
package app.listeners;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.RecordActivity;
import com.ralnotro.student.modle.NewRecordBean;
import app.net.response.HttpResult;
import callback.JsonCallback;

public final class RecordListCallback extends JsonCallback {
    public final RecordActivity activity;

    public RecordListCallback(final RecordActivity a) {
        this.activity = a;
    }

    @Override
    public final void onSuccess(final HttpResult<String> response) {
        final String body = response.data;
        final NewRecordBean result = new Gson().fromJson(response.data, NewRecordBean.class);
        final RecordActivity activity = this.activity;
        if (result != null && result.getCode() == 200) {
            if (result.getData() != null) {
                final NewRecordBean.DataBean data = result.getData();
                if (data.getList() != null && data.getList().size() > 0) {
                    final RecordActivity recordActivity = activity;
                    // The page counter moves only when items arrive, so after an empty reply the
                    // page number stays the same.
                    ++recordActivity.page;
                    activity.records.addAll(data.getList());
                    activity.adapter.notifyDataSetChanged();
                    activity.adapter.loadMoreComplete();
                } else {
                    activity.adapter.loadMoreEnd();
                    Toast.makeText(activity.getApplicationContext(), "\u6ca1\u6709\u66f4\u591a\u4e86", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (result != null) {
            activity.showToast(result.getMsg());
        }
    }
}
