package jobs.user;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.start.AppStart;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
