package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.LogisticsActivity;
import com.ralnotro.student.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Issue 5 job 7: the parcels screen as the user menu opens it. Parcels come only from paid orders
 * of goods that ship, and the payment stand-in answers unpaid, so the list is the empty view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LogisticsTest {
    @BeforeClass
    public static void up() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void down() {
        backend.Backend.stop();
    }

    @Test
    public void parcelsOfUnpaidOrdersAreNone() throws Exception {
        Wait.signIn();
        LogisticsActivity screen = Robolectric.buildActivity(LogisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LogisticsActivity.class)).setup().get();
        View empty = screen.findViewById(R.id.ll_empty);
        assertTrue(Wait.until(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals(0, screen.adapter.getData().size());
        assertTrue(Wait.texts(screen.getWindow().getDecorView()).contains("物流信息"));
    }
}
