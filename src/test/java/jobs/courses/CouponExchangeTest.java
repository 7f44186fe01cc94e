/*
 * Opens the coupon screen signed in and works its online coupon fragment through a code input and
 * an exchange button, reading each result from the latest toast. A valid code adds its coupons to
 * the fragment's list and hides the empty view; a used, wrong or empty code only yields a message.
 * Tapping a listed coupon opens either course details or a course list, depending on the coupon.
 */
package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.CouponActivity;
import com.ralnotro.student.Activity.CouponcourseListActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Fragment.OnlineCouponFragment;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The coupon screen exchanges a code for coupons, a coupon for one course opens it; a wrong or empty code is refused. */
public class CouponExchangeTest extends BackendTest {
    /**
     * The fragment is taken from the activity's field after settle(), so its views exist before
     * any lookup.
     */
    private static OnlineCouponFragment open() throws Exception {
        Screens.signedIn();
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class,
                Screens.intent(CouponActivity.class)).setup().get();
        Screens.settle();
        return activity.onlineCouponFragment;
    }

    /**
     * The view type is inferred from the caller's target, so a bare call needs an explicit type
     * witness where an EditText method follows.
     */
    private static <T extends View> T view(OnlineCouponFragment coupons, int id) {
        return coupons.getView().findViewById(id);
    }

    /**
     * Clearing the toasts first makes the awaited toast this exchange's answer and not an earlier
     * one's.
     */
    private static String exchange(OnlineCouponFragment coupons, String code) {
        ShadowToast.reset();
        CouponExchangeTest.<EditText>view(coupons, R.id.et_input).setText(code);
        view(coupons, R.id.tv_coupon_change).performClick();
        Screens.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void exchangedCodeAddsItsCouponsToTheList() throws Exception {
        OnlineCouponFragment coupons = open();
        RecyclerView list = view(coupons, R.id.rv_list);
        View empty = view(coupons, R.id.ll_empty);
        // No coupons are held yet, so the empty view shows.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("兑换成功", exchange(coupons, "NEW2027"));
        // One code yields two coupons; polls until the adapter is set and holds both.
        assertTrue(Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // Laying out tall enough binds every row, so their texts can be read.
        Screens.layOut(list, 4000);
        String shown = Screens.texts(list);
        assertTrue(shown, shown.contains("新人立减券") && shown.contains("满300可用"));
        assertEquals(View.GONE, empty.getVisibility());
        // A successful exchange clears the input.
        assertEquals("", CouponExchangeTest.<EditText>view(coupons, R.id.et_input).getText().toString());
        // The same code a second time is refused with the backend's message.
        assertEquals("该兑换码已使用", exchange(coupons, "NEW2027"));

        // The coupon for one course (系统班专享券, 101) opens that course.
        tapCoupon(list, "系统班专享券");
        assertTrue(Screens.until(() -> shadowOf(coupons.getActivity()).peekNextStartedActivity() != null));
        Intent course = shadowOf(coupons.getActivity()).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(101L, course.getLongExtra("courseId", 0));
    }

    /**
     * Taps every laid-out row whose text contains the name, not only the first match.
     */
    private static void tapCoupon(RecyclerView mine, String name) {
        Screens.layOut(mine, 4000);
        for (int i = 0; i < mine.getChildCount(); i++) {
            if (Screens.texts(mine.getChildAt(i)).contains(name)) {
                Screens.tap(mine.getChildAt(i));
            }
        }
    }

    @Test
    public void wrongOrEmptyCodeShowsTheMessage() throws Exception {
        OnlineCouponFragment coupons = open();
        // A wrong code and an empty one each get their own message.
        assertEquals("兑换码无效，请核对后重新输入", exchange(coupons, "WRONG1"));
        assertEquals("请输入兑换码", exchange(coupons, ""));
    }

    /**
     * A coupon for several courses (403: 结构化面试冲刺班 and 北京面授集训营), exchanged and tapped in
     * my coupons, lists them; a row opens the course.
     */
    @Test
    public void couponCourseListShowsTheCoursesTheCouponIsFor() throws Exception {
        OnlineCouponFragment coupons = open();
        assertEquals("兑换成功", exchange(coupons, "MS100"));
        RecyclerView mine = view(coupons, R.id.rv_list);
        // the class's tests share the backend: the coupons exchanged before are listed too
        assertTrue(Screens.until(() -> {
            Screens.layOut(mine, 4000);
            return Screens.texts(mine).contains("面试课优惠券");
        }));
        tapCoupon(mine, "面试课优惠券");
        // Read at once, without polling: the tap in tapCoupon starts the activity directly.
        Intent opened = shadowOf(coupons.getActivity()).getNextStartedActivity();
        assertEquals(CouponcourseListActivity.class.getName(), opened.getComponent().getClassName());
        CouponcourseListActivity list = Robolectric.buildActivity(CouponcourseListActivity.class, opened).setup().get();
        // The course list screen loads its courses into courseList; polls until both are in.
        assertTrue(Screens.until(() -> list.courseList != null && list.courseList.size() == 2));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Row 0 is the first course; its tap opens course 104, checked at the end.
        Screens.tapRow(rows, 0);
        String shown = Screens.texts(rows);
        assertTrue(shown, shown.contains("结构化面试冲刺班"));
        assertEquals("北京面授集训营（7天6晚）", list.courseList.get(1).getGoodsName());
        Intent course = shadowOf(list).getNextStartedActivity();
        assertEquals(104L, course.getLongExtra("courseId", 0));
    }
}
