package jobs.user;

import static jobs.user.UserJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralnotro.student.Activity.NicknameActivity;
import com.ralnotro.student.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.ui2.PrefsStore;

/** Issue 9 job 3: changing the nickname (2 to 8 characters, checked before anything is sent). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NicknameTest {
    @BeforeClass
    public static void start() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stop() {
        backend.Backend.stop();
    }

    @Test
    public void newNicknameIsSavedAndAnEmptyOneRefused() throws Exception {
        UserJobs.signedIn();
        NicknameActivity activity = Robolectric.buildActivity(NicknameActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.et_nickname);
        field.setText("");
        UserJobs.tap(activity.findViewById(R.id.tv_left_title));
        assertEquals("2-8个字", String.valueOf(field.getError()));

        field.setText("小明同学");
        UserJobs.tap(activity.findViewById(R.id.tv_left_title));
        assertTrue(until(activity::isFinishing));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小明同学", PrefsStore.getString("nickname", ""));
        assertEquals("小明同学", backend.Backend.store().userByPhone("13800000001").get("nickname").getAsString());
    }
}
