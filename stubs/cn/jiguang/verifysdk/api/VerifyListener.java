// Stand-in for the JiGuang one-tap sign-in SDK's result listener (sign-in SDK not served).
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject extra);
}
