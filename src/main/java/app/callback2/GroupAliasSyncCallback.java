/*
 * Without touching any screen, sets groupAlias to true in the chat_settings_sp store when a 200
 * response carries a true flag; any other response, including false, leaves the stored value as it
 * was.
 */
package app.callback2;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.util.SPUtils;

import apimodel.SuccessFlagResponse;
import callback.JsonCallback;
import app.net.response.HttpResult;

/** 群组别名同步回调 */
public final class GroupAliasSyncCallback extends JsonCallback {
    @Override
    public void onSuccess(HttpResult<String> result) {
        SuccessFlagResponse response = new Gson().fromJson(result.data, SuccessFlagResponse.class);
        if (response != null && response.getCode() == 200 && response.getData()) {
            SPUtils.getInstance("chat_settings_sp").put("groupAlias", true);
        }
    }
}
