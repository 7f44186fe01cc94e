/*
 * Checks the feedback flows with a signed-in user: advice and suggestions are submitted, empty
 * text is refused, and what was sent comes back in the record list and its detail. Submissions go
 * through the backend, so each test waits until the submitting screen finishes before opening the
 * records. The private helpers suggest and records repeat the submit and the 反馈记录 path so one test
 * can chain two submissions around a refresh. The plate test builds its FeedbackTypeBean by hand
 * and checks the survey extras FeedbackListActivity derives from it.
 */
package jobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.FeedbackActivity;
import com.ralnotro.student.Activity.FeedbackListActivity;
import com.ralnotro.student.Activity.FeedbackRecordActivity;
import com.ralnotro.student.Activity.HelpAndFeedbackActivity;
import com.ralnotro.student.Activity.OtherSuggestionsActivity;
import com.ralnotro.student.Activity.SubmitAdviseToUsActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.FeedbackTypeBean;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Feedback is submitted, kept and listed back; an empty text shows the code's message. */
public class FeedbackJobTest extends BackendTest {
    /**
     * Runs before each test, so every submission and record list belongs to the same signed-in
     * user.
     */
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void adviceNeedsText() throws Exception {
        SubmitAdviseToUsActivity activity = Robolectric.buildActivity(SubmitAdviseToUsActivity.class).setup().get();
        // First tap with the field empty: only the refusal toast follows, and the same activity
        // then takes the second tap.
        Screens.tap(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入您的建议", Screens.toast());
        activity.etContent.setText("课程表希望能按周查看");
        Screens.tap(activity.findViewById(R.id.tv_submit));
        // The submit completes asynchronously, so isFinishing is polled instead of read once.
        assertTrue(Screens.until(activity::isFinishing));

        // its record reads as a suggestion (吐槽建议)
        FeedbackRecordActivity records = Robolectric.buildActivity(FeedbackRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_feedback_record);
        assertTrue(Screens.until(() -> list.getChildCount() > 0));
        // The row title is the type label, not the text typed, which tells advice apart from other
        // feedback kinds.
        assertEquals("吐槽建议", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void suggestionIsSubmitted_emptyTextIsRefused() throws Exception {
        // type 1 selects the plate whose name, 学习课程, the record list later shows as this entry's
        // title.
        OtherSuggestionsActivity activity = Robolectric.buildActivity(OtherSuggestionsActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        Screens.tap(activity.findViewById(R.id.submmit));
        assertEquals("内容过短", Screens.toast());

        ((EditText) activity.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        Screens.tap(activity.findViewById(R.id.submmit));
        assertTrue(Screens.until(activity::isFinishing));
        assertEquals("提交成功，感谢您的反馈", Screens.toast());

        // the record list (帮助与反馈 → 反馈记录) lists it back, and its detail shows the text
        FeedbackRecordActivity records = Robolectric.buildActivity(FeedbackRecordActivity.class).setup().get();
        // records is the list behind the adapter; it is waited on before the rows, whose children
        // appear only once laid out.
        assertTrue(Screens.until(() -> !records.records.isEmpty()));
        RecyclerView list = records.findViewById(R.id.rv_feedback_record);
        Screens.until(() -> list.getChildCount() > 0);
        assertEquals("学习课程", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // The detail is opened by the id of the first loaded record, put as a long extra.
        FeedbackActivity detail = Robolectric.buildActivity(FeedbackActivity.class, new Intent()
                .putExtra("appFeedbackId", (long) records.records.get(0).getAppFeedbackId())).setup().get();
        // The detail fetches the text after setup, so the comment view is polled until it shows
        // the submitted words.
        assertTrue(Screens.until(() -> "希望增加夜间模式".contentEquals(((TextView) detail.findViewById(R.id.tv_mycomment)).getText())));
    }

    /** A pull on the record list reloads it: a suggestion sent meanwhile is listed. */
    @Test
    public void pullOnRecordsListsANewSuggestion() throws Exception {
        // The first suggestion exists before the list opens, so the list loads one record; the
        // second is sent while it is open and is expected only after the pull.
        suggest("希望增加夜间模式");
        FeedbackRecordActivity records = records();
        assertTrue(Screens.until(() -> records.records.size() == 1));
        suggest("希望课程表按周查看");
        Screens.pullToRefresh(records.findViewById(R.id.smart_refresh));
        assertTrue(Screens.until(() -> records.records.size() == 2));
    }

    /** The record list as 帮助与反馈's 反馈记录 opens it. */
    private static FeedbackRecordActivity records() {
        // Tapping tv_left_title starts the record list; building it from that intent follows the
        // same path as the user.
        HelpAndFeedbackActivity help = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup().get();
        Screens.tap(help.findViewById(R.id.tv_left_title));
        return Robolectric.buildActivity(FeedbackRecordActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
    }

    /** Sends text as a suggestion of the 学习课程 plate. */
    private static void suggest(String text) {
        // type 1 is the 学习课程 plate, as in the submit test above.
        OtherSuggestionsActivity activity = Robolectric.buildActivity(OtherSuggestionsActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText(text);
        Screens.tap(activity.findViewById(R.id.submmit));
        assertTrue(Screens.until(activity::isFinishing));
    }

    /**
     * 帮助与反馈 (no menu item of the first commit carries its title, so it is started directly):
     * 反馈记录 opens the record list. Its plates come from an empty URL (first commit), so a plate is
     * passed to FeedbackListActivity as ListenerRouter passes it; an entry opens its survey page.
     */
    @Test
    public void helpOpensRecords_plateEntryOpensItsSurvey() throws Exception {
        HelpAndFeedbackActivity help = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup().get();
        assertTrue(Screens.shows(help.findViewById(android.R.id.content), "帮助与反馈"));
        Screens.tap(help.findViewById(R.id.tv_left_title));
        assertEquals(FeedbackRecordActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());

        // A plate with id 2 and one entry with id 7 is built by hand and passed as the
        // feedbackList extra, the way the router passes it.
        FeedbackTypeBean.Data.DescList entry = new FeedbackTypeBean.Data.DescList();
        entry.setDescId(7);
        entry.setDescName("课程视频卡顿");
        FeedbackTypeBean.Data plate = new FeedbackTypeBean.Data();
        plate.setPlateId(2);
        plate.setPlateType(1);
        plate.setPlateName("学习课程");
        plate.setDescList(new java.util.ArrayList<>(java.util.List.of(entry)));
        FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class,
                new Intent().putExtra("feedbackList", plate)).setup().get();
        assertTrue(Screens.shows(list.findViewById(android.R.id.content), "学习课程"));
        // Row 0 is the single entry added above.
        Screens.tapRow(list.findViewById(R.id.rv_feedback_list), 0);
        Intent survey = shadowOf(list).getNextStartedActivity();
        assertEquals(AdWebViewActivity.class.getName(), survey.getComponent().getClassName());
        // The expected url holds only a query: plateId 2 and subType 7 are the ids set above, and
        // fromChannel is 0.
        assertEquals("?fromChannel=0&plateId=2&subType=7", survey.getStringExtra("url"));
        assertEquals("课程视频卡顿", survey.getStringExtra("satisfactionTitle"));
    }
}
