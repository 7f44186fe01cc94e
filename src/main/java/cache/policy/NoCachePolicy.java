/*
 * Holds the request it was created for and returns it from getRequest; it keeps no other state.
 */
package cache.policy;

import com.lzy.okgo.request.base.Request;

/** Never reads or writes the cache (NO_CACHE). */
public final class NoCachePolicy<T> implements CachePolicy<T> {

    private final Request<T, ? extends Request> request;

    public NoCachePolicy(Request<T, ? extends Request> request) {
        this.request = request;
    }

    @Override
    public Request<T, ? extends Request> getRequest() {
        return request;
    }
}
