package jobs.courses;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnotro.student.start.AppStart;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui2.PrefsStore;
import com.lzy.okgo.model.HttpHeaders;
import net.jalvovia.HttpManager;
import java.util.function.BooleanSupplier;

/** Waits for backend answers (they arrive on OkHttp threads) and reads what a screen shows. */
final class Wait {
    private Wait() {
    }

    /**
     * The app with user 10001 signed in. The stand-in's store keeps only the sessions it issued,
     * so the stored session is one the backend made for that user (as a login would).
     */
    static void signIn() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true);
        String sessionId = backend.Backend.store().newSession("10001");
        PrefsStore.putString("sessionId", sessionId);
        // As the app's login does: the session goes into the common headers of every request.
        HttpHeaders headers = new HttpHeaders();
        headers.put("sessionId", sessionId);
        headers.put("userId", "10001");
        HttpManager.InstanceHolder.instance.addCommonHeaders(headers);
    }

    /** Lets answers already on their way arrive (about one second). */
    static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper until the condition holds, up to about ten seconds. */
    static boolean until(BooleanSupplier condition) {
        return until(condition, 500);
    }

    static boolean until(BooleanSupplier condition, int rounds) {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** The text of the latest toast, plain or drawn in the app's own toast view (ToastUtils). */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            text = texts(toast.getView()).replace("|", "");
        }
        return text;
    }

    /** Every visible text under the view, joined by '|'. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
