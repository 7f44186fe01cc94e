package callback;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import app.net.response.HttpResult;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Base of the app's request callbacks: wraps each outcome in an HttpResult and hands it to
 * onSuccess or onError (on the main thread). Subclasses say how a response becomes a value.
 */
public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(HttpResult<T> response);

    /** A result read from the cache; treated like a network success unless overridden. */
    public void onCacheSuccess(HttpResult<T> response) {
        onSuccess(response);
    }

    public void onError(HttpResult<T> response) {
        if (response != null && response.error != null) {
            response.error.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void uploadProgress(Progress progress) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void deliverSuccess(T body, boolean fromCache, Call call, Response response) {
        HttpResult<T> result = HttpResult.success(body, call, response);
        if (fromCache) {
            onCacheSuccess(result);
        } else {
            onSuccess(result);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void deliverError(Call call, Response response, Throwable error) {
        onError(HttpResult.error(call, response, error));
    }
}
