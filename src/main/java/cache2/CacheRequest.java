/*
 * Wraps an OkGo request and picks its cache policy from the request's cache mode. A policy set
 * directly on the request takes precedence over that choice. The constructor throws
 * NullPointerException when neither source yields a policy. clone builds a new wrapper around the
 * same request object, so the policy is chosen again rather than copied.
 */
package cache2;

import cache.policy.CachePolicy;
import cache.policy.DefaultCachePolicy;
import cache.policy.FirstCacheThenRequestPolicy;
import cache.policy.IfNoneCachePolicy;
import cache.policy.NoCachePolicy;
import cache.policy.RequestFailedCachePolicy;

import com.lzy.okgo.request.base.Request;

public final class CacheRequest<T> implements Cacheable<T> {
    public CachePolicy<T> policy = null;
    public final Request<T, ? extends Request> request;

    public CacheRequest(Request<T, ? extends Request> request) {
        this.request = request;
        switch (request.getCacheMode()) {
            case NO_CACHE:
                this.policy = new NoCachePolicy<>(request);
                break;
            case DEFAULT:
                this.policy = new DefaultCachePolicy<>(request);
                break;
            case REQUEST_FAILED_READ_CACHE:
                this.policy = new RequestFailedCachePolicy<>(request);
                break;
            case IF_NONE_CACHE_REQUEST:
                this.policy = new IfNoneCachePolicy<>(request);
                break;
            case FIRST_CACHE_THEN_REQUEST:
                this.policy = new FirstCacheThenRequestPolicy<>(request);
                break;
            // Any mode not listed leaves the policy null, which only the request's own policy can
            // still fill.
            default:
                break;
        }
        // A policy set directly on the request overrides the one chosen by cache mode
        if (request.getCachePolicy() != null) {
            this.policy = request.getCachePolicy();
        }
        if (this.policy == null) {
            throw new NullPointerException("policy == null");
        }
        this.policy = this.policy;
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        // The request is shared by reference, not copied, between the original and the clone.
        return new CacheRequest<>(this.request);
    }
}
