package codec;

import java.util.HashMap;
import java.util.Map;

import request.CallbackResult;

/**
 * Encodes request bodies of the casting service and decodes its answers. The body is sent as a
 * plain form, so encoding and decoding leave the text as it is.
 */
public final class RequestEncoder {

    public String encode(String body) {
        return body;
    }

    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        return headers;
    }

    public String decode(CallbackResult.ResponseData responseData) {
        return responseData == null ? null : responseData.content;
    }
}
