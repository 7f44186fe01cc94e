/*
 * Holds a single-thread executor, so submitted tasks run one at a time in order, and a Handler on
 * the main looper.
 */
package calendar;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CalendarThreads {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
