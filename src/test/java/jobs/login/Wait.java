package jobs.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds (network answers arrive on OkHttp threads). */
final class Wait {
    private Wait() {
    }

    static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** A tap; the next one comes a second later, as a user's would (the screens drop repeats within 1 s of wall-clock time). */
    static void click(View v) throws InterruptedException {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The throttle reads the wall clock.
        Thread.sleep(1100);
    }

    /** The text of the latest toast: a plain one, or the message view of the app's styled toast. */
    static String toast() {
        String plain = ShadowToast.getTextOfLatestToast();
        Toast latest = ShadowToast.getLatestToast();
        if (plain != null || latest == null || latest.getView() == null) {
            return plain;
        }
        View v = latest.getView();
        TextView message = v instanceof TextView ? (TextView) v : (TextView) v.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
