package jobs.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.OffLineCompanyActivity;
import com.ralnotro.student.Activity.OffLineConfirmActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.OffLineDepartmentActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The job chosen for an offline course before buying: department, unit, then the confirmed post. */
public class OfflineJobChoiceTest extends BackendTest {
    @Before
    public void session() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void departmentUnitAndConfirmedPost() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OffLineCourseDetailsActivity.class).putExtra("courseId", 201L);
        OffLineCourseDetailsActivity details = Robolectric.buildActivity(OffLineCourseDetailsActivity.class, in).setup().get();
        assertTrue(Screens.until(() -> details.goodsBean != null));
        details.findViewById(R.id.rl_station).performClick();
        Intent toDepartment = shadowOf(details).getNextStartedActivity();
        assertEquals(OffLineDepartmentActivity.class.getName(), toDepartment.getComponent().getClassName());

        OffLineDepartmentActivity department = Robolectric.buildActivity(OffLineDepartmentActivity.class, toDepartment).setup().get();
        assertTrue(Screens.until(() -> department.items.size() == 2));
        Screens.tapRow(department.findViewById(R.id.rv_list), 0);
        Intent toCompany = shadowOf(department).getNextStartedActivity();
        assertEquals(OffLineCompanyActivity.class.getName(), toCompany.getComponent().getClassName());
        assertEquals(11L, toCompany.getLongExtra("jobCategoryId", 0));
        Robolectric.buildActivity(OffLineCompanyActivity.class, toCompany).setup();

        Intent toConfirm = new Intent(RuntimeEnvironment.getApplication(), OffLineConfirmActivity.class)
                .putExtra("courseId", 2001L).putExtra("jobCategoryId", 1L);
        OffLineConfirmActivity confirm = Robolectric.buildActivity(OffLineConfirmActivity.class, toConfirm).setup().get();
        RecyclerView posts = confirm.findViewById(R.id.rv_list);
        assertTrue(Screens.until(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 2));
        Screens.tapRow(posts, 0);
        assertEquals("确定", confirm.subMmit.getText().toString());
        confirm.subMmit.performClick();
        assertEquals("已选", ((TextView) details.findViewById(R.id.tv_selected)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.tv_selected_content)).getText().toString().endsWith("税务局 一级科员"));
    }
}
