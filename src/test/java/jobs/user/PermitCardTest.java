package jobs.user;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.Activity.CreatePermitActivity;
import com.ralnotro.student.Activity.RegistrationCardActivity;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listeners.PermitResultCallback;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Issue 9 job 6: the listener card is created from the course's certificate and shown as the registration card. */
public class PermitCardTest extends BackendTest {
    @Test
    public void createdPermitOpensTheRegistrationCard() throws Exception {
        Screens.signedIn();
        Intent first = new Intent(RuntimeEnvironment.getApplication(), CreatePermitActivity.class);
        first.putExtra("courseId", 1001L);
        CreatePermitActivity blank = Robolectric.buildActivity(CreatePermitActivity.class, first).setup().get();
        // the certificate status request that the app's permit callbacks make
        HttpParams params = new HttpParams();
        params.put("courseId", 1001L, new boolean[0]);
        ImageRequests.get("https://api.courses.example/api/celery/userCourseCertificate", params)
                .tag(blank).execute(new PermitResultCallback(blank, blank));
        Intent[] next = new Intent[1];
        assertTrue(until(() -> (next[0] = shadowOf(blank).getNextStartedActivity()) != null));
        assertEquals(CreatePermitActivity.class.getName(), next[0].getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        CreatePermitActivity create = Robolectric.buildActivity(CreatePermitActivity.class, next[0]).setup().get();
        Screens.tap(create.findViewById(com.ralnotro.student.R.id.bt_confirm));
        assertEquals("请上传头像", Screens.toast());

        create.avatarUrl = "https://files.example/App/avatar/10001.png"; // what the photo upload sets
        ((android.widget.EditText) create.findViewById(com.ralnotro.student.R.id.et_name)).setText("张三");
        ((android.widget.EditText) create.findViewById(com.ralnotro.student.R.id.et_phone)).setText("13800000000");
        Screens.tap(create.findViewById(com.ralnotro.student.R.id.bt_confirm));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        Screens.tap(dialog.getActionButton(DialogAction.POSITIVE));

        assertTrue(until(() -> {
            Intent i = shadowOf(create).getNextStartedActivity();
            if (i != null && !CreatePermitActivity.class.getName().equals(i.getComponent().getClassName())) {
                next[0] = i;
                return true;
            }
            return false;
        }));
        assertEquals(RegistrationCardActivity.class.getName(), next[0].getComponent().getClassName());
        RegistrationCardActivity card = Robolectric.buildActivity(RegistrationCardActivity.class, next[0]).setup().get();
        assertTrue(Screens.shows(card.getWindow().getDecorView(), "张三"));
        assertTrue(Screens.shows(card.getWindow().getDecorView(), "电话：13800000000"));
    }
}
