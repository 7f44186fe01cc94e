/*
 * Signs in, opens the nickname screen and taps its save button twice. An empty name only sets an
 * error on the field, while a valid one finishes the screen with a success toast and is stored
 * both in local preferences and in the backend's record for the signed-in phone.
 */
package jobs.user;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralnotro.student.Activity.NicknameActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.ui2.PrefsStore;

/** Changing the nickname (2 to 8 characters, checked before anything is sent). */
public class NicknameTest extends BackendTest {
    @Test
    public void newNicknameIsSavedAndAnEmptyOneRefused() throws Exception {
        Screens.signedIn();
        NicknameActivity activity = Robolectric.buildActivity(NicknameActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.et_nickname);
        field.setText("");
        Screens.tap(activity.findViewById(R.id.tv_left_title));
        // String.valueOf turns the field's CharSequence error into a String, giving "null" if no
        // error was set.
        assertEquals("2-8个字", String.valueOf(field.getError()));

        field.setText("小明同学");
        Screens.tap(activity.findViewById(R.id.tv_left_title));
        assertTrue(until(activity::isFinishing));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小明同学", PrefsStore.getString("nickname", ""));
        assertEquals("小明同学", backend.Backend.store().userByPhone("13800000001").get("nickname").getAsString());
    }
}
