package jobs.user;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.MidFestivalActivity;
import com.ralnotro.student.Activity.ShoreTipsActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A gift-bag code on the clipboard opens the festival coupons page with the bag's
 * coupons; a bag's coupon for an online course opens the online details page.
 */
public class MidFestivalTest extends BackendTest {
    @Test
    public void clipboardCodeOpensTheBagCoupons() throws Exception {
        MidFestivalActivity festival = festival("ZQ2027GIFT");
        assertTrue(Screens.shows(festival.getWindow().getDecorView(), "新人立减券"));
        assertTrue(Screens.shows(festival.getWindow().getDecorView(), "系统班专享券"));
    }

    /** The button of a bag's one coupon for an online course opens that course's details. */
    @Test
    public void onlineCourseCouponOpensItsDetails() throws Exception {
        MidFestivalActivity festival = festival("ZQ2027XBK1");
        assertTrue(Screens.shows(festival.getWindow().getDecorView(), "系统班专享券"));
        Screens.tap(festival.findViewById(R.id.tv_btn));
        assertTrue(until(festival::isFinishing));
        Intent course = shadowOf(festival).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(101L, course.getLongExtra("courseId", 0));
    }

    /** The festival coupons page that the bag's code on the clipboard opens. */
    private static MidFestivalActivity festival(String code) throws Exception {
        Screens.signedIn();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "快来领取 ∽" + code + "∽ 中秋礼包"));
        // any screen of the app looks the code up when it comes to the front
        ShoreTipsActivity screen = Robolectric.buildActivity(ShoreTipsActivity.class).setup().get();

        Intent[] next = new Intent[1];
        assertTrue(until(() -> {
            Intent i = shadowOf(screen).getNextStartedActivity();
            if (i != null && MidFestivalActivity.class.getName().equals(i.getComponent().getClassName())) {
                next[0] = i;
            }
            return next[0] != null;
        }));
        return Robolectric.buildActivity(MidFestivalActivity.class, next[0]).setup().get();
    }
}
