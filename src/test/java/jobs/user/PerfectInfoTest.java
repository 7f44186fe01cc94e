/*
 * Drives both versions of the course agreement's info form through one save helper. Each form
 * first gets an invalid value and shows a field error; then valid values start the agreement
 * screen, which is built and checked for the signer's name or the price. The first form is opened
 * directly for course 1001, and the second is reached from course 104's details through the deal
 * screen with its checkbox ticked. After each successful save, the form's lifecycle is run to
 * destroy to check that it has left EventBus.
 */
package jobs.user;

import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.DealBuyActivity;
import com.ralnotro.student.Activity.PerfectUserInfoActivity;
import com.ralnotro.student.Activity.PerfectUserInfoActivity1;
import com.ralnotro.student.Activity.ViewProtocolActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The user-info form of a course's agreement (name, ID number, phone), saved and shown as the signed agreement (with its price). */
public class PerfectInfoTest extends BackendTest {
    /** Fills the form (both screens bind the same views), saves, and returns the screen it opens, if any. */
    private static Intent save(Activity form, String name, String tel) {
        ((EditText) form.findViewById(R.id.editname)).setText(name);
        ((EditText) form.findViewById(R.id.id_info)).setText("11010119900307123X");
        ((EditText) form.findViewById(R.id.editTel)).setText(tel);
        tap(form.findViewById(R.id.ll_save_info));
        Intent[] next = new Intent[1];
        // A lambda cannot assign a local, so the intent goes into a one-element array. until's
        // result is ignored, so when validation stops the save, nothing is started and the helper
        // returns null, as at the refused saves below.
        until(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String error(Activity form, int field) {
        return String.valueOf(((EditText) form.findViewById(field)).getError());
    }

    @Test
    public void savedInfoSignsTheAgreementAndAShortNameOrWrongPhoneIsRefused() throws Exception {
        Screens.signedIn();
        // what DealBuyActivity1's sign button puts
        ActivityController<PerfectUserInfoActivity1> opened1 = Robolectric.buildActivity(PerfectUserInfoActivity1.class,
                Screens.intent(PerfectUserInfoActivity1.class).putExtra("courseId", 1001L)).setup();
        PerfectUserInfoActivity1 form1 = opened1.get();
        // A one-character name is refused; the null intent that save returns here is ignored.
        save(form1, "张", "13800000001");
        assertEquals("姓名过短", error(form1, R.id.editname));

        Intent next = save(form1, "张三", "13800000001");
        assertEquals(ViewProtocolActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("提交信息成功", Screens.toast());
        assertTrue(form1.isFinishing());
        // The controller kept from setup lets the test finish the lifecycle; the next assert
        // requires the form to be unregistered from EventBus by then.
        opened1.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(form1));
        ViewProtocolActivity protocol = Robolectric.buildActivity(ViewProtocolActivity.class, next).setup().get();
        assertTrue(until(() -> Screens.shows(protocol.getWindow().getDecorView(), "签约人：张三")));

        // course 104 is signed before buying: its details' 购买协议 row, the agreement accepted, its sign button
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                Screens.intent(CourseDetailsActivity.class).putExtra("courseId", 104L)).setup().get();
        assertTrue(until(() -> details.goods != null));
        // The agreement row must be visible for course 104 before it can be tapped.
        assertTrue(details.findViewById(R.id.id_deal_layout).isShown());
        tap(details.findViewById(R.id.id_deal_layout));
        DealBuyActivity deal = Robolectric.buildActivity(DealBuyActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        tap(deal.findViewById(R.id.id_deal_checkbox));
        tap(deal.findViewById(R.id.id_deal_bt));
        ActivityController<PerfectUserInfoActivity> opened = Robolectric.buildActivity(PerfectUserInfoActivity.class, shadowOf(deal).getNextStartedActivity()).setup();
        PerfectUserInfoActivity form = opened.get();
        // A seven-digit phone is refused on its own field while the name is valid.
        save(form, "李四", "1380000");
        assertEquals("请检查手机号", error(form, R.id.editTel));
        // The same form is saved with only the phone fixed; next is reused and now holds this
        // form's intent.
        next = save(form, "李四", "13800000002");
        opened.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(form));
        assertEquals(ViewProtocolActivity.class.getName(), next.getComponent().getClassName());
        ViewProtocolActivity signed = Robolectric.buildActivity(ViewProtocolActivity.class, next).setup().get();
        // Polled because the signed agreement fills in after its data loads; here the price line
        // is what is checked.
        assertTrue(until(() -> Screens.shows(signed.getWindow().getDecorView(), "签约金额：¥899")));
    }
}
