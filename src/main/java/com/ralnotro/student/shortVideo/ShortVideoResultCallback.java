/*
 * Parses one page of short-video results from an HTTP response, merges it into the owning
 * activity's list and tells the activity's adapter whether more pages may follow. A parse failure
 * or a non-200 code ends in a toast. A transport error is only logged and resets the adapter's
 * load-more state.
 */
package com.ralnotro.student.shortVideo;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.modle.ShortVideoBean;

import app.net.response.HttpResult;

import callback.JsonCallback;

import util.LogUtil2;

public final class ShortVideoResultCallback extends JsonCallback {

    private final ShortVideoActivity activity;

    public ShortVideoResultCallback(ShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> httpResult) {
        String data = httpResult.data;
        Gson gson = new Gson();
        ShortVideoBean shortVideoBean;
        try {
            // Malformed JSON is caught and treated like a null result, so it reaches the
            // connection-failure toast below.
            shortVideoBean = gson.fromJson(httpResult.data, ShortVideoBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            shortVideoBean = null;
        }
        if (shortVideoBean != null){
            if (shortVideoBean.getCode() == 200 && shortVideoBean.getData() != null){
                if (shortVideoBean.getData().size() > 0){
                    // A lastVideoId of -1 marks the first page, which replaces the list; any later
                    // page is appended to it.
                    if (activity.lastVideoId == -1){
                        activity.dataList = shortVideoBean.getData();
                    }else {
                        activity.dataList.addAll(shortVideoBean.getData());
                    }
                    // Records the id of the final item in the merged list, not just in this page.
                    activity.lastVideoId = activity.dataList.get(activity.dataList.size()-1).getId();
                    // A page of fewer than 20 items ends load-more; a full page of 20 or more
                    // leaves it open.
                    if (shortVideoBean.getData().size() < 20){
                        activity.adapter.loadMoreEnd();
                    }else {
                        activity.adapter.loadMoreComplete();
                    }
                    activity.adapter.setNewData(activity.dataList);
                }else {
                    activity.adapter.loadMoreEnd();
                }
            }else {
                // Valid JSON with a non-200 code or null data shows the server's own message.
                activity.showToast(shortVideoBean.getMsg());
            }
        }else {
            activity.showToast("连接失败，请稍后重试");
        }


    }

    @Override
    public void onError(HttpResult<String> httpResult) {
        LogUtil2.logError(httpResult.error);
        // Only the load-more state is reset; no toast is shown and the list is untouched.
        activity.adapter.loadMoreComplete();
    }
}
