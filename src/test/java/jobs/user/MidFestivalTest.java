package jobs.user;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.ralnotro.student.Activity.MidFestivalActivity;
import com.ralnotro.student.Activity.ShoreTipsActivity;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 9 job 4: a gift-bag code on the clipboard opens the festival coupons page with the bag's coupons. */
public class MidFestivalTest extends BackendTest {
    @Test
    public void clipboardCodeOpensTheBagCoupons() throws Exception {
        Screens.signedIn();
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
        assertTrue(Screens.shows(festival.getWindow().getDecorView(), "新人立减券"));
        assertTrue(Screens.shows(festival.getWindow().getDecorView(), "系统班专享券"));
    }
}
