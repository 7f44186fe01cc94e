/*
 * Reads a boolean flag from the response into the user fragment's isTeacher field, then rebuilds
 * the fragment's menu items and refreshes its adapter.
 */
package app.callback2;

import com.google.gson.Gson;
import com.ralnotro.student.Fragment.UserFragment;
import com.tencent.qcloud.tuicore.util.SPUtils;

import apimodel.SuccessFlagResponse;
import callback.JsonCallback;
import app.net.response.HttpResult;

/** 群组别名回调 */
public final class GroupAliasCallback extends JsonCallback {
    public final UserFragment fragment;

    public GroupAliasCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        SuccessFlagResponse response = new Gson().fromJson(result.data, SuccessFlagResponse.class);
        if (response == null || response.getCode() != 200) {
            // Returning here also skips the menu rebuild, so a failed request keeps the current
            // menu.
            return;
        } else {
            fragment.isTeacher = response.getData();
            // Only a true flag is written to the chat settings; false never clears an earlier
            // true.
            if (fragment.isTeacher) {
                SPUtils.getInstance("chat_settings_sp").put("groupAlias", true);
            }
        }
        fragment.buildMenuItems();
        if (fragment.itemAdapter != null) {
            fragment.itemAdapter.notifyDataSetChanged();
        }
    }
}
