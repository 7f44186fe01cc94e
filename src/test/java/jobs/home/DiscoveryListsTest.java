package jobs.home;

import static com.ralnotro.student.start.Screens.intent;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralnotro.student.Activity.BoutiqueActivity;
import com.ralnotro.student.Activity.ClassmateNewsActivity;
import com.ralnotro.student.Activity.OpenclassActivity;
import com.ralnotro.student.Activity.RecommendActivity;
import com.ralnotro.student.modle.RecommendBean$DataBean;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class DiscoveryListsTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void boutiqueSubjectListsItsCourses() throws Exception {
        Intent intent = intent(BoutiqueActivity.class);
        intent.putExtra("subjectId", 1L);
        BoutiqueActivity boutique = Robolectric.buildActivity(BoutiqueActivity.class, intent).setup().get();
        assertTrue(until(() -> Screens.texts(boutique).contains("公考精品课") && Screens.texts(boutique).contains("2027公务员笔试系统班")));
    }

    @Test
    public void openClassesList() throws Exception {
        OpenclassActivity open = Robolectric.buildActivity(OpenclassActivity.class, intent(OpenclassActivity.class)).setup().get();
        assertTrue(until(() -> Screens.texts(open).contains("言语理解与表达（一） | 2027公务员笔试系统班")));
    }

    @Test
    public void recommendPosterShowsTheStudyDays() throws Exception {
        RecommendBean$DataBean data = new RecommendBean$DataBean();
        data.setNick("小明");
        data.setActivieDays(12);
        data.setMonth("12月");
        data.setDay("15");
        data.setWeek("星期二");
        Intent intent = intent(RecommendActivity.class);
        intent.putExtra("data", data);
        RecommendActivity poster = Robolectric.buildActivity(RecommendActivity.class, intent).setup().get();
        assertTrue(Screens.texts(poster).contains("小明 | 今天是我在好学园学习的第 12 天 | 12月 | 15 | 星期二"));
    }

    @Test
    public void classmateNewsOfACourse() throws Exception {
        Intent intent = intent(ClassmateNewsActivity.class);
        intent.putExtra("courseId", 1001L);
        ClassmateNewsActivity news = Robolectric.buildActivity(ClassmateNewsActivity.class, intent).setup().get();
        assertTrue(until(() -> Screens.texts(news).contains("小明")));
    }
}
