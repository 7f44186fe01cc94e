// Stand-in for OkGo's com.lzy.okgo.request.base.Request (OkGo HTTP library, not served).
package com.lzy.okgo.request.base;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One HTTP request: URL, parameters, headers, tag, cache settings. execute(callback) runs it on
 * OkHttp's threads and reports to the callback on the main looper. Common headers, retry count
 * and cache settings come from the app's core at construction.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> implements Serializable {
    private static final long serialVersionUID = 1L;

    protected String url;
    protected String baseUrl;
    protected transient OkHttpClient client;
    protected transient Object tag;
    protected int retryCount;
    protected CacheMode cacheMode;
    protected String cacheKey;
    protected long cacheTime;
    /** A cache policy of the request's own; its type lives with the app's cache code. */
    protected transient Object cachePolicy;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();

    protected transient okhttp3.Request mRequest;
    protected transient Callback<T> callback;

    public Request(String url) {
        this.url = url;
        this.baseUrl = url;
        String acceptLanguage = HttpHeaders.getAcceptLanguage();
        if (acceptLanguage != null && !acceptLanguage.isEmpty()) {
            headers(HttpHeaders.HEAD_KEY_ACCEPT_LANGUAGE, acceptLanguage);
        }
        String userAgent = HttpHeaders.getUserAgent();
        if (userAgent != null && !userAgent.isEmpty()) {
            headers(HttpHeaders.HEAD_KEY_USER_AGENT, userAgent);
        }
        // Only the core's common headers are merged here; OkGo's Request constructor also adds the
        // core's common parameters, which this stub never copies into params.
        HttpHeaders common = HttpCore.commonHeaders();
        if (common != null) {
            headers(common);
        }
        retryCount = HttpCore.retryCount();
        cacheMode = HttpCore.cacheMode();
        cacheTime = HttpCore.cacheTime();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R retryCount(int retryCount) {
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must > 0");
        this.retryCount = retryCount;
        return (R) this;
    }

    public R client(OkHttpClient client) {
        if (client == null) throw new NullPointerException("OkHttpClient == null");
        this.client = client;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        if (cacheKey == null) throw new NullPointerException("cacheKey == null");
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheTime(long cacheTime) {
        if (cacheTime <= -1) cacheTime = -1;
        this.cacheTime = cacheTime;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R removeHeader(String key) {
        headers.remove(key);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        this.params.put(params, isReplace);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R addUrlParams(String key, List<String> values) {
        params.putUrlParams(key, values);
        return (R) this;
    }

    public R removeParam(String key) {
        params.remove(key);
        return (R) this;
    }

    public HttpParams getParams() {
        return params;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public String getUrl() {
        return url;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Object getTag() {
        return tag;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    /** The cache key: the one set, else the URL with its parameters. */
    public String getCacheKey() {
        if (cacheKey == null) {
            cacheKey = createUrlFromParams(baseUrl, params.urlParamsMap);
        }
        return cacheKey;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    /** The request's own cache policy, null when none was given. */
    public <P> P getCachePolicy() {
        return (P) cachePolicy;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public okhttp3.Request getRequest() {
        return mRequest;
    }

    public Callback<T> getCallback() {
        return callback;
    }

    public abstract String getMethod();

    public abstract RequestBody generateRequestBody();

    public abstract okhttp3.Request generateRequest(RequestBody requestBody);

    /** Builds the OkHttp call; a body is wrapped so that upload progress reaches the callback. */
    public Call getRawCall() {
        RequestBody requestBody = generateRequestBody();
        if (requestBody != null) {
            mRequest = generateRequest(new a_2<T>(requestBody, callback));
        } else {
            mRequest = generateRequest(null);
        }
        OkHttpClient c = client != null ? client : HttpCore.client();
        return c.newCall(mRequest);
    }

    /** Runs the request now on the calling thread and returns OkHttp's response. */
    public Response execute() throws IOException {
        return getRawCall().execute();
    }

    /** Runs the request asynchronously; callback hears of it on the main looper. */
    public void execute(final Callback<T> callback) {
        if (callback == null) throw new NullPointerException("callback == null");
        this.callback = callback;
        HttpCore.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                start(callback);
            }
        });
    }

    private void start(final Callback<T> cb) {
        cb.onStart(this);
        final CacheMode mode = cacheMode == null ? CacheMode.NO_CACHE : cacheMode;
        // DEFAULT counts as no cache in this stub, whereas OkGo's DEFAULT mode follows HTTP cache
        // headers and keeps responses for 304 handling.
        final boolean useCache = mode != CacheMode.NO_CACHE && mode != CacheMode.DEFAULT;
        // Bodies come from an in-memory map in this stub, so they are lost when the process ends,
        // unlike OkGo, which keeps its cache in a database.
        final Object cached = useCache ? HttpCore.readCache(getCacheKey(), cacheTime) : null;
        if (mode == CacheMode.IF_NONE_CACHE_REQUEST && cached != null) {
            cb.deliverSuccess((T) cached, true, null, null);
            cb.onFinish();
            return;
        }
        if (mode == CacheMode.FIRST_CACHE_THEN_REQUEST && cached != null) {
            cb.deliverSuccess((T) cached, true, null, null);
        }
        final Call rawCall;
        try {
            rawCall = getRawCall();
        } catch (Throwable t) {
            cb.deliverError(null, null, t);
            cb.onFinish();
            return;
        }
        rawCall.enqueue(new NetworkCallback(cb, mode, useCache));
    }

    private final class NetworkCallback implements okhttp3.Callback {
        final Callback<T> cb;
        final CacheMode mode;
        final boolean useCache;
        int currentRetryCount;

        NetworkCallback(Callback<T> cb, CacheMode mode, boolean useCache) {
            this.cb = cb;
            this.mode = mode;
            this.useCache = useCache;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (e instanceof SocketTimeoutException && currentRetryCount < retryCount && !call.isCanceled()) {
                currentRetryCount++;
                call.clone().enqueue(this);
                return;
            }
            if (!call.isCanceled()) {
                fail(call, null, e);
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            int code = response.code();
            if (code == 404 || code >= 500) {
                fail(call, response, HttpException.NET_ERROR(code));
                return;
            }
            final T body;
            try {
                body = cb.convertResponse(response);
            } catch (Throwable t) {
                fail(call, response, t);
                return;
            } finally {
                response.close();
            }
            if (useCache) {
                HttpCore.saveCache(getCacheKey(), body);
            }
            final Call c = call;
            final Response r = response;
            HttpCore.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cb.deliverSuccess(body, false, c, r);
                    cb.onFinish();
                }
            });
        }

        private void fail(final Call call, final Response response, final Throwable error) {
            final Object cached = mode == CacheMode.REQUEST_FAILED_READ_CACHE
                    ? HttpCore.readCache(getCacheKey(), cacheTime) : null;
            HttpCore.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (cached != null) {
                        cb.deliverSuccess((T) cached, true, call, response);
                    } else {
                        cb.deliverError(call, response, error);
                    }
                    cb.onFinish();
                }
            });
        }
    }

    /** Adds the headers to an OkHttp request builder (replacing any it had). */
    protected okhttp3.Request.Builder appendHeaders(okhttp3.Request.Builder builder) {
        if (headers.headersMap.isEmpty()) return builder;
        Headers.Builder headerBuilder = new Headers.Builder();
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            try {
                headerBuilder.add(entry.getKey(), entry.getValue());
            } catch (IllegalArgumentException e) {
                // OkHttp refuses some characters in header values; such a header is left out
                headerBuilder.addUnsafeNonAscii(entry.getKey(), entry.getValue());
            }
        }
        builder.headers(headerBuilder.build());
        return builder;
    }

    /** url with the parameters appended as a query string (values URL-encoded). */
    public static String createUrlFromParams(String url, Map<String, List<String>> params) {
        if (params == null || params.isEmpty()) return url;
        try {
            StringBuilder sb = new StringBuilder(url);
            if (url.indexOf('&') > 0 || url.indexOf('?') > 0) {
                sb.append('&');
            } else {
                sb.append('?');
            }
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) {
                    sb.append(entry.getKey()).append('=').append(URLEncoder.encode(value, "UTF-8")).append('&');
                }
            }
            sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            return url;
        }
    }
}
