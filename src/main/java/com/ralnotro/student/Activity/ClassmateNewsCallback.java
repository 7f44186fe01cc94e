/*
 * Appends one page of classmate news from a server reply to the activity's list. startPage
 * advances only when a page actually arrived, and every branch ends the pull-to-refresh state.
 */
package com.ralnotro.student.Activity;

import app.net.response.HttpResult;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.modle.ClassmateNewsBean;

import app.net.DialogCallback;

public final class ClassmateNewsCallback extends DialogCallback {
    public final ClassmateNewsActivity activity;

    public ClassmateNewsCallback(ClassmateNewsActivity classmatenewsactivity, ClassmateNewsActivity classmatenewsactivity2) {
        super(classmatenewsactivity2);
        this.activity = classmatenewsactivity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        ClassmateNewsBean bean = new Gson().fromJson(response.data, ClassmateNewsBean.class);
        int code = bean.getCode();
        ClassmateNewsActivity activity = this.activity;
        if (code == 200) {
            if (bean.getData() != null) {
                // startPage rises only for non-null data, so a failed or empty reply leaves the
                // same page to be requested next time.
                activity.startPage++;
                activity.dataList = bean.getData();
                // The page is added to newsList, so earlier pages stay on screen; dataList holds
                // only the latest page.
                activity.newsList.addAll(activity.dataList);
                activity.adapter.notifyDataSetChanged();
                activity.ptrLayout.refreshComplete();
            } else {
                // Null data is treated as the end of the list. The same ptrLayout call runs in
                // both data branches and also when the code is not 200.
                Toast.makeText(activity.getApplicationContext(), "\u6ca1\u6709\u66f4\u591a\u4e86", Toast.LENGTH_SHORT).show();
                activity.ptrLayout.refreshComplete();
            }
        } else {
            // A non-200 code shows the server's message through the activity's own toast helper.
            activity.showToast(bean.getMsg());
            activity.ptrLayout.refreshComplete();
        }
    }
}
