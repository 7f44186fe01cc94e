/*
 * Receives the supplementary-fee category list for a fragment. Stale replies, checked by
 * requestId, are dropped. A successful code-200 reply with a data list hides the loading layout,
 * copies the non-null categories into fragment.items and refreshes the adapter with
 * fragment.feeType marked as selected. Other server replies show a toast, while transport errors
 * are only logged.
 */
package app.callback2;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ralnotro.student.Fragment.SupplementaryFeeTypeFragment;
import com.ralnotro.student.R;

import apimodel.CategoryListResponse2;
import callback.JsonCallback;
import app.net.response.HttpResult;
import util.LogUtil2;

import java.util.List;

/**
 * 补费类型列表接口的回调
 */
public final class SupplementaryFeeTypeCallback extends JsonCallback {
    private final SupplementaryFeeTypeFragment fragment;
    private final int requestId;

    public SupplementaryFeeTypeCallback(SupplementaryFeeTypeFragment fragment, int requestId) {
        this.fragment = fragment;
        this.requestId = requestId;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        // Checked before anything else, so a reply to an older request changes nothing.
        if (!fragment.isRequestCurrent(requestId)) {
            return;
        }
        if (response == null) {
            Toast.makeText(fragment.context, "获取补费类型失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // 加载完成，将空状态图片载入加载图片控件
        zk.w0_2.t(fragment).load(R.drawable.ic_empty).centerCrop().into(fragment.loadingImage);

        CategoryListResponse2 data_response;
        try {
            // A parse failure toasts and returns. A null result from Gson goes to the else branch
            // and shows the default message.
            data_response = new Gson().fromJson(response.data, CategoryListResponse2.class);
        } catch (JsonParseException e) {
            Toast.makeText(fragment.context, "获取补费类型失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // 处理返回数据
        if (data_response != null && data_response.getCode() == 200) {
            List<CategoryListResponse2.Category> data = data_response.getData();
            // A code-200 reply with null data leaves the loading layout, items and adapter
            // untouched.
            if (data != null) {
                fragment.loadingLayout.setVisibility(View.GONE);
                fragment.items.clear();

                // 添加后台返回的补费类型列表
                for (CategoryListResponse2.Category item : data) {
                    if (item != null) {
                        fragment.items.add(item);
                    }
                }

                // 使用 fragment 保存的 feeType 值作为选中项
                int selectedCategoryId = fragment.feeType;

                // 在 adapter 设置数据前，先设置选中状态
                fragment.adapter.selectedType = selectedCategoryId;
                // 更新adapter数据
                fragment.adapter.setNewData(fragment.items);
            }
        }else{
            if (fragment.context == null) return;
            // The application context is used for this toast.
            Toast.makeText(fragment.context.getApplicationContext(),data_response != null ? data_response.getMsg() : "获取补费类型失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(HttpResult<String> response) {
        if (!fragment.isRequestCurrent(requestId)) {
            return;
        }
        // Unlike the success path, errors show no toast; the user sees only the empty-state image.
        LogUtil2.logError(response.error);
        // 加载完成，将空状态图片载入加载图片控件
        zk.w0_2.t(fragment).load(R.drawable.ic_empty).centerCrop().into(fragment.loadingImage);
    }
}
