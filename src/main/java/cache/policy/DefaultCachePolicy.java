package cache.policy;

import com.lzy.okgo.request.base.Request;

/** Follows the HTTP cache headers of the response (okgo's DEFAULT mode). */
public final class DefaultCachePolicy<T> implements CachePolicy<T> {

    private final Request<T, ? extends Request> request;

    public DefaultCachePolicy(Request<T, ? extends Request> request) {
        this.request = request;
    }

    @Override
    public Request<T, ? extends Request> getRequest() {
        return request;
    }
}
