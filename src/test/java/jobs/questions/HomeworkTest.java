package jobs.questions;

import static jobs.questions.PracticeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnotro.student.Activity.ClassItemsActivity;
import com.ralnotro.student.Activity.ClassResultActivity;
import com.ralnotro.student.Activity.ClassTestAnswerPaperActivity;
import com.ralnotro.student.Activity.HomeworkActivity;
import com.ralnotro.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

/** Issue 7 jobs 5 and 6: a course's homework list, its questions, the answer sheet and the hand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeworkTest extends JobTest {

    @Test
    public void homeworkIsListedOpenedAndHandedIn() throws Exception {
        Intent open = intent(HomeworkActivity.class);
        open.putExtra("courseId", 1L);
        HomeworkActivity homework = Robolectric.buildActivity(HomeworkActivity.class, open).setup().get();
        assertEquals("课后练习", text(homework, R.id.tv_titile));
        ListView list = homework.findViewById(R.id.lv_list);
        assertTrue(Wait.until(() -> list.getChildCount() == 2));
        assertEquals("第1讲 言语理解 课后作业", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("3道题", ((TextView) list.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());

        shadowOf(list).performItemClick(0);
        Intent itemsIntent = shadowOf(homework).getNextStartedActivity();
        assertEquals(ClassItemsActivity.class.getName(), itemsIntent.getComponent().getClassName());
        assertEquals(401L, itemsIntent.getLongExtra("exerciseId", 0));

        ClassItemsActivity items = Robolectric.buildActivity(ClassItemsActivity.class, itemsIntent).setup().get();
        assertTrue(Wait.until(() -> items.items != null && items.findViewById(R.id.tv_body) != null));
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

        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != confirm));
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("交卷成功，查看成绩", message(done));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent result = shadowOf(sheet).getNextStartedActivity();
        assertEquals(ClassResultActivity.class.getName(), result.getComponent().getClassName());
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
