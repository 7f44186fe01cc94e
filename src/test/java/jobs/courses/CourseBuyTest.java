package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.ralnotro.student.Activity.CourseDetailsActivity;

/**
 * Issue 5 jobs 2 and 3: course details show the course; a free course is enrolled at once, a paid
 * one goes to the buy screen, whose order stays unpaid (the payment stand-in answers unpaid).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CourseBuyTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.Backend.stop();
    }

    private static CourseDetailsActivity details(long goodsId) throws Exception {
        Wait.signIn();
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class)
                        .putExtra("courseId", goodsId)).setup().get();
        assertTrue(Wait.until(() -> details.goods != null));
        return details;
    }

    @Test
    public void freeCourseIsEnrolledAtOnce() throws Exception {
        CourseDetailsActivity details = details(103);
        String shown = Wait.texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("申论写作公开课") && shown.contains("立即报名"));
        assertTrue(!details.goods.isExist());
        details.findViewById(R.id.tv_buy).performClick();
        assertTrue(Wait.until(() -> details.goods.isExist()));
        shown = Wait.texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("已购买") && shown.contains("立即查看"));
    }

    @Test
    public void paidCourseOrderStaysUnpaid() throws Exception {
        CourseDetailsActivity details = details(102);
        details.findViewById(R.id.tv_buy).performClick();
        Intent buy = shadowOf(details).getNextStartedActivity();
        assertNotNull(buy);
        assertEquals(BuyCourseActivity.class.getName(), buy.getComponent().getClassName());
        BuyCourseActivity screen = Robolectric.buildActivity(BuyCourseActivity.class, buy).setup().get();
        String shown = Wait.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("行测数量关系专项课") && shown.contains("299.00"));
        screen.rbWxpay.setChecked(true);
        ShadowToast.reset();
        screen.rlBuy.performClick();
        assertTrue(Wait.until(() -> Wait.toast() != null));
        assertEquals("支付未完成", Wait.toast());
        assertTrue(!screen.isFinishing());
    }
}
