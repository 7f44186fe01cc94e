package app.concurrent;

import java.util.concurrent.Executor;

/** The executor that runs each task at once on the calling thread. */
public final class ExecutorProvider {

    private static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private ExecutorProvider() {
    }

    public static Executor getExecutor() {
        return DIRECT;
    }
}
