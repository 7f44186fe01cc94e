// Stand-in for OkGo's com.lzy.okgo.callback.Callback (OkGo HTTP library, not served).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import okhttp3.Call;
import okhttp3.Response;

/**
 * What a request reports to. convertResponse runs on the network thread; every other method runs
 * on the main looper: onStart first, then deliverSuccess or deliverError, then onFinish. A
 * cancelled call reports nothing after onStart.
 */
public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    T convertResponse(Response response) throws Throwable;

    /** body converted from response; fromCache when it came from the cache instead of the network. */
    void deliverSuccess(T body, boolean fromCache, Call call, Response response);

    /** error is the failure; response is null when none arrived. */
    void deliverError(Call call, Response response, Throwable error);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);
}
