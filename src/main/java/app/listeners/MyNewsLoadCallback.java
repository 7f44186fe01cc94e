/*
 * Load-more callback for the message list. A 200 reply with items appends them, advances the page
 * counter and marks loading complete. An empty or null list ends load-more with a toast, and other
 * codes show the server message and mark the load as failed.
 */
package app.listeners;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.MyNewsActivity;

import apimodel.MessageListResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;

import java.util.List;

/** 加载更多消息的回调。 */
public final class MyNewsLoadCallback extends DialogCallback {
    public final MyNewsActivity activity;

    public MyNewsLoadCallback(MyNewsActivity activity, MyNewsActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override public void onSuccess(HttpResult<String> response) {
        Gson gson = new Gson();
        MessageListResponse passResponse = gson.fromJson(response.data, MessageListResponse.class);
        if (passResponse.getCode() == 200) {
            if (passResponse.getData() != null && !passResponse.getData().isEmpty()) {
                // pageSize goes up by one only when a page actually brought items, so an empty
                // reply does not skip a page.
                activity.pageSize++;
                List<MessageListResponse.MessageItem> items = passResponse.getData();
                activity.messages.addAll(items);
                // Rows are refreshed before loadMoreComplete resets the footer.
                activity.adapter.notifyDataSetChanged();
                activity.adapter.loadMoreComplete();
            } else {
                activity.adapter.loadMoreEnd();
                Toast.makeText(activity.getApplicationContext(), "没有更多了", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A non-200 code shows the message and marks load-more as failed.
            activity.showToast(passResponse.getMsg());
            activity.adapter.loadMoreFail();
        }
    }
}
