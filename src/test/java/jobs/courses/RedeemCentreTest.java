package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.RedeemCenterActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.RedeemSuccessDialog;

/** The redeem centre exchanges a course code (its own class: the course must not be owned yet). */
public class RedeemCentreTest extends BackendTest {
    @Test
    public void redeemCentreExchangesACodeForItsCourse() throws Exception {
        Screens.signedIn();
        // Nothing in the app opens this screen; it is started as its code reads it (no extras).
        RedeemCenterActivity redeem = Robolectric.buildActivity(RedeemCenterActivity.class).setup().get();
        EditText code = redeem.findViewById(R.id.et_redeem_code);
        Screens.tapAndPause(redeem.findViewById(R.id.btn_confirm));
        assertEquals("请输入兑换码", Screens.toast());
        code.setText("WRONG1");
        Screens.tapAndPause(redeem.findViewById(R.id.btn_confirm));
        assertTrue(Screens.until(() -> "兑换码无效，请核对后重新输入".equals(Screens.toast())));

        // A course code without shipping is exchanged at once; 去学习 opens the course in my courses.
        code.setText("KC1003");
        Screens.tapAndPause(redeem.findViewById(R.id.btn_confirm));
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() instanceof RedeemSuccessDialog && ShadowDialog.getLatestDialog().isShowing()));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_to_course));
        Intent course = shadowOf(redeem).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(1003L, course.getLongExtra("courseId", 0));
        // The same code again: already used.
        RedeemCenterActivity again = Robolectric.buildActivity(RedeemCenterActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_redeem_code)).setText("KC1003");
        Screens.tap(again.findViewById(R.id.btn_confirm));
        assertTrue(Screens.until(() -> "该兑换码已使用".equals(Screens.toast())));
    }
}
