package executors;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

/** Executors for load callbacks: DEFAULT delivers them on the main thread, where views are set. */
public final class CallbackExecutors {

    public static final Executor DEFAULT = Executors.mainThreadExecutor();

    private CallbackExecutors() {
    }
}
