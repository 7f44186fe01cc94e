/*
 * Receives the supplementary-fee course list response for a bottom-sheet fragment. Replies whose
 * requestId is no longer current are ignored. Otherwise the empty-state image is loaded, the JSON
 * is parsed with Gson, and on code 200 the non-null items replace fragment.items and displayList
 * before the adapter is refreshed. Other outcomes show a toast.
 */
package app.callback2;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ralnotro.student.Fragment.SupplementaryFeeCourseListBottomSheetFragment;
import com.ralnotro.student.R;

import apimodel.ExpressListResponse;
import callback.JsonCallback;
import app.net.response.HttpResult;
import util.LogUtil2;

import java.util.List;

/**
 * 补费课程弹窗 - 获取补费课程列表接口的回调
 */
public final class SupplementaryFeeCourseCallback extends JsonCallback {
    private final SupplementaryFeeCourseListBottomSheetFragment fragment;
    /**
     * Set when the request is made; isRequestCurrent compares it so the reply to a superseded
     * request cannot overwrite newer data.
     */
    private final int requestId;

    public SupplementaryFeeCourseCallback(SupplementaryFeeCourseListBottomSheetFragment fragment, int requestId) {
        this.fragment = fragment;
        this.requestId = requestId;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        // The staleness check comes first, so a stale reply shows no toast and changes no view.
        if (!fragment.isRequestCurrent(requestId)) {
            return;
        }
        if (response == null) {
            Toast.makeText(fragment.context, "获取补费课程失败", Toast.LENGTH_SHORT).show();
            return;
        }

        String json = response.data;

        // 加载完成，将空状态图片载入加载图片控件
        zk.w0_2.t(fragment).load(R.drawable.ic_empty).centerCrop().into(fragment.loadingImage);

        ExpressListResponse data_response;
        try {
            // A malformed body throws JsonParseException and ends with a toast. A null result from
            // Gson falls through to the else branch with the default message.
            data_response = new Gson().fromJson(response.data, ExpressListResponse.class);
        } catch (JsonParseException e) {
            Toast.makeText(fragment.context, "获取补费课程失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // 处理返回数据
        if (data_response != null && data_response.getCode() == 200) {
            // The list is cleared only on code 200, so after any failure the previous items stay
            // on screen.
            fragment.items.clear();

            // 添加后台返回的补费课程列表
            List<ExpressListResponse.ExpressItem> data = data_response.getData();
            if (data != null) {
                for (ExpressListResponse.ExpressItem item : data) {
                    // Null entries are skipped, so the adapter never binds a null row.
                    if (item != null) {
                        fragment.items.add(item);
                    }
                }
            }

            // 更新adapter数据（更新displayList）
            fragment.displayList.clear();
            fragment.displayList.addAll(fragment.items);
            // With an empty list, loadingLayout stays visible and shows the empty-state image
            // loaded above.
            fragment.loadingLayout.setVisibility(fragment.displayList.isEmpty() ? View.VISIBLE : View.GONE);
            String selectedText = fragment.selectedName;
            // 在 adapter 设置数据前，先设置选中状态
            fragment.adapter.selectedText = selectedText;
            fragment.adapter.setNewData(fragment.displayList);
        }else{
            // A null context ends here silently, before the toast.
            if (fragment.context == null) return;
            Toast.makeText(fragment.context,data_response != null ? data_response.getMsg() : "获取补费课程失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(HttpResult<String> response) {
        if (!fragment.isRequestCurrent(requestId)) {
            return;
        }
        // The error is logged before the empty-state image is loaded and the toast is shown.
        LogUtil2.logError(response.error);
        // 加载完成，将空状态图片载入加载图片控件
        zk.w0_2.t(fragment).load(R.drawable.ic_empty).centerCrop().into(fragment.loadingImage);
        if (fragment.context == null) return;
        Toast.makeText(fragment.context, "获取补费课程失败", Toast.LENGTH_SHORT).show();
    }
}
