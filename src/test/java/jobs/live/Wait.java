package jobs.live;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper until the condition holds (network answers arrive on OkHttp threads). */
final class Wait {
    private Wait() {
    }

    /** The latest toast's text, also for the app's own toasts with a custom view (ToastUtils). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text == null && t.getView() != null) {
            android.view.View v = t.getView();
            android.widget.TextView m = v instanceof android.widget.TextView ? (android.widget.TextView) v : v.findViewById(android.R.id.message);
            text = m == null ? null : m.getText().toString();
        }
        return text;
    }

    static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }
}
