package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.Activity.login.ModifyPwdActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.AppStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 3 job 2: change the password from the settings screen (signed in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModifyPwdTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.Backend.stop();
    }

    @Test
    public void changedPasswordSendsTheUserBackToLogin() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true);
        // SettingActivity puts the bound phone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPwdActivity.class).putExtra("phone", "13800000001");
        ModifyPwdActivity a = Robolectric.buildActivity(ModifyPwdActivity.class, intent).setup().get();

        Wait.click(a.findViewById(R.id.tv_get_code));
        assertTrue(Wait.until(() -> backend.Backend.lastSmsCode("13800000001") != null));
        ((EditText) a.findViewById(R.id.et_user_code)).setText(backend.Backend.lastSmsCode("13800000001"));
        ((EditText) a.findViewById(R.id.et_user_pwd)).setText("changed77");
        ((EditText) a.findViewById(R.id.et_user_pwd2)).setText("changed77");
        Wait.click(a.findViewById(R.id.tv_modify_pwd));

        assertTrue(Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals("修改密码成功，请重新登录", Wait.toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
