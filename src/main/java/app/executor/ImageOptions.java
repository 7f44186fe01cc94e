package app.executor;

import java.util.concurrent.Executor;

import com.bumptech.glide.util.Executors;

/** The executors an image load hands its result to: Glide's main-thread executor. */
public final class ImageOptions {

    /** Posts the result to the main thread (runs it at once when already there). */
    public static final Executor DEFAULT = Executors.mainThreadExecutor();

    /** The same main-thread executor under the name the activities use. */
    public static final Executor executor = DEFAULT;

    private ImageOptions() {
    }
}
