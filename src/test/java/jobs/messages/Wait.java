package jobs.messages;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds (backend answers arrive on OkHttp threads). */
final class Wait {
    private Wait() {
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

    /** The text of the latest toast: plain, or in the message view of the app's styled toast. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        String plain = ShadowToast.getTextOfLatestToast();
        if (plain != null) {
            return plain;
        }
        View v = t.getView();
        TextView m = v instanceof TextView ? (TextView) v : v == null ? null : (TextView) v.findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }
}
