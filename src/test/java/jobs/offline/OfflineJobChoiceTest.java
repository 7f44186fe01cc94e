/*
 * Chooses a post for job-protected goods 201 through the chain of list screens its details screen
 * opens, then checks the chosen job on the details. next() is the step shared by every screen in
 * the chain: it takes the intent the previous screen started, builds the target with it, and waits
 * until its rv_list has rows and is laid out so taps reach them. firstOf summarises a list as the
 * texts of its first row plus its item count. The @Before resets the static tab index before
 * signing in.
 */
package jobs.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.OffLineCompanyActivity;
import com.ralnotro.student.Activity.OffLineConfirmActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.OffLineDepartmentActivity;
import com.ralnotro.student.Activity.OffLinePeriodActivity;
import com.ralnotro.student.Fragment.CourseDetails2Fragment;
import com.ralnotro.student.Fragment.CourseFragment2;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The post chosen for a face-to-face course from its details (opened from the course tab):
 * department, unit, post, then the confirmed job, shown on the details.
 */
public class OfflineJobChoiceTest extends BackendTest {
    @Before
    public void session() throws Exception {
        // currentTab is static and NoticeAndPushJobTest.userTab sets it to 3, so it is set back to
        // 0 for the main screen built here.
        MainActivity.currentTab = 0;
        Screens.signedIn();
    }

    /** The screen that a tap on from opened, once its list shows its rows. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Consumes the started intent, so the next call on the same screen sees only a later
        // start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        RecyclerView list = opened.findViewById(R.id.rv_list);
        assertTrue(Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // Laying the list out at 1920 pixels high creates its row views, which tapRow and firstOf
        // read.
        Screens.layOut(list, 1920);
        return opened;
    }

    /** The texts of a list's first row, and how many rows it has. */
    static String firstOf(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // For example, two departments with 国家税务总局 first give "国家税务总局 (2)".
        return Screens.texts(list.getChildAt(0)) + " (" + list.getAdapter().getItemCount() + ")";
    }

    @Test
    public void departmentUnitPostAndConfirmedJob() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The course footer opens the course tab, held in fragments[1] once its categories have
        // loaded.
        main.footCourse.performClick();
        Screens.until(() -> main.fragments[1] != null && ((CourseFragment2) main.fragments[1]).categories != null);
        CourseDetails2Fragment tab = ((CourseFragment2) main.fragments[1]).fragments.get(0);
        assertTrue(Screens.until(() -> !tab.courseItems.isEmpty()));
        int row = 0;
        // Finds the adapter position of goods 201 in the first category's list.
        while (tab.courseItems.get(row).getGoodId() != 201) {
            row++;
        }
        int shown = row;
        // Scrolling and then laying out makes sure a view holder exists at that position before it
        // is tapped.
        tab.courseList.scrollToPosition(shown);
        Screens.layOut(tab.courseList, 1920);
        Screens.tap(tab.courseList.findViewHolderForAdapterPosition(shown).itemView);
        Intent toDetails = shadowOf(main).getNextStartedActivity();
        assertEquals(OffLineCourseDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        OffLineCourseDetailsActivity details = Robolectric.buildActivity(OffLineCourseDetailsActivity.class, toDetails).setup().get();
        assertTrue(Screens.until(() -> details.goodsBean != null));
        String days = ((TextView) details.findViewById(R.id.tv_time)).getText().toString();
        // The date range must be formatted and must not start from 1970, which would come from a
        // zero timestamp.
        assertTrue(days, days.matches("\\d{4}\\.\\d{2}\\.\\d{2} ~ \\d{4}\\.\\d{2}\\.\\d{2}") && !days.contains("1970"));

        // 201 is job-protected: its 岗位 row shows, asking for a post
        assertEquals(android.view.View.VISIBLE, details.findViewById(R.id.rl_station).getVisibility());
        assertEquals("选择", ((TextView) details.findViewById(R.id.tv_selected)).getText().toString());
        Screens.tap(details.findViewById(R.id.rl_station));
        OffLineDepartmentActivity department = next(details, OffLineDepartmentActivity.class);
        assertEquals("国家税务总局 (2)", firstOf(department));
        Screens.tapRow(department.findViewById(R.id.rv_list), 0);

        OffLineCompanyActivity company = next(department, OffLineCompanyActivity.class);
        assertEquals("国家税务总局", Screens.texts(company.rlPostSection));
        // the department's tag goes back to the departments, and the two screens behind close
        Screens.tap(company.rlPostSection.getChildAt(0));
        OffLineDepartmentActivity again = next(company, OffLineDepartmentActivity.class);
        assertTrue(department.isFinishing() && company.isFinishing());
        Screens.tapRow(again.findViewById(R.id.rv_list), 0);
        company = next(again, OffLineCompanyActivity.class);
        assertEquals("北京市税务局 (2)", firstOf(company));
        Screens.tapRow(company.findViewById(R.id.rv_list), 0);

        OffLinePeriodActivity period = next(company, OffLinePeriodActivity.class);
        // A row's texts are joined with " | ": the post name, then its remaining places.
        assertEquals("综合管理岗 | 剩余9名额 (2)", firstOf(period));
        Screens.tapRow(period.findViewById(R.id.rv_list), 0);

        OffLineConfirmActivity confirm = next(period, OffLineConfirmActivity.class);
        assertEquals("一级科员（一） | 剩余6名额 (2)", firstOf(confirm));
        Screens.tapRow(confirm.findViewById(R.id.rv_list), 0);
        assertEquals("确定", confirm.subMmit.getText().toString());
        Screens.tap(confirm.subMmit);
        // Confirming closes the confirm screen and the details screen shows 已选 with the chosen
        // path joined by hyphens.
        assertTrue(confirm.isFinishing());
        assertEquals("已选", ((TextView) details.findViewById(R.id.tv_selected)).getText().toString());
        assertEquals("国家税务总局-北京市税务局-综合管理岗-一级科员（一）",
                ((TextView) details.findViewById(R.id.tv_selected_content)).getText().toString());
    }
}
