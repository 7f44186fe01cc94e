package jobs.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralnotro.student.Myview.CircleArcProgressBar;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Values shown by parts no screen reaches with the stand-in's data: the progress arc. */
public class ShownValuesTest extends BackendTest {

    @Test
    public void theArcGrowsToTheValueSetInTheLayout() {
        CircleArcProgressBar arc = new CircleArcProgressBar(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.arc_current_value, "40").build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 270° over the default maximum of 60: 40 is 180°
        assertEquals(180f, arc.currentAngle, 0.01f);
    }
}
