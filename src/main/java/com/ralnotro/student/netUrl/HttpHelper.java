package com.ralnotro.student.netUrl;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;

/** Builds and cancels requests; the same as {@link ImageRequests}, under the name some screens use. */
public final class HttpHelper {

    private HttpHelper() {
    }

    /** GET request with the given query parameters. */
    public static GetRequest<String> get(String url, HttpParams params) {
        return ImageRequests.get(url, params);
    }

    /** Cancels the requests tagged with tag. */
    public static void cancel(Object tag) {
        ImageRequests.cancel(tag);
    }
}
