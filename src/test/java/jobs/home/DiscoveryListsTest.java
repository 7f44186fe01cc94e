/*
 * Opens discovery screens from intents that carry the extras their callers put, then checks the
 * seeded text each one shows. The boutique, open-class and classmate screens load from the
 * backend, so they are polled. The poster gets its data bean in the intent and is read straight
 * after setup. The class-news test goes from the my-class screen to the classmate screen and
 * checks that the course id is passed along.
 */
package jobs.home;

import static com.ralnotro.student.start.Screens.intent;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.BoutiqueActivity;
import com.ralnotro.student.Activity.ClassmateNewsActivity;
import com.ralnotro.student.Activity.MyclassActivity;
import com.ralnotro.student.Activity.OpenclassActivity;
import com.ralnotro.student.Activity.RecommendActivity;
import com.ralnotro.student.R;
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
        // Subject 1 is the seeded subject whose heading and course are expected below.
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
        // Every field the poster shows comes from this bean, so no server answer is awaited before
        // the check.
        RecommendBean$DataBean data = new RecommendBean$DataBean();
        data.setNick("小明");
        data.setActivieDays(12);
        data.setMonth("12月");
        data.setDay("15");
        data.setWeek("星期二");
        Intent intent = intent(RecommendActivity.class);
        intent.putExtra("data", data);
        RecommendActivity poster = Robolectric.buildActivity(RecommendActivity.class, intent).setup().get();
        // The expected string lists the poster's texts in screen order, with the separator that
        // Screens.texts joins them with.
        assertTrue(Screens.texts(poster).contains("小明 | 今天是我在好学园学习的第 12 天 | 12月 | 15 | 星期二"));
    }

    @Test
    public void classmateNewsOpenFromMyClass() throws Exception {
        Intent open = intent(MyclassActivity.class).putExtra("courseId", 1001L);
        MyclassActivity myClass = Robolectric.buildActivity(MyclassActivity.class, open).setup().get();
        View news = myClass.findViewById(R.id.rl_classDy);
        // The news row's click listener is set once the class answer arrives, so its presence
        // marks the load.
        assertTrue("the class answered", until(news::hasOnClickListeners));
        // the class news rows name the classmate and what they did
        View rows = myClass.findViewById(R.id.rollingleftRight);
        // The rolling news view is laid out at size 1280 so that its rows exist and their text can
        // be read.
        Screens.layOut(rows, 1280);
        assertTrue(Screens.texts(rows), Screens.texts(rows).contains("小红完成课节学习 第1讲 言语理解"));
        Screens.tap(news);
        Intent next = shadowOf(myClass).getNextStartedActivity();
        assertEquals(ClassmateNewsActivity.class.getName(), next.getComponent().getClassName());
        // The course id given to the my-class screen must reach the classmate screen unchanged.
        assertEquals(1001L, next.getLongExtra("courseId", 0));
        ClassmateNewsActivity classmates = Robolectric.buildActivity(ClassmateNewsActivity.class, next).setup().get();
        assertTrue(until(() -> Screens.texts(classmates).contains("小明")));
    }
}
