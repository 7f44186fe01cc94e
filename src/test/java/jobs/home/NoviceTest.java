package jobs.home;

import static com.ralnotro.student.start.Screens.intent;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralnotro.student.Activity.NoviceGiftActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.NoviceGuideActivity;
import com.ralnotro.student.Activity.NoviceGuideVideoActivity;
import com.ralnotro.student.R;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class NoviceTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void noviceGiftShowsTheActivityAndTheFirstDaysPrize() throws Exception {
        Intent intent = intent(NoviceGiftActivity.class);
        intent.putExtra("activityId", 1L);
        NoviceGiftActivity gift = Robolectric.buildActivity(NoviceGiftActivity.class, intent).setup().get();
        assertTrue(until(() -> Screens.texts(gift).contains("活动时间：") && Screens.texts(gift).contains("申论写作公开课")));
        assertFalse(gift.isDayReceived(0));

        gift.findViewById(R.id.iv_receive).performClick();
        assertTrue("the claim is confirmed", until(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> Screens.texts(d.getWindow().getDecorView()).contains("我知道了"))));
        assertTrue("the reload shows the day as received", until(() -> gift.isDayReceived(0)));
        gift.findViewById(R.id.iv_receive).performClick();
        Intent next = shadowOf(gift).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterDaysWaitForTheirLogin() throws Exception {
        Intent intent = intent(NoviceGiftActivity.class);
        intent.putExtra("activityId", 1L);
        NoviceGiftActivity gift = Robolectric.buildActivity(NoviceGiftActivity.class, intent).setup().get();
        assertTrue(until(() -> Screens.texts(gift).contains("活动时间：")));
        gift.findViewById(R.id.tv_two_day).performClick();
        gift.findViewById(R.id.iv_receive).performClick();
        assertEquals("第2天登录后可领取哦~", Screens.toast());
    }

    @Test
    public void noviceGuideOpensAGuidesVideo() throws Exception {
        NoviceGuideActivity guide = Robolectric.buildActivity(NoviceGuideActivity.class, intent(NoviceGuideActivity.class)).setup().get();
        RecyclerView list = guide.findViewById(R.id.normal_view);
        assertTrue(until(() -> list.getChildCount() > 1));
        list.getChildAt(1).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(NoviceGuideVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://files.example/App/guide/2.mp4", next.getStringExtra("videoUrl"));
        Robolectric.buildActivity(NoviceGuideVideoActivity.class, next).setup().get();
    }
}
