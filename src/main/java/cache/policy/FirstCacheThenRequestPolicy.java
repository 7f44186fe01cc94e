package cache.policy;

import com.lzy.okgo.request.base.Request;

/** Hands back the cached entry first, then requests and hands back the fresh answer (FIRST_CACHE_THEN_REQUEST). */
public final class FirstCacheThenRequestPolicy<T> implements CachePolicy<T> {

    private final Request<T, ? extends Request> request;

    public FirstCacheThenRequestPolicy(Request<T, ? extends Request> request) {
        this.request = request;
    }

    @Override
    public Request<T, ? extends Request> getRequest() {
        return request;
    }
}
