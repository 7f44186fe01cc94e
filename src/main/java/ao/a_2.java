package ao;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A disposable whose clean-up (onDispose) runs on the main thread: at once when disposed there,
 * else posted to it. Disposing twice runs the clean-up once.
 */
public abstract class a_2 implements co.b_2 {

    private final AtomicBoolean unsubscribed = new AtomicBoolean();

    public a_2() {
    }

    @Override
    public final boolean isDisposed() {
        return unsubscribed.get();
    }

    @Override
    public final void dispose() {
        if (unsubscribed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        onDispose();
                    }
                });
            }
        }
    }

    public abstract void onDispose();
}
