package com.ralnotro.student.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the job tests share: the signed-in start, waiting for backend answers, taps and what a screen shows. */
public final class Screens {
    private Screens() {
    }

    /**
     * The app behind its signature check with user 10001 signed in (data.json seeds session-10001),
     * entered as the app enters it: LoginActivity passes a stored session straight through and sets
     * the session headers of every request. The MainActivity it starts is left to the test.
     */
    public static AppContext signedIn() throws Exception {
        AppContext app = AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true);
        Robolectric.buildActivity(LoginActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return app;
    }

    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Runs the main looper until the condition holds (answers arrive on OkHttp threads): ten
     * seconds of looper time, and at least eight of wall-clock time for a loaded machine.
     */
    public static boolean until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        for (int i = 0; i < 100 || i < 400 && System.currentTimeMillis() < end; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            pause(20);
        }
        return condition.getAsBoolean();
    }

    /**
     * Lets answers already on their way arrive: about one second, and on a loaded machine longer
     * (up to eight seconds of wall-clock time) while an HTTP request is still out.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 8000;
        int quiet = 0;
        for (int i = 0; i < 50 || quiet < 2 && i < 400 && System.currentTimeMillis() < end; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pause(20);
            quiet = requestsOut() ? 0 : quiet + 1;
        }
    }

    /**
     * Waits (up to millis of wall-clock time) until no HTTP request is out, without running the
     * main looper: what the answers post stays queued there.
     */
    public static void awaitRequests(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (requestsOut() && System.currentTimeMillis() < end) {
            pause(20);
        }
    }

    /**
     * Whether an HTTP request is still out: a call of the app's shared OkHttp client, or a call of
     * any OkHttp client at work (OkHttp names its call thread after the URL while it runs).
     */
    static boolean requestsOut() {
        if (sharedClientMade()) {
            okhttp3.Dispatcher shared = com.lzy.okgo.request.base.HttpCore.client().dispatcher();
            if (shared.runningCallsCount() + shared.queuedCallsCount() > 0) {
                return true;
            }
        }
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null) {
            root = root.getParent();
        }
        Thread[] threads = new Thread[root.activeCount() + 16];
        int n = root.enumerate(threads, true);
        for (int i = 0; i < n; i++) {
            if (threads[i].getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /** A tap, then the main looper runs what it posted; ButterKnife's debouncer is open again, as a second later. */
    public static void tap(View view) {
        AppStart.freshClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on a screen that drops repeats within a second of wall-clock time: the next tap comes later. */
    public static void tapAndPause(View view) {
        tap(view);
        pause(1100);
    }

    /** Lays the list out as a screen would and taps its row. */
    public static void tapRow(RecyclerView list, int row) {
        layOut(list, 1920);
        tap(list.getChildAt(row));
    }

    /** Lays a view out as a screen 1080 pixels wide and height tall would (lists bind their rows). */
    public static void layOut(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** Whether upper's bottom on screen is at or above lower's top. */
    public static boolean above(View upper, View lower) {
        int[] u = new int[2];
        int[] l = new int[2];
        upper.getLocationOnScreen(u);
        lower.getLocationOnScreen(l);
        return u[1] + upper.getHeight() <= l[1];
    }

    /** Lays the seek bar out 72 pixels tall and drags its thumb from the start to share of its track. */
    public static void drag(android.widget.SeekBar seek, float share) {
        layOut(seek, 72);
        float at = seek.getPaddingLeft() + (seek.getWidth() - seek.getPaddingLeft() - seek.getPaddingRight()) * share;
        seek.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, seek.getPaddingLeft(), 36, 0));
        seek.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, at, 36, 0));
        seek.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, at, 36, 0));
    }

    /** A finger put down on the view at (x, fromY), moved in ten steps to toY and lifted. */
    public static void drag(View view, float x, float fromY, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, x, toY, 0));
    }

    /**
     * A finger pulls the layout down by 400 pixels from near its top: the spinner shows, and its
     * animation (Robolectric does not play it) ends by calling the layout's refresh listener.
     */
    public static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        drag(layout, 100, 20, 420);
        org.junit.Assert.assertTrue("the pull shows the spinner", layout.isRefreshing());
        try {
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the user tab's menu that reads title, or null. */
    public static View menuRow(MainActivity main, String title) {
        for (TextView text : all(main.findViewById(R.id.id_list_layout), TextView.class)) {
            if (title.contentEquals(text.getText())) {
                View row = text;
                for (ViewParent p = row.getParent(); !(p instanceof RecyclerView); p = p.getParent()) {
                    row = (View) p;
                }
                return row;
            }
        }
        return null;
    }

    /** Opens the home tab and taps its shortcut at position: the main screen, whose next started activity is the shortcut's. */
    public static MainActivity tapHomeShortcut(int position) {
        MainActivity.currentTab = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView shortcuts = main.findViewById(R.id.ry_shortcut_buttons);
        org.junit.Assert.assertTrue(until(() -> shortcuts.getAdapter() != null && shortcuts.getAdapter().getItemCount() >= 5));
        shadowOf(main).clearNextStartedActivities();
        shortcuts.scrollToPosition(position);
        org.junit.Assert.assertTrue(until(() -> shortcuts.findViewHolderForAdapterPosition(position) != null));
        tap(shortcuts.findViewHolderForAdapterPosition(position).itemView);
        return main;
    }

    /** The text of the latest toast: a plain one, or the message of the app's styled toast view. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast latest = ShadowToast.getLatestToast();
        String plain = ShadowToast.getTextOfLatestToast();
        if (latest == null || plain != null && !plain.isEmpty() || latest.getView() == null) {
            return plain;
        }
        View view = latest.getView();
        View message = view instanceof TextView ? view : view.findViewById(android.R.id.message);
        if (message instanceof TextView) {
            return ((TextView) message).getText().toString();
        }
        List<TextView> texts = all(view, TextView.class, false);
        return texts.isEmpty() ? plain : texts.get(0).getText().toString();
    }

    /** The non-empty texts shown under a view, joined by " | ". */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        for (TextView text : all(root, TextView.class)) {
            if (text.getText().length() > 0) {
                out.append(out.length() == 0 ? "" : " | ").append(text.getText());
            }
        }
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Whether a shown TextView under root reads exactly text. */
    public static boolean shows(View root, String text) {
        for (TextView view : all(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return true;
            }
        }
        return false;
    }

    /** The shown views of a type under root, in layout order. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        return all(root, type, true);
    }

    private static <T extends View> List<T> all(View root, Class<T> type, boolean shownOnly) {
        List<T> out = new ArrayList<>();
        collect(root, type, out, shownOnly);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out, boolean shownOnly) {
        if (shownOnly && view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out, shownOnly);
            }
        }
    }

    /** Whether a request has already made the app's shared client (asking for it earlier would make it). */
    private static boolean sharedClientMade() {
        try {
            java.lang.reflect.Field looked = com.lzy.okgo.request.base.HttpCore.class.getDeclaredField("looked");
            looked.setAccessible(true);
            return looked.getBoolean(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
