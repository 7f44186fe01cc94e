package jobs.questions;

import static jobs.questions.PracticeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnotro.student.Activity.ClassAnalyseActivity;
import com.ralnotro.student.Activity.ClassItemsActivity;
import com.ralnotro.student.Activity.ClassResultActivity;
import com.ralnotro.student.Activity.ClassTestAnswerPaperActivity;
import com.ralnotro.student.Activity.HomeworkActivity;
import com.ralnotro.student.Fragment.ClassItemsFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

/** Issue 7 jobs 5 and 6: a course's homework list, its questions answered, the answer sheet, the hand-in, the score the backend marks and its analysis. */
public class HomeworkTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void homeworkIsListedOpenedAndItsResultShown() throws Exception {
        Intent open = Screens.intent(HomeworkActivity.class);
        open.putExtra("courseId", 1L);
        HomeworkActivity homework = Robolectric.buildActivity(HomeworkActivity.class, open).setup().get();
        assertEquals("课后练习", text(homework, R.id.tv_titile));
        ListView list = homework.findViewById(R.id.lv_list);
        assertTrue(Screens.until(() -> list.getChildCount() == 2));
        assertEquals("第1讲 言语理解 课后作业", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("3道题", ((TextView) list.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());

        shadowOf(list).performItemClick(0);
        Intent itemsIntent = shadowOf(homework).getNextStartedActivity();
        assertEquals(ClassItemsActivity.class.getName(), itemsIntent.getComponent().getClassName());
        assertEquals(401L, itemsIntent.getLongExtra("exerciseId", 0));

        ClassItemsActivity items = Robolectric.buildActivity(ClassItemsActivity.class, itemsIntent).setup().get();
        assertTrue(Screens.until(() -> items.items != null && items.findViewById(R.id.tv_body) != null));
        assertEquals(3, items.items.size());
        assertTrue(text(items, R.id.tv_body).contains("赢得了大家的掌声"));

        items.findViewById(R.id.radi_main_1).performClick();
        Intent sheetIntent = shadowOf(items).getNextStartedActivity();
        assertEquals(ClassTestAnswerPaperActivity.class.getName(), sheetIntent.getComponent().getClassName());
        ClassTestAnswerPaperActivity sheet = Robolectric.buildActivity(ClassTestAnswerPaperActivity.class, sheetIntent).setup().get();
        assertEquals("答题卡", text(sheet, R.id.tv_titile));
        sheet.findViewById(R.id.rl_confirm).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要交卷吗？", message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // nothing answered: the hand-in is refused
        assertTrue(Screens.until(() -> "交卷失败".equals(Screens.toast())));
        sheet.finish();

        // 7001 A (right, 10 points), 7002 A,B,D (right, 10 points); 7003 is answered with photos
        tick(items, 0, "A");
        ((androidx.viewpager.widget.ViewPager) items.findViewById(R.id.viewpager)).setCurrentItem(1);
        tick(items, 1, "A", "B", "D");
        Screens.tap(items.findViewById(R.id.radi_main_1));
        ClassTestAnswerPaperActivity sheet2 = Robolectric.buildActivity(ClassTestAnswerPaperActivity.class,
                shadowOf(items).getNextStartedActivity()).setup().get();
        sheet2.findViewById(R.id.rl_confirm).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && "交卷成功，查看成绩".equals(message((AlertDialog) ShadowDialog.getLatestDialog()))));
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(Screens.until(() -> shadowOf(sheet2).peekNextStartedActivity() != null));
        Intent result = shadowOf(sheet2).getNextStartedActivity();
        assertEquals(ClassResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(401L, result.getLongExtra("exerciseId", 0));

        // the backend marked the two choices against the key: 20 of the exercise's 40 points
        ClassResultActivity scores = Robolectric.buildActivity(ClassResultActivity.class, result).setup().get();
        assertTrue(Screens.until(() -> scores.findViewById(R.id.myscore) != null));
        assertEquals("20", text(scores, R.id.myscore));
        assertEquals("分/40分", text(scores, R.id.textContent));

        // all analysis: the result's questions go to the analysis screen
        scores.findViewById(R.id.all).performClick();
        Intent analyse = shadowOf(scores).getNextStartedActivity();
        assertEquals(ClassAnalyseActivity.class.getName(), analyse.getComponent().getClassName());
        assertEquals("全部解析", analyse.getStringExtra("title"));
        assertEquals(3, ((java.util.List<?>) analyse.getSerializableExtra("itemData")).size());
        ClassAnalyseActivity analysis = Robolectric.buildActivity(ClassAnalyseActivity.class, analyse).setup().get();
        // each question's key against the user's answer
        assertTrue(Screens.until(() -> Screens.texts(analysis).contains("正确答案是：A\n你的答案是：A，您答对了")));
        assertTrue(Screens.texts(analysis).contains("正确答案是：[A, B, D]\n你的答案是：[A, B, D]，您答对了"));
    }

    /** Ticks the given options on a question page of the homework. */
    static void tick(ClassItemsActivity items, int page, String... keys) {
        assertTrue(Screens.until(() -> page(items, page) != null));
        ClassItemsFragment fragment = page(items, page);
        for (String key : keys) {
            Screens.tap(fragment.optionViews.get(fragment.optionKeys.indexOf(key)));
        }
    }

    static ClassItemsFragment page(ClassItemsActivity items, int page) {
        for (androidx.fragment.app.Fragment f : items.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassItemsFragment && ((ClassItemsFragment) f).position == page && f.getView() != null) {
                return (ClassItemsFragment) f;
            }
        }
        return null;
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
