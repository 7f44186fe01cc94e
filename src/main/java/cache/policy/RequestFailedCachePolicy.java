package cache.policy;

import com.lzy.okgo.request.base.Request;

/** Requests first and reads the cache only when the request fails (REQUEST_FAILED_READ_CACHE). */
public final class RequestFailedCachePolicy<T> implements CachePolicy<T> {

    private final Request<T, ? extends Request> request;

    public RequestFailedCachePolicy(Request<T, ? extends Request> request) {
        this.request = request;
    }

    @Override
    public Request<T, ? extends Request> getRequest() {
        return request;
    }
}
