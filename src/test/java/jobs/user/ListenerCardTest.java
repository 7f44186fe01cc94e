/*
 * Walks from an offline course's details through the listener-card form to the booking dialog and
 * the card's web page. The form's name check is tried first with a one-character name and then
 * passes with two characters. After that the booking must show a dialog whose confirm button opens
 * a web page whose URL contains listenerCard and finishes the form.
 */
package jobs.user;

import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.ListenerCardUserInfoActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.ListenerCardDialog;

/** Reserving a listener card of an offline course (name and phone checked first). */
public class ListenerCardTest extends BackendTest {
    @Test
    public void reservedCardOpensItsPageAndAShortNameIsRefused() throws Exception {
        Screens.signedIn();
        // the details of offline goods 201 (as the course tab opens them) show its card button
        OffLineCourseDetailsActivity details = Robolectric.buildActivity(OffLineCourseDetailsActivity.class,
                Screens.intent(OffLineCourseDetailsActivity.class).putExtra("courseId", 201L)).setup().get();
        assertTrue(until(() -> details.goodsBean != null));
        // isShown is true only if the button and all its ancestors are visible, so this checks the
        // card button is really on screen, not merely in the layout.
        assertTrue(details.findViewById(R.id.iv_card).isShown());
        tap(details.findViewById(R.id.iv_card));
        Intent card = shadowOf(details).getNextStartedActivity();
        // The form gets course id 2001, which differs from the 201 the details were opened with.
        assertEquals(2001L, card.getLongExtra("courseId", 0));
        ListenerCardUserInfoActivity form = Robolectric.buildActivity(ListenerCardUserInfoActivity.class, card).setup().get();
        EditText name = form.findViewById(R.id.editname);
        EditText tel = form.findViewById(R.id.editTel);
        name.setText("张");
        tel.setText("13800000001");
        tap(form.findViewById(R.id.ll_save_info));
        // A one-character name is refused with an error set on the name field itself.
        assertEquals("姓名过短", String.valueOf(name.getError()));

        name.setText("张三");
        tap(form.findViewById(R.id.ll_save_info));
        // The result dialog comes only after the booking completes, so the test waits until it is
        // the latest dialog.
        assertTrue(until(() -> ShadowDialog.getLatestDialog() instanceof ListenerCardDialog));
        ListenerCardDialog booked = (ListenerCardDialog) ShadowDialog.getLatestDialog();
        assertEquals("预约成功", booked.payTextView.getText().toString());
        tap(booked.okView);
        Intent page = shadowOf(form).getNextStartedActivity();
        assertEquals(AdWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("listenerCard"));
        assertTrue(form.isFinishing());
    }
}
