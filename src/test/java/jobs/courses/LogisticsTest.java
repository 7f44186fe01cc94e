package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.LogisticsActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The parcels screen as the user menu opens it. Parcels come only from paid orders
 * of goods that ship, and the payment stand-in answers unpaid, so the list is the empty view.
 */
public class LogisticsTest extends BackendTest {
    @Test
    public void parcelsOfUnpaidOrdersAreNone() throws Exception {
        Screens.signedIn();
        LogisticsActivity screen = Robolectric.buildActivity(LogisticsActivity.class,
                Screens.intent(LogisticsActivity.class)).setup().get();
        View empty = screen.findViewById(R.id.ll_empty);
        assertTrue(Screens.until(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals(0, screen.adapter.getData().size());
        assertTrue(Screens.texts(screen.getWindow().getDecorView()).contains("物流信息"));
    }
}
