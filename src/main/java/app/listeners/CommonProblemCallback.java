/*
 * Handles the common-problems request for CommonProblemActivity. A transport error, a non-200 code
 * or null data all show the same network toast. A non-empty list of after-sale items opens a
 * ServiceDialog built from those items.
 */
package app.listeners;

import apimodel.AfterSaleResponse;

import com.ralnotro.student.Activity.CommonProblemActivity;

import app.dialog.ServiceDialog;
import app.net.response.HttpResult;

import java.util.List;

// 常见问题接口回调
public final class CommonProblemCallback extends app.net.DialogCallback {
    public final CommonProblemActivity activity;

    public CommonProblemCallback(CommonProblemActivity activity, CommonProblemActivity callbackOwner) {
        super(callbackOwner);
        this.activity = activity;
    }

    @Override
    public final void onError(HttpResult<String> response) {
        // The superclass error handling runs before the toast.
        super.onError(response);
        activity.showToast("网络异常，请稍后重试");
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        // 接口返回json数据
        String json = response.data;
        AfterSaleResponse result = new com.google.gson.Gson().fromJson(json, AfterSaleResponse.class);
        if (result.getCode() != 200 || result.getData() == null) {
            activity.showToast("网络异常，请稍后重试");
        } else {
            List<apimodel.AfterSaleResponse.AfterSaleData.AfterSaleItem> items = result.getData().getList();
            int num = CommonProblemActivity.defaultInt;
            // A null or empty list shows nothing, not even a toast.
            if (items != null && items.size() > 0) {
                app.dialog.ServiceDialog dialog = new ServiceDialog(activity, items);
                dialog.show();
            }
        }
    }
}
