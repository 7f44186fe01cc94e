/*
 * Tests two screens reached from a signed-in start: the exam-type chooser and the wrong-question
 * chapter tree. The chooser test taps one row in each of three lists in order (type, period,
 * subject), since each list fills only after the row above it is tapped. It then checks that the
 * next screen is the province chooser and that the choice is saved in PrefsStore. The tree test
 * first answers one question wrong through PracticeTest, then opens that chapter and checks that
 * only that question is loaded. The shared helper wrongBookChapter is package-visible so other
 * tests can reach the same practice screen.
 */
package jobs.questions;

import static jobs.questions.PracticeTest.text;
import static jobs.questions.WrongBookTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;
import com.ralnotro.student.Activity.SelectionProvincesActivity2;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBookTreeActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.ui2.PrefsStore;

/** Choosing the exam type and subject, and the subject's wrong-question chapter tree. */
@Config(qualifiers = "w360dp-h1400dp")
public class SubjectsAndBookTreeTest extends BackendTest {

    /**
     * Runs before each test, so every activity built below belongs to a signed-in user.
     */
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /** As the user centre's "modify exam type" dialog opens it (type 2): type, period, subject; the choice is saved. */
    @Test
    public void theChosenSubjectIsSavedAndTheProvinceIsNext() throws Exception {
        // The intent comes from Screens.intent and the integer extra "type" is set to 2; the test
        // later checks that the province screen receives the same value.
        Intent open = Screens.intent(ChoiceOfSubjectsActivity2.class);
        open.putExtra("type", 2);
        ChoiceOfSubjectsActivity2 choice = Robolectric.buildActivity(ChoiceOfSubjectsActivity2.class, open).setup().get();
        RecyclerView types = choice.findViewById(R.id.rv_list_leixing);
        // The lists fill asynchronously, so each check first polls with Screens.until; more than
        // one row means the types have arrived.
        assertTrue(Screens.until(() -> types.getChildCount() > 1));
        // rowText joins every TextView in a row, each followed by '|', so a row whose first label
        // is 公务员 reads "公务员|..."; startsWith allows for further labels in the row.
        assertTrue(rowText(types, 0), rowText(types, 0).startsWith("公务员|"));
        Screens.tapRow(types, 0);
        RecyclerView periods = choice.findViewById(R.id.rv_list_xueduan);
        // This wait's result is not asserted; if the periods never load, the assertEquals below
        // fails on the row text instead.
        Screens.until(() -> periods.getChildCount() == 2);
        assertEquals("笔试|", rowText(periods, 0));
        Screens.tapRow(periods, 0);
        RecyclerView subjects = choice.findViewById(R.id.rv_list_kemu);
        Screens.until(() -> subjects.getChildCount() == 2);
        // The subject is chosen by position: row 1 of the two subject rows.
        assertEquals("申论|", rowText(subjects, 1));
        Screens.tapRow(subjects, 1);

        // The province screen starts only after the last tap is handled, so the test polls with
        // peek, which leaves the intent queued, before get removes it.
        assertTrue(Screens.until(() -> shadowOf(choice).peekNextStartedActivity() != null));
        Intent next = shadowOf(choice).getNextStartedActivity();
        assertEquals(SelectionProvincesActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
        // Each saved value comes from the rows tapped: the first type row gives examTypeId "1",
        // and subject row 1 gives subjectId "2".
        assertEquals("1", PrefsStore.getInstance().resolveString("examTypeId", ""));
        assertEquals("公务员", PrefsStore.getInstance().resolveString("examType", ""));
        assertEquals("2", PrefsStore.getInstance().resolveString("subjectId", ""));
        assertEquals("笔试", PrefsStore.getInstance().resolveString("paperTypeName", ""));
    }

    /** The subject's "wrong" shortcut: the tree of chapters with wrong answers; a chapter opens them for practice. */
    @Test
    public void theWrongQuestionTreeOpensAChapter() throws Exception {
        // Answers one question in the logical-filling practice, choosing B for question 5001,
        // which is wrong, so the wrong-question tree has a chapter to show.
        PracticeTest.practiseLogicalFilling(1); // B for 5001: wrong
        QuestionAnswerActivity answer = wrongBookChapter();
        // only the question answered wrong
        assertEquals(1, answer.questions.size());
        assertTrue(Screens.texts(answer).contains("他做事一向____，从不拖泥带水。"));
    }

    /** The chapter 言语理解与表达 of the subject's wrong-question tree, opened with its questions loaded. */
    static QuestionAnswerActivity wrongBookChapter() {
        Intent open = Screens.intent(QuestionBookTreeActivity.class);
        // The subject id must be a long extra, and mode "wrong" selects the wrong-question tree,
        // titled 我的错题 as checked below.
        open.putExtra("subjectId", 1L);
        open.putExtra("extra_question_bank_practice_mode", "wrong");
        QuestionBookTreeActivity tree = Robolectric.buildActivity(QuestionBookTreeActivity.class, open).setup().get();
        assertEquals("我的错题", text(tree, R.id.tv_titile));
        RecyclerView chapters = tree.findViewById(R.id.book_tree_list);
        // treeAdapter stays null until the chapter data arrives, so its item count can only be
        // read after this wait.
        assertTrue(Screens.until(() -> tree.treeAdapter != null));
        assertEquals(1, tree.treeAdapter.getItemCount());
        Screens.tapRow(chapters, 0);
        // The tapped chapter's text shows its name and its count of wrong questions, 1道.
        assertTrue(Screens.texts(chapters), Screens.texts(chapters).startsWith("言语理解与表达 | 1道"));
        // getNextStartedActivity removes the intent from the queue, and the practice screen is
        // then built from it.
        Intent practice = shadowOf(tree).getNextStartedActivity();
        assertEquals(QuestionAnswerActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals("wrong", practice.getStringExtra("extra_question_bank_practice_mode"));
        QuestionAnswerActivity answer = Robolectric.buildActivity(QuestionAnswerActivity.class, practice).setup().get();
        // The practice screen is returned only after its question list is non-empty, so callers
        // can read questions straight away.
        assertTrue(Screens.until(() -> answer.questions != null && !answer.questions.isEmpty()));
        return answer;
    }
}
