package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralnotro.student.Activity.DialogFor401Activity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.SettingActivity;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import app.ui2.PrefsStore;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Log out, and the "session expired" path. */
public class SessionTest extends BackendTest {
    @Test
    public void logoutFromSettingsClearsTheSessionAndOpensLogin() throws Exception {
        Screens.signedIn();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.tapAndPause(a.findViewById(R.id.bt_logout));
        assertTrue(Screens.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", PrefsStore.getInstance().getString("userId", ""));
    }

    @Test
    public void expiredSessionAsksForLoginAgain() throws Exception {
        Screens.signedIn();
        PrefsStore.putString("sessionId", "session-expired");
        // A new process opens the home tab (its requests meet the 401); earlier tests leave the static tab choice set.
        MainActivity.currentTab = 0;
        // The login screen sends a stored session on to the main screen with its headers.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        Intent main = shadowOf(login).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // the home's requests all meet the 401: one dialog says the session ended
        Screens.settle();
        java.util.List<Intent> expiry = new java.util.ArrayList<>();
        // The main screen may start other screens first (implicit intents included).
        for (Intent next = shadowOf(home).getNextStartedActivity(); next != null; next = shadowOf(home).getNextStartedActivity()) {
            if (next.getComponent() != null && DialogFor401Activity.class.getName().equals(next.getComponent().getClassName())) {
                expiry.add(next);
            }
        }
        assertEquals(1, expiry.size());

        DialogFor401Activity dialog = Robolectric.buildActivity(DialogFor401Activity.class, expiry.get(0)).setup().get();
        assertTrue(Screens.shows(dialog.getWindow().getDecorView(), "登录已过期，请重新登录"));
        Screens.tapAndPause(dialog.findViewById(R.id.comfirmonly));
        Intent toLogin = shadowOf(dialog).getNextStartedActivity();
        while (toLogin != null && toLogin.getComponent() == null) {
            toLogin = shadowOf(dialog).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals("", PrefsStore.getInstance().getString("userId", ""));
    }
}
