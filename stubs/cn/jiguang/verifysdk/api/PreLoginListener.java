// Stand-in for the JiGuang one-tap sign-in SDK's pre-login listener (sign-in SDK not served).
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject extra);
}
