/*
 * Handles the booking response for ListenerCardUserInfoActivity, parsing the JSON with a new Gson.
 * A 200 code with result 1 opens a ListenerCardDialog with its pay text set and its confirm and
 * close views wired. A 200 code with any other data shows a failure toast. Any other code shows
 * the server message when it is not empty.
 */
package app.listeners;

import android.text.TextUtils;

import com.ralnotro.student.Activity.ListenerCardUserInfoActivity;
import com.ralnotro.student.modle.ListenerCardUserInfoBean;

import app.dialog.ListenerCardDialog;
import app.net.response.HttpResult;

// 预约接口回调
public final class ListenerCardCallback extends app.net.DialogCallback {

    public final com.ralnotro.student.Activity.ListenerCardUserInfoActivity activity;

    public ListenerCardCallback(ListenerCardUserInfoActivity activity, ListenerCardUserInfoActivity scopeHost) {
        super(scopeHost);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        ListenerCardDialog dialog;
        // 接口返回json数据
        String rawJson = response.data;

        // 根据json字符串数据解析成ListenerCardUserInfoBean对象
        ListenerCardUserInfoBean bean = new com.google.gson.Gson().fromJson(response.data, ListenerCardUserInfoBean.class);

        // 通过此判断是否接口访问成功并得到数据
        if (bean.getCode() == 200) {
            // Null data counts as failure, the same as a result other than 1.
            if (bean.getData() != null && bean.getData().getResult() == 1) {
                dialog = new ListenerCardDialog(activity);
                // Each dialog view is null-checked before use, so the dialog is still shown when a
                // view is missing.
                if (dialog.payTextView != null) {
                    dialog.payTextView.setText("预约成功");
                }
                // The confirm listener gets this callback, the parsed bean, the dialog and 0; the
                // close listener is built with 7, this callback and the dialog.
                com.ralnotro.student.Activity.ActionClickListener2 confirmListener = new com.ralnotro.student.Activity.ActionClickListener2(this, bean, dialog, 0);
                if (dialog.okView != null) {
                    dialog.okView.setOnClickListener(confirmListener);
                }
                app.dispatch2.MultiViewClickListener closeListener = new app.dispatch2.MultiViewClickListener(7, this, dialog);
                if (dialog.closeView != null) {
                    dialog.closeView.setOnClickListener(closeListener);
                }
                dialog.show();
            } else {
                android.widget.Toast.makeText(activity, "预约失败", android.widget.Toast.LENGTH_LONG).show();
            }
        } else {
            // A non-200 response with an empty message shows nothing.
            if (!TextUtils.isEmpty(bean.getMsg())) {
                android.widget.Toast.makeText(activity, bean.getMsg(), android.widget.Toast.LENGTH_LONG).show();
            }
        }
    }
}
