package jobs.user;

import static jobs.user.UserJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.SettingActivity;
import com.ralnotro.student.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 9 job 1: the "me" tab of the main screen shows the signed-in user from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserTabTest {
    @BeforeClass
    public static void start() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stop() {
        backend.Backend.stop();
    }

    @Test
    public void userTabShowsTheProfileAndOpensSettings() throws Exception {
        UserJobs.signedIn();
        MainActivity.currentTab = 3;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView nickname = main.findViewById(R.id.tv_nickname);
        assertTrue(until(() -> "小明".contentEquals(nickname.getText())));

        UserJobs.tap(main.findViewById(R.id.iv_setting));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }
}
