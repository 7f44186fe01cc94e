package cache.policy;

import com.lzy.okgo.request.base.Request;

/** Reads the cache and requests only when there is no cached entry (IF_NONE_CACHE_REQUEST). */
public final class IfNoneCachePolicy<T> implements CachePolicy<T> {

    private final Request<T, ? extends Request> request;

    public IfNoneCachePolicy(Request<T, ? extends Request> request) {
        this.request = request;
    }

    @Override
    public Request<T, ? extends Request> getRequest() {
        return request;
    }
}
