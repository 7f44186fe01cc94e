// Stand-in for the Alipay payment SDK (not served): no payment service here, so every payment
// answers "6001" (cancelled by the user) and nothing is paid.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "payment unavailable");
        return result;
    }

    public String getVersion() {
        return "0";
    }
}
