package app.image;

import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

/** An image request that can be loaded into a Glide target. */
public interface ImageRequest<T> {
    /**
     * Loads into the target. listener and options may be null; the callbacks run on the main
     * thread (Glide's default), whatever executor is given.
     */
    void into(Target<T> target, Object listener, Object options, Executor executor);
}
