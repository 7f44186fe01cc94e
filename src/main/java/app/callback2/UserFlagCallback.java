/*
 * Stores a boolean flag from the response in the user fragment's isQualified field, then rebuilds
 * the menu items and refreshes the adapter so the menu reflects it.
 */
package app.callback2;

import com.google.gson.Gson;
import com.ralnotro.student.Fragment.UserFragment;

import apimodel.SuccessFlagResponse;
import callback.JsonCallback;
import app.net.response.HttpResult;

/** 用户标记回调 */
public final class UserFlagCallback extends JsonCallback {
    public final UserFragment fragment;

    public UserFlagCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        SuccessFlagResponse response = new Gson().fromJson(result.data, SuccessFlagResponse.class);
        if (response == null || response.getCode() != 200) {
            // A failed or non-200 response returns before the rebuild, leaving isQualified and the
            // menu unchanged.
            return;
        }

        fragment.isQualified = response.getData();
        fragment.buildMenuItems();
        if (fragment.itemAdapter != null) {
            fragment.itemAdapter.notifyDataSetChanged();
        }
    }
}
