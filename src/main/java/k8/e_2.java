package k8;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

/** Executors for load callbacks: a posts to the main thread, b runs on the calling thread. */
public final class e_2 {

    public static final Executor a = Executors.mainThreadExecutor();
    public static final Executor b = Executors.directExecutor();

    private e_2() {
    }
}
