package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorDialog;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import sdk.zenleren.ZenlerenSourceManager;

import java.util.ArrayList;
import java.util.List;

/** The screen-mirror dialog asks the casting SDK's authorisation (a licence server, which refuses here); its refresh button browses anyway and mirrors to the stand-in receiver. */
public class ScreenMirrorTest extends BackendTest {

    @Test
    public void refusedAuthorisationShowsTheCodesMessageThenRefreshFindsAndMirrorsToTheReceiver() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScreenMirrorDialog dialog = new ScreenMirrorDialog();
        List<Boolean> mirroring = new ArrayList<>();
        dialog.setListener(mirroring::add);
        dialog.show(host.getSupportFragmentManager(), ScreenMirrorDialog.TAG);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("认证失败关闭后重试", Screens.toast());
        RecyclerView devices = Screens.all(dialog.getView(), RecyclerView.class).get(0);
        assertEquals(0, devices.getAdapter().getItemCount());
        assertTrue(mirroring.isEmpty());

        // the refresh button browses without the authorisation: it finds the stand-in receiver; a tap mirrors to it
        ArrayList<android.view.View> refresh = new ArrayList<>();
        dialog.getView().findViewsWithText(refresh, "refresh", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Screens.tap(refresh.get(0));
        assertTrue(Screens.until(() -> devices.getAdapter().getItemCount() == 1));
        assertTrue(Screens.shows(devices, "Zenleren 演示电视"));
        Screens.tapRow(devices, 0);
        assertTrue(Screens.until(() -> !mirroring.isEmpty()));
        assertEquals(List.of(true), mirroring);
        // a refresh while mirroring lists the receiver once
        Screens.tap(refresh.get(0));
        assertEquals(1, devices.getAdapter().getItemCount());
        // closed while mirroring: the SDK's later report that the mirror ended finds no closed dialog
        ArrayList<android.view.View> close = new ArrayList<>();
        dialog.getView().findViewsWithText(close, "close", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Screens.tap(close.get(0));
        assertTrue(dialog.getView() == null);
        ZenlerenSourceManager.getInstance().stopPlay();
    }
}
