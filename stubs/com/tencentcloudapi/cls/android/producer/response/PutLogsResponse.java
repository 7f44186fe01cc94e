// Stand-in for the Tencent CLS producer's upload response (log service not served).
package com.tencentcloudapi.cls.android.producer.response;

import java.util.List;
import java.util.Map;

public class PutLogsResponse {
    private final Map<String, List<String>> headers;
    private int httpStatusCode;

    public PutLogsResponse(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    public void SetHttpStatusCode(int code) {
        this.httpStatusCode = code;
    }

    public int GetHttpStatusCode() {
        return httpStatusCode;
    }

    public Map<String, List<String>> GetAllHeaders() {
        return headers;
    }

    public String GetRequestId() {
        if (headers == null) {
            return "";
        }
        List<String> values = headers.get("X-Cls-Requestid");
        return values == null || values.isEmpty() ? "" : values.get(0);
    }
}
