package executors;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

/** Executors for image-load callbacks: MAIN posts to the main thread. */
public final class TaskExecutors {

    public static final Executor MAIN = Executors.mainThreadExecutor();

    private TaskExecutors() {
    }
}
