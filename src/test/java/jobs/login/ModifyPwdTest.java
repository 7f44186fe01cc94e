/*
 * Drives the signed-in password change screen from start to finish. It requests an SMS code, waits
 * until the backend holds it, enters it with the same new password twice, then submits. It checks
 * the success toast and that the next started screen is login.
 */
package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.Activity.login.ModifyPwdActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Change the password from the settings screen (signed in). */
public class ModifyPwdTest extends BackendTest {
    @Test
    public void changedPasswordSendsTheUserBackToLogin() throws Exception {
        Screens.signedIn();
        // SettingActivity puts the bound phone.
        Intent intent = Screens.intent(ModifyPwdActivity.class).putExtra("phone", "13800000001");
        ModifyPwdActivity a = Robolectric.buildActivity(ModifyPwdActivity.class, intent).setup().get();

        Screens.tapAndPause(a.findViewById(R.id.tv_get_code));
        // The code request completes after the tap returns, so the test polls until the backend
        // has a code for that phone; reading it at once could give null.
        assertTrue(Screens.until(() -> backend.Backend.lastSmsCode("13800000001") != null));
        ((EditText) a.findViewById(R.id.et_user_code)).setText(backend.Backend.lastSmsCode("13800000001"));
        ((EditText) a.findViewById(R.id.et_user_pwd)).setText("changed77");
        ((EditText) a.findViewById(R.id.et_user_pwd2)).setText("changed77");
        Screens.tapAndPause(a.findViewById(R.id.tv_modify_pwd));

        // Peeking leaves the started intent queued, so the toast and the target class are read
        // once the request has finished.
        assertTrue(Screens.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals("修改密码成功，请重新登录", Screens.toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
