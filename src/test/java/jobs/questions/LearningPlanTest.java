package jobs.questions;

import static jobs.questions.PracticeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.ChallengeMatchActivity;
import com.ralnotro.student.Activity.LearningPlanActivity;
import com.ralnotro.student.Activity.LearningPlanDetailsActivity;
import com.ralnotro.student.Activity.LearningPlanStartActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Myview.TimePickerDialog;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The learning centre (the "mine" tab's study entry) shows the user's figures. */
public class LearningPlanTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void showsDaysSinceRegistrationAndTheQuestionsAnswered() throws Exception {
        // one question answered and handed in; no lesson watched, no mock paper
        PracticeTest.practiseLogicalFilling(0);
        LearningPlanActivity plan = Robolectric.buildActivity(LearningPlanActivity.class, Screens.intent(LearningPlanActivity.class)).setup().get();
        // user 10001 registered 45 days before the server started (study.json), counting that day
        assertTrue(Screens.until(() -> "46".equals(text(plan, R.id.tv_day))));
        assertEquals("1", text(plan, R.id.tv_question));
        assertEquals("0", text(plan, R.id.tv_mock));
        assertEquals("0", text(plan, R.id.tv_listening));
        assertEquals("分钟", text(plan, R.id.tv_company));

        // the popularity preview holds two of the three matches, so "all" opens the full list
        assertTrue(Screens.until(() -> plan.findViewById(R.id.tv_all).getVisibility() == android.view.View.VISIBLE));
        plan.findViewById(R.id.tv_all).performClick();
        assertEquals(ChallengeMatchActivity.class.getName(),
                shadowOf(plan).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Joining a match on its start screen opens its details with the match's courses and the
     * recorded lives, and today's progress: one of the day's two tasks done reads 50 %.
     */
    @Test
    public void joiningAMatchOpensItsDetails() throws Exception {
        // a 逻辑填空 practice handed in today: day 1's 逻辑填空专项练习, not its 片段阅读真题精讲
        PracticeTest.practiseLogicalFilling(0);
        android.content.Intent open = Screens.intent(LearningPlanStartActivity.class);
        open.putExtra("id", 501L);
        LearningPlanStartActivity start = Robolectric.buildActivity(LearningPlanStartActivity.class, open).setup().get();
        assertTrue(Screens.until(() -> start.challengeDetail != null));
        start.findViewById(R.id.tv_start).performClick();
        assertTrue(Screens.until(() -> shadowOf(start).peekNextStartedActivity() != null));
        LearningPlanDetailsActivity details = Robolectric.buildActivity(LearningPlanDetailsActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        assertTrue(Screens.until(() -> details.courses != null && details.famousLives != null));
        // study.json: match 501 has goods 101 and 102
        assertEquals(2, details.courses.size());
        assertEquals("2027公务员笔试系统班", details.courses.get(0).getGoodsName());
        assertTrue(Screens.until(() -> "今日已完成50%".equals(text(details, R.id.tv_completed))));
        RecyclerView learned = details.findViewById(R.id.completed_list);
        Screens.layOut(learned, 400);
        assertEquals("学了《逻辑填空专项练习》", Screens.texts(learned));
    }

    /** The study reminder from the user tab's 学习中心: with none set, its picker's 完成 sets it, so the next open offers 取消提醒, which cancels it. */
    @Test
    public void theReminderPickerSetsAReminder() throws Exception {
        MainActivity.currentTab = 3;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.ll_user_center_study_centre));
        LearningPlanActivity plan = Robolectric.buildActivity(LearningPlanActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TimePickerDialog picker = openPicker(plan, null);
        assertEquals("完成", picker.goView.getText().toString());
        Screens.tap(picker.goView);
        Screens.settle();

        TimePickerDialog set = openPicker(plan, picker);
        assertEquals("取消提醒", set.exitView.getText().toString());
        Screens.tap(set.exitView);
        Screens.settle();

        // cancelled: the next open offers a new reminder again
        assertEquals("完成", openPicker(plan, set).goView.getText().toString());
    }

    /** A saved 7:30 reminder: its picker opens on 7 and 30, and 设置 untouched keeps 7:30 (the next open shows it again). */
    @Test
    public void settingASavedReminderUntouchedKeepsItsTime() throws Exception {
        LearningPlanActivity plan = Robolectric.buildActivity(LearningPlanActivity.class, Screens.intent(LearningPlanActivity.class)).setup().get();
        TimePickerDialog picker = openPicker(plan, null);
        spin(picker.hourWheel, 7);
        spin(picker.minuteWheel, 1);
        Screens.tap(picker.goView);
        Screens.settle();

        TimePickerDialog saved = openPicker(plan, picker);
        assertEquals("设置", saved.goView.getText().toString());
        Screens.tap(saved.goView);
        Screens.settle();

        TimePickerDialog again = openPicker(plan, saved);
        assertEquals("7:30", again.hourWheel.getSelectedItemIndex() + ":" + again.minutes.get(again.minuteWheel.getSelectedItemIndex()));
    }

    /** The reminder picker that 提醒 (iv_notice) opens, a new one after previous (null: the first). */
    private static TimePickerDialog openPicker(LearningPlanActivity plan, android.app.Dialog previous) {
        Screens.tapAndPause(plan.findViewById(R.id.iv_notice));
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog && ShadowDialog.getLatestDialog() != previous));
        return (TimePickerDialog) ShadowDialog.getLatestDialog();
    }

    /** Drags the wheel up by rows of its entries and lets go. */
    private static void spin(com.ralnotro.student.Myview.NoticeWheelView wheel, int rows) {
        Screens.layOut(wheel, 500);
        float row = 100;
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 540, 450, 0));
        for (int i = 1; i <= rows; i++) {
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10 * i, android.view.MotionEvent.ACTION_MOVE, 540, 450 - row * i, 0));
        }
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10 * rows + 10, android.view.MotionEvent.ACTION_UP, 540, 450 - row * rows, 0));
    }
}
