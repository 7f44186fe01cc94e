/*
 * Covers the two province-then-city pickers. One is reached from the main screen's exam button,
 * and its choice is saved in PrefsStore, on the backend user and in the main screen's label; the
 * other is reached from the notices screen, and its choice sets that screen's area label. Both are
 * walked the same way: tap, capture the started Intent, build the next activity from it, wait for
 * its RecyclerView adapter, then tap a row. The cleanup after each test removes the sticky event
 * the save posts.
 */
package jobs.user;

import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.tapRow;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.SelectionCityActivity2;
import com.ralnotro.student.Activity.SelectionCityActivity3;
import com.ralnotro.student.Activity.SelectionProvincesActivity2;
import com.ralnotro.student.Activity.SelectionProvincesActivity3;
import com.ralnotro.student.Activity.TestInformationActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.ui2.PrefsStore;

/** The exam area, chosen province then city from the main screen's exam button, saved and shown there. */
public class ExamAreaTest extends BackendTest {
    /** Saving the area posts a sticky Command("1") on the process's bus; later tests start from a fresh process's bus. */
    @After
    public void dropStickyEvents() {
        // The default EventBus is static and lives as long as the JVM, so without this a sticky
        // event from one test would be delivered at once to any sticky subscriber a later test
        // registers.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void provinceThenCityIsSavedAndShownOnTheMainScreen() throws Exception {
        Screens.signedIn();
        // currentTab is static, so it is set explicitly here rather than left at whatever an
        // earlier test assigned.
        MainActivity.currentTab = 0;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main.findViewById(R.id.tv_exam_type));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectionProvincesActivity2.class.getName(), next.getComponent().getClassName());

        SelectionProvincesActivity2 provinces = Robolectric.buildActivity(SelectionProvincesActivity2.class, next).setup().get();
        RecyclerView provinceList = provinces.findViewById(R.id.rv_list);
        // The province list must hold exactly five rows; row 1 is the one whose city screen must
        // receive 广东 as examProvinceName.
        assertTrue(until(() -> provinceList.getAdapter() != null && provinceList.getAdapter().getItemCount() == 5));
        tapRow(provinceList, 1);
        next = shadowOf(provinces).getNextStartedActivity();
        assertEquals(SelectionCityActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("广东", next.getStringExtra("examProvinceName"));

        SelectionCityActivity2 cities = Robolectric.buildActivity(SelectionCityActivity2.class, next).setup().get();
        RecyclerView cityList = cities.findViewById(R.id.rv_list);
        assertTrue(until(() -> cityList.getAdapter() != null && cityList.getAdapter().getItemCount() > 1));
        tapRow(cityList, 1);
        // The city is read back first from PrefsStore and then from the backend's user record, so
        // both the local write and the server update must have happened.
        assertTrue(until(() -> "深圳".equals(PrefsStore.getString("examCity", ""))));
        assertEquals("深圳", backend.Backend.store().userByPhone("13800000001").get("examCity").getAsString());
        // the choice closes its own screens, not the main screen
        assertFalse(main.isFinishing());

        // The main screen is cycled through pause and resume before its label is checked, and the
        // label must then begin with the chosen province.
        controller.pause().resume();
        assertTrue(((TextView) main.findViewById(R.id.tv_exam_type)).getText().toString().startsWith("广东"));

        // a municipality is saved at once as province and city, with the city id the app maps it to
        tap(main.findViewById(R.id.tv_exam_type));
        provinces = Robolectric.buildActivity(SelectionProvincesActivity2.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView municipalities = provinces.findViewById(R.id.rv_list);
        assertTrue(until(() -> municipalities.getAdapter() != null && municipalities.getAdapter().getItemCount() == 5));
        // No city screen is built after this row: the single tap must store the province, the city
        // and the mapped city id 310100 on the backend user.
        tapRow(municipalities, 3);
        assertTrue(until(() -> "上海".equals(PrefsStore.getString("examCity", ""))));
        assertEquals("上海", backend.Backend.store().userByPhone("13800000001").get("examProvince").getAsString());
        assertEquals("上海", backend.Backend.store().userByPhone("13800000001").get("examCity").getAsString());
        assertEquals("310100", backend.Backend.store().userByPhone("13800000001").get("examCityId").getAsString());
    }

    @Test
    public void articleFilterTakesProvinceThenCity() throws Exception {
        Screens.signedIn();
        // what ArticleDetailsActivity's back opens
        TestInformationActivity articles = Robolectric.buildActivity(TestInformationActivity.class, Screens.intent(TestInformationActivity.class)).setup().get();
        TextView area = articles.findViewById(R.id.tv_provinceName);
        // the notices tab starts on the user's stored exam area
        assertTrue(until(() -> "北京".contentEquals(area.getText())));
        tap(area);
        Intent next = shadowOf(articles).getNextStartedActivity();
        assertEquals(SelectionProvincesActivity3.class.getName(), next.getComponent().getClassName());

        SelectionProvincesActivity3 provinces = Robolectric.buildActivity(SelectionProvincesActivity3.class, next).setup().get();
        RecyclerView provinceList = provinces.findViewById(R.id.rv_list);
        assertTrue(until(() -> provinceList.getAdapter() != null && provinceList.getAdapter().getItemCount() == 5));
        tapRow(provinceList, 1);
        next = shadowOf(provinces).getNextStartedActivity();
        assertEquals(SelectionCityActivity3.class.getName(), next.getComponent().getClassName());

        SelectionCityActivity3 cities = Robolectric.buildActivity(SelectionCityActivity3.class, next).setup().get();
        RecyclerView cityList = cities.findViewById(R.id.rv_list);
        assertTrue(until(() -> cityList.getAdapter() != null && cityList.getAdapter().getItemCount() > 1));
        tapRow(cityList, 1);
        // the list starts with an entry for the whole province, so row 1 is the first city
        assertEquals("广东-广州", area.getText().toString());
        // After the choice the city screen finishes itself, leaving the notices screen in front.
        assertTrue(cities.isFinishing());
    }
}
