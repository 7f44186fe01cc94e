// Stand-in for OkGo's com.lzy.okgo.request.base.NoBodyRequest (OkGo HTTP library, not served).
package com.lzy.okgo.request.base;

import okhttp3.RequestBody;

/** A request without a body (GET, HEAD ...): parameters go into the query string. */
@SuppressWarnings("rawtypes")
public abstract class NoBodyRequest<T, R extends NoBodyRequest> extends Request<T, R> {
    private static final long serialVersionUID = 1L;

    public NoBodyRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody generateRequestBody() {
        return null;
    }

    protected okhttp3.Request.Builder generateRequestBuilder() {
        url = createUrlFromParams(baseUrl, params.urlParamsMap);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        return appendHeaders(builder).url(url).tag(tag);
    }
}
