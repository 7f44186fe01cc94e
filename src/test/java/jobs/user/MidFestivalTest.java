package jobs.user;

import static jobs.user.UserJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.ralnotro.student.Activity.MidFestivalActivity;
import com.ralnotro.student.Activity.ShoreTipsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 9 job 4: a gift-bag code on the clipboard opens the festival coupons page with the bag's coupons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MidFestivalTest {
    @BeforeClass
    public static void start() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stop() {
        backend.Backend.stop();
    }

    @Test
    public void clipboardCodeOpensTheBagCoupons() throws Exception {
        UserJobs.signedIn();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "快来领取 ∽ZQ2027GIFT∽ 中秋礼包"));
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
        MidFestivalActivity festival = Robolectric.buildActivity(MidFestivalActivity.class, next[0]).setup().get();
        assertTrue(UserJobs.shows(festival.getWindow().getDecorView(), "新人立减券"));
        assertTrue(UserJobs.shows(festival.getWindow().getDecorView(), "系统班专享券"));
    }
}
