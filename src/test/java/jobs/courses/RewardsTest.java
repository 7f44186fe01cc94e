package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.Activity.InvitFriendRuleActivity;
import com.ralnotro.student.Activity.InvitFriendsForMoneyActivity;
import com.ralnotro.student.Activity.PutforwardActivity;
import com.ralnotro.student.Activity.RedPacketActivity;
import com.ralnotro.student.Activity.ScholarshipActivity;
import com.ralnotro.student.Activity.ScholarshipRankActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import jobs.home.NoviceTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.ralnotro.student.netUrl.ImageRequests;

/** Scholarship, its ranking, red packet and withdrawal; the invitation and its rules. */
public class RewardsTest extends BackendTest {

    private static ScholarshipActivity scholarship(long courseId) {
        ScholarshipActivity scholarship = Robolectric.buildActivity(ScholarshipActivity.class,
                Screens.intent(ScholarshipActivity.class).putExtra("courseId", courseId)).setup().get();
        assertTrue(Screens.until(() -> scholarship.scholarship != null));
        return scholarship;
    }

    @Test
    public void scholarshipRankingAndRedPacket() throws Exception {
        Screens.signedIn();
        ScholarshipActivity scholarship = scholarship(1001L);
        TextView title = scholarship.findViewById(R.id.tv_course_title);
        assertEquals("2027公务员笔试系统班", title.getText().toString());

        // 排名: the ranking screen, with the user's own row though not ranked yet.
        scholarship.findViewById(R.id.tv_rank).performClick();
        Intent opened = shadowOf(scholarship).getNextStartedActivity();
        assertEquals(ScholarshipRankActivity.class.getName(), opened.getComponent().getClassName());
        ScholarshipRankActivity rank = Robolectric.buildActivity(ScholarshipRankActivity.class, opened).setup().get();
        // The user's own row: nickname and place 0 (not ranked yet), under the course name.
        assertTrue(Screens.until(() -> Screens.texts(rank.getWindow().getDecorView()).contains("小明 | 0 | 2027公务员笔试系统班")));

        // 领取 before the target is reached (grant started, status 0): the code opens nothing.
        scholarship.findViewById(R.id.tv_obtain).performClick();
        assertNull(shadowOf(scholarship).getNextStartedActivity());
    }

    @Test
    public void scholarshipShowsOneBoxPerDigitOfTheReachedCount() throws Exception {
        Screens.signedIn();
        ScholarshipActivity scholarship = scholarship(1001L);
        // nobody has reached it yet: "000", three boxes (the layout's four replaced)
        android.view.ViewGroup boxes = scholarship.findViewById(R.id.nc_code_input);
        assertEquals(3, boxes.getChildCount());
    }

    @Test
    public void reachedScholarshipOpensTheRedPacketThenWithdrawalNeedsWeChat() throws Exception {
        // The free course 1003 enrolled, and both its lessons watched (the player's watch records).
        MyCoursesTest.enrolFreeCourse();
        for (int lesson : new int[]{5006, 5007}) {
            new LoggedPostRequest("https://api.courses.example/api/celery/userAttend/add",
                    "{\"itemType\":2,\"scheduleId\":" + lesson + "}").execute().close();
        }

        ScholarshipActivity scholarship = scholarship(1003L);
        assertEquals("领奖", Screens.texts(scholarship.findViewById(R.id.tv_obtain)));
        Screens.tap(scholarship.findViewById(R.id.tv_obtain));
        Intent packet = shadowOf(scholarship).getNextStartedActivity();
        assertEquals(RedPacketActivity.class.getName(), packet.getComponent().getClassName());
        RedPacketActivity red = Robolectric.buildActivity(RedPacketActivity.class, packet).setup().get();
        // drawn since the course's first lesson (5011) started
        long drawn = 0;
        for (com.google.gson.JsonElement lesson : backend.Backend.catalogue("schedules")) {
            drawn = lesson.getAsJsonObject().get("courseScheduleId").getAsLong() == 5011 ? lesson.getAsJsonObject().get("startTime").getAsLong() : drawn;
        }
        assertEquals(new java.text.SimpleDateFormat("MM月dd日 HH:mm").format(new java.util.Date(drawn)) + "开奖", Screens.texts(red.findViewById(R.id.tv_time)));
        Screens.tap(red.findViewById(R.id.iv_btn));
        assertTrue(Screens.until(() -> red.findViewById(R.id.rl_open).getVisibility() == View.VISIBLE));
        assertEquals("20.00", Screens.texts(red.findViewById(R.id.tv_money_open)));
        // the opened packet hides the closed one's draw time
        assertFalse(Screens.texts(red).contains("开奖"));

        // 提现: the withdrawal screen; the code withdraws only to a bound WeChat account, and the
        // WeChat sign-in stand-in is unavailable.
        Screens.tap(red.findViewById(R.id.tv_time_open));
        Intent next = shadowOf(red).getNextStartedActivity();
        assertEquals(PutforwardActivity.class.getName(), next.getComponent().getClassName());
        PutforwardActivity withdraw = Robolectric.buildActivity(PutforwardActivity.class, next).setup().get();
        assertTrue(Screens.until(() -> "20.00".equals(Screens.texts(withdraw.findViewById(R.id.tv_money_open)))));
        assertEquals("未绑定", Screens.texts(withdraw.findViewById(R.id.tv_bind)));
        Screens.tap(withdraw.findViewById(R.id.tv_ok));
        assertEquals("请先绑定微信号", Screens.toast());
        Screens.tap(withdraw.findViewById(R.id.tv_bind));
        assertEquals("sign-in unavailable", Screens.toast());
    }

    @Test
    public void invitationCardAndItsRules() throws Exception {
        Screens.signedIn();
        // Only a type-12 pop-up ad opens the invitation card (the user menu has no 邀请好友 row): today's pop-up of the server is one
        NoviceTest.popupAd(12);
        Intent opened = NoviceTest.tapHomePopup();
        assertEquals(InvitFriendsForMoneyActivity.class.getName(), opened.getComponent().getClassName());
        InvitFriendsForMoneyActivity invite = Robolectric.buildActivity(InvitFriendsForMoneyActivity.class, opened).setup().get();
        assertTrue(Screens.until(() -> invite.inviteInfo != null));
        String shown = Screens.texts(invite);
        assertTrue(shown, shown.contains("小明") && shown.contains("已在青禾学堂学习 1 天"));

        Screens.tap(invite.findViewById(R.id.tv_left_title));
        Intent rules = shadowOf(invite).getNextStartedActivity();
        assertEquals(InvitFriendRuleActivity.class.getName(), rules.getComponent().getClassName());
        InvitFriendRuleActivity page = Robolectric.buildActivity(InvitFriendRuleActivity.class, rules).setup().get();
        String url = shadowOf((WebView) Screens.all(page.getWindow().getDecorView(), WebView.class).get(0)).getLastLoadedUrl();
        assertEquals("https://api.campus.example/api/graft/invite/rule", url);
        // What that page says: the discount a friend gets on each course taking invitation codes.
        String html = ImageRequests.get(url, new HttpParams()).execute().body().string();
        assertTrue(html, html.contains("北京面授集训营（7天6晚）") && html.contains("立减¥200.00"));
    }

    @Test
    public void invitationCardIsSharedOnceRendered() throws Exception {
        Screens.signedIn();
        NoviceTest.popupAd(12);
        Intent opened = NoviceTest.tapHomePopup();
        InvitFriendsForMoneyActivity invite = Robolectric.buildActivity(InvitFriendsForMoneyActivity.class, opened).setup().get();
        // the avatar, the QR code and the background show, then the card is drawn from them
        assertTrue(Screens.until(() -> ((ImageView) invite.findViewById(R.id.iv_touxiang)).getDrawable() != null
                && ((ImageView) invite.findViewById(R.id.iv_QRcode)).getDrawable() != null
                && ((ImageView) invite.findViewById(R.id.iv_bg)).getDrawable() != null));
        Screens.settle();
        ShareAction.last = null;
        Screens.tap(invite.findViewById(R.id.ll_weixin));
        assertTrue(ShareAction.last != null && ShareAction.last.getPlatform() == SHARE_MEDIA.WEIXIN);
        assertSame(invite.posterBitmap, ((UMImage) ShareAction.last.getMedia()).getBitmap());
    }
}
