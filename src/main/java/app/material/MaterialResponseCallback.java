/*
 * Turns a JSON response into MaterialLoadListener calls: the body string is parsed with Gson, code
 * 200 delivers the items, and parse failures, other codes and transport errors each report an
 * error text.
 */
package app.material;

import com.google.gson.Gson;

import app.net.response.HttpResult;
import app.material.MaterialItem;
import callback.JsonCallback;

public final class MaterialResponseCallback extends JsonCallback {
    public final MaterialLoadListener callback;

    public MaterialResponseCallback(MaterialLoadListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(HttpResult<String> result) {
        MaterialItem.Result data;
        try {
            data = new Gson().fromJson(result.data, MaterialItem.Result.class);
        } catch (RuntimeException e) {
            callback.onError("资料数据异常，请重试");
            return;
        }
        if (data != null && data.code == 200) {
            callback.onLoaded(data.data);
            return;
        }
        // The server's message is used when non-empty; a null parse result or an empty message
        // gets the default text.
        String msg = data != null && data.msg != null && !data.msg.isEmpty()
                ? data.msg : "加载失败，请重试";
        callback.onError(msg);
    }

    @Override
    public final void onError(HttpResult<String> result) {
        callback.onError("加载失败，请检查网络后重试");
    }
}
