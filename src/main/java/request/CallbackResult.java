package request;

import java.util.List;
import java.util.Map;

/**
 * One request of the casting SDK's HTTP helper (http.HttpManager): URL, body or query, options,
 * and after it ran the answer. The answer object is reachable as response, responseData and data
 * (the SDK's callers read it under all three names).
 */
public final class CallbackResult {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILED = 1;
    public static final int RESULT_CANCEL = 2;

    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;

    public final String url;
    /** POST body, or for GET the query appended to url. */
    public final String body;
    /** How many times the request is tried before it counts as failed. */
    public final int tryCount;
    public final _Options options = new _Options();

    public ResponseData response;
    public ResponseData responseData;
    public ResponseData data;

    public CallbackResult(String url, String body, int tryCount) {
        this.url = url;
        this.body = body;
        this.tryCount = Math.max(1, tryCount);
    }

    public void setResponse(ResponseData answer) {
        this.response = answer;
        this.responseData = answer;
        this.data = answer;
    }

    /** How to send: method (METHOD_GET / METHOD_POST), headers, timeouts in ms. */
    public static final class _Options {
        public int method = METHOD_GET;
        public Map<String, String> headers;
        public int connectTimeout = 10000;
        public int readTimeout = 10000;
    }

    /** The answer: code (RESULT_*), the HTTP status, the body text (content, also body). */
    public static final class ResponseData {
        public int code = RESULT_FAILED;
        public int statusCode;
        public String content;
        public String body;
        public Map<String, List<String>> headers;
        public Throwable error;

        public void setContent(String text) {
            this.content = text;
            this.body = text;
        }

        @Override
        public String toString() {
            return "ResponseData{code=" + code + ", statusCode=" + statusCode + ", content=" + content + "}";
        }
    }
}
