// Stand-in for OkGo's com.lzy.okgo.cache.CacheMode (OkGo HTTP library, not served).
package com.lzy.okgo.cache;

public enum CacheMode {
    /** HTTP-style caching left to the server's headers; here: network only. */
    DEFAULT,
    /** Never read or write the cache. */
    NO_CACHE,
    /** Network first; on failure the cached body is delivered. */
    REQUEST_FAILED_READ_CACHE,
    /** The cached body when there is one, else the network. */
    IF_NONE_CACHE_REQUEST,
    /** The cached body first, then the network. */
    FIRST_CACHE_THEN_REQUEST
}
