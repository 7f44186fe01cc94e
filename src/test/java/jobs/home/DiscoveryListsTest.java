package jobs.home;

import static jobs.home.Jobs.intent;
import static jobs.home.Jobs.open;
import static jobs.home.Wait.until;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralnotro.student.Activity.BoutiqueActivity;
import com.ralnotro.student.Activity.ClassmateNewsActivity;
import com.ralnotro.student.Activity.OpenclassActivity;
import com.ralnotro.student.Activity.RecommendActivity;
import com.ralnotro.student.modle.RecommendBean$DataBean;

import org.junit.Test;

public class DiscoveryListsTest extends Base {
    @Test
    public void boutiqueSubjectListsItsCourses() throws Exception {
        Intent intent = intent(BoutiqueActivity.class);
        intent.putExtra("subjectId", 1L);
        BoutiqueActivity boutique = open(BoutiqueActivity.class, intent);
        assertTrue(until(() -> Wait.text(boutique).contains("公考精品课") && Wait.text(boutique).contains("2027公务员笔试系统班")));
    }

    @Test
    public void openClassesList() throws Exception {
        OpenclassActivity open = open(OpenclassActivity.class, intent(OpenclassActivity.class));
        assertTrue(until(() -> Wait.text(open).contains("言语理解与表达（一） | 2027公务员笔试系统班")));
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
        RecommendActivity poster = open(RecommendActivity.class, intent);
        assertTrue(Wait.text(poster).contains("小明 | 今天是我在好学园学习的第 12 天 | 12月 | 15 | 星期二"));
    }

    @Test
    public void classmateNewsOfACourse() throws Exception {
        Intent intent = intent(ClassmateNewsActivity.class);
        intent.putExtra("courseId", 1001L);
        ClassmateNewsActivity news = open(ClassmateNewsActivity.class, intent);
        assertTrue(until(() -> Wait.text(news).contains("小明")));
    }
}
