package asynchttp;

import java.util.Map;

/** A file upload: what to send (request) and, once done, what came back (response). */
public final class UploadRequest {
    public final Request request;
    public Response response;

    public UploadRequest(String url, String[] files, Map params) {
        request = new Request(url, files, params);
    }

    /** url, files (multipart parts "file"), form params, method (an HTTP method name; POST when null). */
    public static final class Request {
        public String url;
        public String[] files;
        public Map params;
        public Object method;
        public Map<String, String> headers;
        public int connectTimeout = 30000;
        public int readTimeout = 60000;

        Request(String url, String[] files, Map params) {
            this.url = url;
            this.files = files;
            this.params = params;
        }
    }

    /** statusCode of the HTTP answer, result its body text (null when nothing came back). */
    public static final class Response {
        public static final int RESULT_SUCCESS = 0;
        public static final int RESULT_FAILED = 1;
        public static final int RESULT_CANCEL = 2;

        public int resultType = RESULT_FAILED;
        public int statusCode;
        public Object result;
        public Throwable error;
    }
}
