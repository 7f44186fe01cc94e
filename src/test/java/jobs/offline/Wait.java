package jobs.offline;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper until the condition holds (backend answers arrive on OkHttp threads). */
final class Wait {
    private Wait() {
    }

    /** Text of the latest toast: a plain one, or the message view of the app's styled toast. */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        String plain = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (plain != null && !plain.isEmpty()) {
            return plain;
        }
        android.view.View v = t.getView();
        android.view.View m = v == null ? null : v.findViewById(android.R.id.message);
        android.view.View text = v instanceof android.widget.TextView ? v : m;
        return text instanceof android.widget.TextView ? ((android.widget.TextView) text).getText().toString() : null;
    }

    /** Lays the list out as a screen would and taps its row. */
    static void tapRow(androidx.recyclerview.widget.RecyclerView list, int row) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(row).performClick();
    }

    static boolean until(BooleanSupplier done) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return done.getAsBoolean();
    }
}
