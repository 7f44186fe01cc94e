/*
 * Checks values by building each part directly: the progress arc from an attribute set, a rank
 * score through Gson, and a PhotoView inside a bare activity. Time is advanced by idling the main
 * looper, which lets the arc's growth and the long-press timeout play out.
 */
package jobs.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.baijiayun.livebase.widgets.view.photoview.PhotoView;
import com.google.gson.Gson;
import com.ralnotro.student.Myview.CircleArcProgressBar;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.HomeworkRankBean;
import com.ralnotro.student.start.BackendTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Values shown by parts no screen reaches with the stand-in's data: the progress arc, a decimal rank score; a chat image's long press. */
public class ShownValuesTest extends BackendTest {

    @Test
    public void theArcGrowsToTheValueSetInTheLayout() {
        CircleArcProgressBar arc = new CircleArcProgressBar(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.arc_current_value, "40").build());
        // Two simulated seconds let the arc's growth finish before currentAngle is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 270° over the default maximum of 60: 40 is 180°
        assertEquals(180f, arc.currentAngle, 0.01f);
        // drawn from 135°, so the 270° leave their gap centred at the bottom, as the dial's ticks do
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888));
        // onDraw is called directly on a canvas over a 600 by 600 bitmap; getDrawnArc(1) is the
        // second arc drawn, and that is the one held to 135°.
        arc.onDraw(canvas);
        assertEquals(135f, shadowOf(canvas).getDrawnArc(1).startAngle, 0f);
    }

    @Test
    public void aNewDiameterKeepsTheArcOnTheDialsCentre() {
        CircleArcProgressBar arc = new CircleArcProgressBar(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        arc.setDiameter(100);
        // measure(0, 0) passes unspecified specs. The centre must then be half the measured width
        // to within half a pixel, and the arc bounds must be centred on it exactly.
        arc.measure(0, 0);
        assertEquals(arc.getMeasuredWidth() / 2f, arc.centerX, 0.5f);
        assertEquals(arc.centerX, arc.arcBounds.centerX(), 0f);
    }

    @Test
    public void aRankScoreOfTwelvePointZeroShowsAsTwelve() {
        HomeworkRankBean rank = new Gson().fromJson("{\"data\":{\"classRank\":[{\"rank\":\"1\",\"score\":\"12.0\"}],"
                + "\"myRank\":{\"rank\":\"1\",\"score\":\"12.0\"}}}", HomeworkRankBean.class);
        // The JSON score 12.0 must read back as 12 for the class rank entry and for the user's own
        // rank.
        assertEquals("12", rank.getData().getClassRank().get(0).getScore());
        assertEquals("12", rank.getData().getMyRank().getScore());
    }

    @Test
    public void aLongPressOnAPhotoViewRunsItsListenerOnce() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoView photo = new PhotoView(host);
        host.setContentView(photo);
        int[] presses = {0};
        // ++presses[0] is always positive, so the listener counts each call and returns true,
        // consuming the press.
        photo.setOnLongClickListener(v -> ++presses[0] > 0);
        long down = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // One second of idling passes the long-press timeout between down and up. The count must
        // be exactly 1, so a listener that ran twice fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        photo.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(1, presses[0]);
    }
}
