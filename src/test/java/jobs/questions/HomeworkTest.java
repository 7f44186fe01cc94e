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
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

/** Issue 7 jobs 5 and 6: a course's homework list, its questions, the answer sheet, the hand-in, the result and its analysis. */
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

        // nothing answered (answers are photos taken on the phone): the hand-in is refused
        assertTrue(Screens.until(() -> "交卷失败".equals(Screens.toast())));

        // the result screen, as the list opens it for a handed-in exercise
        Intent result = Screens.intent(ClassResultActivity.class);
        result.putExtra("exerciseId", 401L);
        // nothing answered: 0 of the exercise's 40 points
        ClassResultActivity scores = Robolectric.buildActivity(ClassResultActivity.class, result).setup().get();
        assertTrue(Screens.until(() -> scores.findViewById(R.id.myscore) != null));
        assertEquals("0", text(scores, R.id.myscore));
        assertEquals("分/40分", text(scores, R.id.textContent));

        // all analysis: the result's questions go to the analysis screen
        scores.findViewById(R.id.all).performClick();
        Intent analyse = shadowOf(scores).getNextStartedActivity();
        assertEquals(ClassAnalyseActivity.class.getName(), analyse.getComponent().getClassName());
        assertEquals("全部解析", analyse.getStringExtra("title"));
        assertEquals(3, ((java.util.List<?>) analyse.getSerializableExtra("itemData")).size());
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
