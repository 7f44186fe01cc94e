// Stand-in for OkGo's com.lzy.okgo.convert.Converter (OkGo HTTP library, not served).
package com.lzy.okgo.convert;

import okhttp3.Response;

/** Turns an OkHttp response into a value; runs on the network thread. */
public interface Converter<T> {
    T convertResponse(Response response) throws Throwable;
}
