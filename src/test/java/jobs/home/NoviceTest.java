/*
 * Covers the home pop-up ad, the novice gift, the about-us shortcut and the novice guide videos.
 * Its static helpers are shared with other tests. homePopup resets the static ad flags and tab,
 * builds MainActivity and polls for the pop-up it starts. popupAd changes the action of the seeded
 * pop-up ad. tapHomePopup returns the screen that the ad opens. started reads the activity's queue
 * of started intents.
 */
package jobs.home;

import static com.ralnotro.student.start.Screens.intent;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.ralnotro.student.Activity.AdAndCouponActivity;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.NoviceGiftActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.NoviceGuideActivity;
import com.ralnotro.student.Activity.NoviceGuideVideoActivity;
import com.ralnotro.student.R;

import androidx.recyclerview.widget.RecyclerView;

import a5.AppFlags;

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
    public void homePopupOpensTheNoviceGiftAndItsFirstDaysPrize() throws Exception {
        AdAndCouponActivity popup = homePopup();
        Screens.tap(popup.findViewById(R.id.iv_main));
        Intent giftIntent = shadowOf(popup).getNextStartedActivity();
        assertEquals(NoviceGiftActivity.class.getName(), giftIntent.getComponent().getClassName());
        // Tapping the ad also finishes the pop-up screen.
        assertTrue(popup.isFinishing());

        NoviceGiftActivity gift = Robolectric.buildActivity(NoviceGiftActivity.class, giftIntent).setup().get();
        assertTrue(until(() -> Screens.texts(gift).contains("活动时间：") && Screens.texts(gift).contains("申论写作公开课")));
        // Before the claim, day one has not been received.
        assertFalse(gift.isDayReceived(0));

        gift.findViewById(R.id.iv_receive).performClick();
        // Every shown dialog is searched, not only the latest, for the one with the confirm
        // button.
        assertTrue("the claim is confirmed", until(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> Screens.texts(d.getWindow().getDecorView()).contains("我知道了"))));
        assertTrue("the reload shows the day as received", until(() -> gift.isDayReceived(0)));
        // A second tap on a day already received opens my courses instead of claiming again.
        gift.findViewById(R.id.iv_receive).performClick();
        Intent next = shadowOf(gift).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aboutUsShortcutOfTheHomeOpensItsWebPage() throws Exception {
        MainActivity main = Screens.tapHomeShortcut(4);
        Intent next = started(main, AdWebViewActivity.class);
        // The shortcut passes the page address as the url extra, and the web view must load that
        // same address.
        assertEquals("https://www.academy.example/", next.getStringExtra("url"));
        AdWebViewActivity page = Robolectric.buildActivity(AdWebViewActivity.class, next).setup().get();
        assertEquals("https://www.academy.example/", shadowOf((WebView) page.findViewById(R.id.wv_web_view)).getLastLoadedUrl());
    }

    /** The ad that the home pops up when a new process of the app (as new as the backend's version) starts. */
    public static AdAndCouponActivity homePopup() {
        // These static flags may be left set by earlier tests; they are reset to the state a new
        // process starts with, so the home screen shows its ad again.
        AppFlags.adAllowed = true;
        AppFlags.dialogShown = false;
        MainActivity.currentTab = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the lambda keep the intent it finds, since a captured local
        // must stay effectively final.
        Intent[] ad = new Intent[1];
        assertTrue("the home pops its ad up", until(() -> (ad[0] = started(main, AdAndCouponActivity.class)) != null));
        return Robolectric.buildActivity(AdAndCouponActivity.class, ad[0]).setup().get();
    }

    /** Today's pop-up ad of the server (the ads' third, shown at position 3), given an action: its stored entry. */
    public static JsonObject popupAd(int actionType) {
        JsonObject ad = backend.Backend.catalogue("ads").get(2).getAsJsonObject();
        // Checking the position first makes a reordered seed fail here rather than change the
        // wrong ad.
        assertEquals(3, ad.get("positionType").getAsInt());
        // The stored entry is changed in place, so the next home load serves the new action.
        ad.addProperty("actionType", actionType);
        return ad;
    }

    /** The home's pop-up ad, tapped: the screen that it starts. */
    public static Intent tapHomePopup() {
        AdAndCouponActivity popup = homePopup();
        Screens.tap(popup.findViewById(R.id.iv_main));
        return shadowOf(popup).getNextStartedActivity();
    }

    /** The first screen of a kind that the activity started since the last look, or null. */
    static Intent started(android.app.Activity from, Class<?> screen) {
        // Each intent read is taken off the queue. Those of other screens are dropped for good,
        // and null is returned once the queue is empty.
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            // An intent with no component has no class name to compare, so it is skipped.
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void laterDaysWaitForTheirLogin() throws Exception {
        Intent intent = intent(NoviceGiftActivity.class);
        // activityId 1 selects the seeded gift activity directly, without going through the
        // pop-up.
        intent.putExtra("activityId", 1L);
        NoviceGiftActivity gift = Robolectric.buildActivity(NoviceGiftActivity.class, intent).setup().get();
        assertTrue(until(() -> Screens.texts(gift).contains("活动时间：")));
        // Day two is selected before the claim, which the screen must refuse until that day's
        // login.
        gift.findViewById(R.id.tv_two_day).performClick();
        gift.findViewById(R.id.iv_receive).performClick();
        // The refusal comes without a server call, so the toast is read at once.
        assertEquals("第2天登录后可领取哦~", Screens.toast());
    }

    @Test
    public void noviceGuideOpensAGuidesVideo() throws Exception {
        NoviceGuideActivity guide = Robolectric.buildActivity(NoviceGuideActivity.class, intent(NoviceGuideActivity.class)).setup().get();
        RecyclerView list = guide.findViewById(R.id.normal_view);
        // More than one child is needed because the second row, index 1, is the one tapped.
        assertTrue(until(() -> list.getChildCount() > 1));
        list.getChildAt(1).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(NoviceGuideVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://files.example/App/guide/2.mp4", next.getStringExtra("videoUrl"));
        NoviceGuideVideoActivity video = Robolectric.buildActivity(NoviceGuideVideoActivity.class, next).setup().get();
        assertEquals("课程", ((TextView) video.findViewById(R.id.tv_titile)).getText().toString());
        // String.valueOf turns a missing video URI into text, so the comparison fails instead of
        // throwing.
        assertEquals("https://files.example/App/guide/2.mp4", String.valueOf(shadowOf((VideoView) video.findViewById(R.id.videoView)).getVideoURIString()));
    }
}
