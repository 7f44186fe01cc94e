package jobs.questions;

import static jobs.questions.PracticeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.WrongQuestionBookActivity;
import com.ralnotro.student.Activity.WrongQuestionBookListActivity;
import com.ralnotro.student.Activity.WrongQuestionSearchTopicKeyDetailsActivity;
import com.ralnotro.student.Activity.WrongQuestionSearchTopicResultActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** A question answered wrong is listed in the wrong-question book (the user tab's 班会题库) and found by search. */
public class WrongBookTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    static String rowText(RecyclerView list, int row) {
        StringBuilder out = new StringBuilder();
        for (TextView t : Screens.all(list.getChildAt(row), TextView.class)) {
            out.append(t.getText()).append('|');
        }
        return out.toString();
    }

    @Test
    public void aWrongAnswerIsInTheBookAndItsSearch() throws Exception {
        PracticeTest.practiseLogicalFilling(1); // B for 5001: wrong
        // and B for 6001 of 公共基础知识 (马克思主义哲学, as the subject page's tree opens it); 6003 stays out of the book
        PracticeTest.practise(PracticeTest.openChapter(2011L, 2L, "马克思主义哲学"), 1);

        // the user tab's 班会题库 (shown to a user the backend names qualified)
        MainActivity main = CorrectionTest.userTabShowing("班会题库");
        Screens.tap(Screens.menuRow(main, "班会题库"));
        Intent bookIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(WrongQuestionBookActivity.class.getName(), bookIntent.getComponent().getClassName());
        WrongQuestionBookActivity book = Robolectric.buildActivity(WrongQuestionBookActivity.class, bookIntent).setup().get();
        RecyclerView categories = book.findViewById(R.id.rv_list);
        assertTrue(Screens.until(() -> categories.getChildCount() == 2));
        assertEquals("行政职业能力测验|1题|", rowText(categories, 0));
        assertEquals("公共基础知识|1题|", rowText(categories, 1));
        Screens.tapAndPause(categories.getChildAt(0)); // the book drops a second tap within a second
        Intent listIntent = shadowOf(book).getNextStartedActivity();
        assertEquals(1, listIntent.getIntExtra("categoryId", 0));

        WrongQuestionBookListActivity list = Robolectric.buildActivity(WrongQuestionBookListActivity.class, listIntent).setup().get();
        RecyclerView items = list.findViewById(R.id.rv_list);
        assertTrue(Screens.until(() -> items.getChildCount() == 1));
        assertEquals("他做事一向____，从不拖泥带水。|", rowText(items, 0));

        Screens.tap(list.findViewById(R.id.tv_search));
        assertTrue(Screens.until(() -> "请输入搜索内容".equals(Screens.toast())));
        ((EditText) list.findViewById(R.id.et_search)).setText("拖泥带水");
        Screens.tap(list.findViewById(R.id.tv_search));
        Intent searchIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(WrongQuestionSearchTopicResultActivity.class.getName(), searchIntent.getComponent().getClassName());

        WrongQuestionSearchTopicResultActivity result = Robolectric.buildActivity(WrongQuestionSearchTopicResultActivity.class, searchIntent).setup().get();
        RecyclerView found = result.findViewById(R.id.normal_view);
        assertTrue(Screens.until(() -> found.getChildCount() == 1));
        assertTrue(rowText(found, 0), rowText(found, 0).contains("拖泥带水"));
        found.getChildAt(0).findViewById(R.id.rl_item).performClick();
        Intent details = shadowOf(result).getNextStartedActivity();
        assertEquals(WrongQuestionSearchTopicKeyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(5001L, details.getLongExtra("questionId", 0));
        // its page: a question without a video analysis shows no player
        WrongQuestionSearchTopicKeyDetailsActivity page = Robolectric.buildActivity(WrongQuestionSearchTopicKeyDetailsActivity.class, details).setup().get();
        View pane = page.getWindow().getDecorView();
        assertTrue(Screens.until(() -> { Screens.layOut(pane, 1920); return Screens.texts(pane).contains("拖泥带水"); }));
        assertTrue(!page.findViewById(R.id.videoplayer).isShown());
        assertEquals("搜索结果", text(result, R.id.tv_titile));

        // 公共基础知识's book: searching 大法 finds nothing (6003 was never wrong), 物质 finds 6001
        Screens.tap(categories.getChildAt(1));
        WrongQuestionBookListActivity other = Robolectric.buildActivity(WrongQuestionBookListActivity.class, shadowOf(book).getNextStartedActivity()).setup().get();
        RecyclerView otherItems = other.findViewById(R.id.rv_list);
        assertTrue(Screens.until(() -> otherItems.getChildCount() == 1));
        assertEquals("物质的根本属性是：|", rowText(otherItems, 0));
        findsNothing(other, "大法");
        findsOne(other, "物质", "物质的根本属性");

        // with 宪法's 6003 wrong too (B), A (no stem or option text holds it) finds nothing, 刑法 (6003's option) finds 6003
        PracticeTest.practise(PracticeTest.openChapter(2021L, 2L, "宪法"), 1);
        findsNothing(other, "A");
        findsOne(other, "刑法", "我国的根本大法");
    }

    /** The book list's search for keyword shows no rows and its empty state. */
    private static void findsNothing(WrongQuestionBookListActivity list, String keyword) {
        WrongQuestionSearchTopicResultActivity none = search(list, keyword);
        Screens.settle();
        assertEquals(keyword, 0, ((RecyclerView) none.findViewById(R.id.normal_view)).getChildCount());
        assertTrue(none.findViewById(R.id.rl_search_empty).isShown());
    }

    /** The book list's search for keyword lists one question, its row holding stem. */
    private static void findsOne(WrongQuestionBookListActivity list, String keyword, String stem) {
        RecyclerView hits = search(list, keyword).findViewById(R.id.normal_view);
        assertTrue(keyword, Screens.until(() -> hits.getChildCount() == 1));
        assertTrue(rowText(hits, 0), rowText(hits, 0).contains(stem));
    }

    /** The result screen that the book list's search for keyword opens. */
    private static WrongQuestionSearchTopicResultActivity search(WrongQuestionBookListActivity list, String keyword) {
        ((EditText) list.findViewById(R.id.et_search)).setText(keyword);
        Screens.tap(list.findViewById(R.id.tv_search));
        return Robolectric.buildActivity(WrongQuestionSearchTopicResultActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }
}
