/*
 * Exercises QuestionTimeTracker under Robolectric by building question beans, starting a session
 * and then recording answers, entering questions or reading the total time. The checks look both
 * at the marks written back onto the beans (isRight, myResult) and at the tracker's
 * package-visible state (answersById, currentId, items). Each test starts a session before it
 * records or enters anything. The paper id passed to startSession (7 or 8) decides whether a later
 * start keeps or replaces the loaded items.
 */
package timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;
import com.ralnotro.student.modle.question.AnswerAnalysisMode;
import com.ralnotro.student.modle.question.QuestionDisplayMode;
import com.ralnotro.student.modle.question.QuestionType;
import com.ralnotro.student.modle.question.UserAnswer;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How practice marks a recorded answer, keeps read-only modes untouched and times the paper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuestionTimeTrackerTest {

    /**
     * Builds one question bean with its right answers as the result list; the tests pair type 1
     * with SINGLE answers and type 3 with MULTIPLE answers.
     */
    private static PractiseItemBean$DataBean$ListBean question(int id, int type, long durationSec, String... right) {
        PractiseItemBean$DataBean$ListBean item = new PractiseItemBean$DataBean$ListBean();
        item.setQuestionId(id);
        item.setQuestionType(type);
        item.setDurationSec(durationSec);
        item.setResult(Arrays.asList(right));
        return item;
    }

    @Test
    public void recordedAnswersAreMarkedAgainstTheRightAnswer() {
        PractiseItemBean$DataBean$ListBean multiple = question(1, 3, 0, "A", "C");
        PractiseItemBean$DataBean$ListBean single = question(2, 1, 0, "B");
        QuestionTimeTracker tracker = new QuestionTimeTracker();
        tracker.startSession(Arrays.asList(multiple, single), 7, QuestionDisplayMode.DOING, AnswerAnalysisMode.AFTER_SUBMISSION, null);

        // The order of a multiple answer doesn't matter: C,A matches the right answers A,C, while
        // myResult keeps the given order as the list's string form.
        tracker.recordAnswer(UserAnswer.of(1, QuestionType.MULTIPLE, Arrays.asList("C", "A")));
        assertEquals("你答对了", multiple.getIsRight());
        assertEquals("[C, A]", multiple.getMyResult());

        tracker.recordAnswer(UserAnswer.of(2, QuestionType.SINGLE, Collections.singletonList("D")));
        assertEquals("你答错了", single.getIsRight());
        // A single answer is stored as its lone letter rather than as a list string.
        assertEquals("D", single.getMyResult());

        // An empty answer resets the mark to an empty string instead of marking the question
        // wrong.
        tracker.recordAnswer(UserAnswer.of(2, QuestionType.SINGLE, Collections.<String>emptyList()));
        assertEquals("", single.getIsRight());
    }

    @Test
    public void reviewModeIgnoresAnswersAndUnknownQuestions() {
        PractiseItemBean$DataBean$ListBean single = question(2, 1, 0, "B");
        QuestionTimeTracker tracker = new QuestionTimeTracker();
        tracker.startSession(Collections.singletonList(single), 7, QuestionDisplayMode.DOING, null, null);
        // Id 99 is not among the session's questions, so its answer is never stored.
        tracker.recordAnswer(UserAnswer.of(99, QuestionType.SINGLE, Collections.singletonList("B")));
        assertFalse(tracker.answersById.containsKey(99));

        // In REVIEW mode, recording and entering are both ignored: no stored answer, currentId
        // stays at MIN_VALUE and the bean's mark stays null.
        tracker.startSession(Collections.singletonList(single), 7, QuestionDisplayMode.REVIEW, null, null);
        tracker.recordAnswer(UserAnswer.of(2, QuestionType.SINGLE, Collections.singletonList("B")));
        tracker.enterQuestion(2);
        assertFalse(tracker.answersById.containsKey(2));
        assertEquals(Integer.MIN_VALUE, tracker.currentId);
        assertEquals(null, single.getIsRight());
    }

    @Test
    public void totalTimeCountsLoadedDurationsAndAGrowingBonus() {
        QuestionTimeTracker tracker = new QuestionTimeTracker();
        tracker.startSession(Arrays.asList(question(1, 1, 30, "A"), question(2, 1, 60, "B")), 7,
                QuestionDisplayMode.DOING, null, 100);
        // With durations 30 and 60 and a bonus of 100 the total is 100, not 190, so durations and
        // bonus are not simply added.
        assertEquals(100, tracker.getTotalSeconds());
        // Reopening the same paper keeps the session; the bonus only grows.
        tracker.startSession(Collections.singletonList(question(3, 1, 0, "C")), 7, null, null, 20);
        // Same paper id 7, so question 3 is not loaded and the two earlier items remain.
        assertEquals(2, tracker.items.size());
        // A bonus of 20 is below 100, so the total stays 100.
        assertEquals(100, tracker.getTotalSeconds());

        tracker.startSession(Collections.singletonList(question(3, 1, 0, "C")), 8, QuestionDisplayMode.DOING, null, null);
        assertEquals(1, tracker.items.size());
        // Paper 8 replaces the session: one question with zero duration and no bonus still totals
        // 1 second.
        assertEquals(1, tracker.getTotalSeconds());
        // Question 1 belonged to the replaced paper, so its index is now negative.
        assertTrue(tracker.indexOfQuestion(1) < 0);
    }
}
