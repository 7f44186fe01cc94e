/*
 * Opens the main screen on its user tab, waits for the nickname loaded from the backend, taps the
 * settings icon and checks the started intent. It then drives the activity through pause, stop and
 * destroy, and checks that the tab's fragment is no longer registered on the default EventBus.
 */
package jobs.user;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.SettingActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The "me" tab of the main screen shows the signed-in user from the backend. */
public class UserTabTest extends BackendTest {
    @Test
    public void userTabShowsTheProfileAndOpensSettings() throws Exception {
        Screens.signedIn();
        // currentTab is static and set before the build, so the main screen starts on index 3;
        // fragments[3] below is that tab's fragment.
        MainActivity.currentTab = 3;
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = opened.get();
        TextView nickname = main.findViewById(R.id.tv_nickname);
        assertTrue(until(() -> "小明".contentEquals(nickname.getText())));

        Screens.tap(main.findViewById(R.id.iv_setting));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        // the main screen left, its user tab leaves the event bus
        opened.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(main.fragments[3]));
    }
}
