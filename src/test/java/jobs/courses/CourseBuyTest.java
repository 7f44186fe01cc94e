package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.PersonalOrderActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.ralnotro.student.Activity.CourseDetailsActivity;

/**
 * Issue 5 jobs 2 and 3: course details show the course; a free course is enrolled at once, a paid
 * one goes to the buy screen, whose order stays unpaid (the payment stand-in answers unpaid).
 */
public class CourseBuyTest extends BackendTest {
    private static CourseDetailsActivity details(long goodsId) throws Exception {
        Screens.signedIn();
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                Screens.intent(CourseDetailsActivity.class)
                        .putExtra("courseId", goodsId)).setup().get();
        assertTrue(Screens.until(() -> details.goods != null));
        return details;
    }

    /** What the order list screen shows once loaded. */
    private static String orders() {
        PersonalOrderActivity list = Robolectric.buildActivity(PersonalOrderActivity.class).setup().get();
        View rows = list.findViewById(R.id.order_recycler_view);
        Screens.settle();
        Screens.layOut(rows, 4000);
        return Screens.texts(list.getWindow().getDecorView()) + Screens.texts(rows);
    }

    @Test
    public void freeCourseIsEnrolledAtOnce() throws Exception {
        CourseDetailsActivity details = details(103);
        String shown = Screens.texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("申论写作公开课") && shown.contains("立即报名"));
        assertTrue(!details.goods.isExist());
        details.findViewById(R.id.tv_buy).performClick();
        assertTrue(Screens.until(() -> details.goods.isExist()));
        shown = Screens.texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("已购买") && shown.contains("立即查看"));
        // The free order is a paid (completed) order in the user's order list.
        String orders = orders();
        assertTrue(orders, orders.contains("申论写作公开课") && orders.contains("已完成"));
    }

    @Test
    public void paidCourseOrderStaysUnpaid() throws Exception {
        CourseDetailsActivity details = details(102);
        details.findViewById(R.id.tv_buy).performClick();
        Intent buy = shadowOf(details).getNextStartedActivity();
        assertNotNull(buy);
        assertEquals(BuyCourseActivity.class.getName(), buy.getComponent().getClassName());
        BuyCourseActivity screen = Robolectric.buildActivity(BuyCourseActivity.class, buy).setup().get();
        String shown = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("行测数量关系专项课") && shown.contains("299.00"));
        screen.rbWxpay.setChecked(true);
        ShadowToast.reset();
        screen.rlBuy.performClick();
        assertTrue(Screens.until(() -> Screens.toast() != null));
        assertEquals("支付未完成", Screens.toast());
        assertTrue(!screen.isFinishing());
        // The unpaid order is not among the completed orders.
        assertTrue(!orders().contains("行测数量关系专项课"));
    }
}
