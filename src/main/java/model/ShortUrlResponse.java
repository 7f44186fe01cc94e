package model;

import org.json.JSONObject;

/**
 * Answer of the short-url request: {"code": 200, "data": {"shortUrl": "..."}}.
 */
public final class ShortUrlResponse {

    public final int code;
    public final String message;
    public final Data data;

    public ShortUrlResponse(JSONObject json) {
        this.code = json.optInt("code");
        this.message = json.optString("msg", null);
        JSONObject dataJson = json.optJSONObject("data");
        this.data = dataJson == null ? null : new Data(dataJson);
    }

    public static final class Data {
        public final String shortUrl;

        public Data(JSONObject json) {
            this.shortUrl = json.optString("shortUrl", null);
        }
    }
}
