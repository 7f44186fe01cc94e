package cache.policy;

import com.lzy.okgo.request.base.Request;

/** How a request uses its cache; each policy belongs to one request. */
public interface CachePolicy<T> {

    /** The request this policy was made for. */
    Request<T, ? extends Request> getRequest();
}
