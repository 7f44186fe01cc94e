package jobs.questions;

import static jobs.questions.PracticeTest.text;
import static jobs.questions.WrongBookTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.questionbank.SvipPaperDetailActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperListActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Issue 7 job 7: the SVIP papers of a subject (the subject page's "paper" shortcut) and a paper's detail. */
public class SvipPaperTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void listsTheSubjectsPapersAndOpensOne() throws Exception {
        Intent open = Screens.intent(SvipPaperListActivity.class);
        open.putExtra("paperType", "paper");
        open.putExtra("subjectId", 1L);
        open.putExtra("subjectName", "行政职业能力测验");
        SvipPaperListActivity papers = Robolectric.buildActivity(SvipPaperListActivity.class, open).setup().get();
        assertEquals("套卷", text(papers, R.id.tv_titile));
        RecyclerView list = papers.findViewById(R.id.rv_svip_paper);
        assertTrue(Screens.until(() -> list.getChildCount() == 1));
        assertTrue(rowText(list, 0), rowText(list, 0).contains("行测全真模拟卷（一）"));

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(papers).getNextStartedActivity();
        assertEquals(SvipPaperDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
