/*
 * Holds an okgo request; when run, it reads the callback in the request's field b and, if one is
 * set, calls only getClass on it.
 */
package app.progress;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.a_2;

public final class ProgressCallbackRunnable implements Runnable {
    public final a_2 request;

    public ProgressCallbackRunnable(a_2 request, Progress progress) {
        this.request = request;
    }

    @Override
    public final void run() {
        com.lzy.okgo.callback.Callback progressListener = request.b;
        if (progressListener != null) {
            progressListener.getClass();
        }
    }
}
