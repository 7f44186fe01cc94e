package jobs.user;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.internal.DebouncingOnClickListener;

import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.start.AppStart;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui2.PrefsStore;

/** What the user-centre job tests share: the signed-in start and waiting for backend answers. */
final class UserJobs {
    private UserJobs() {
    }

    /**
     * The app behind its signature check with user 10001 signed in: the backend opens a session
     * for the user (as its login does), the app stores it, and the login screen, which a stored
     * session passes straight through, sets the session headers of every request.
     */
    static void signedIn() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true);
        PrefsStore.putString("sessionId", backend.Backend.store().newSession("10001"));
        Robolectric.buildActivity(LoginActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // ButterKnife's click debouncer re-enables itself by a message on the main looper; a
        // looper reset at the end of an earlier test drops that message.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * The text of the latest toast: Toast.makeText's, or the message view of the app's styled
     * toasts (ToastUtils shows those once the Application has set it up).
     */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        View v = t.getView();
        TextView message = v instanceof TextView ? (TextView) v : v == null ? null : (TextView) v.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Whether a shown TextView under root reads text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A tap on a view, then the main looper runs what the tap posted. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp threads), ~10 s at most. */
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
