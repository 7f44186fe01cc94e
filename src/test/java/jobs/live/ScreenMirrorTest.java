package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Issue 6 job 6: the screen-mirror dialog asks the casting SDK's authorisation (a licence server, which refuses here) before it browses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenMirrorTest {

    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void refusedAuthorisationShowsTheCodesMessageAndFindsNoReceiver() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScreenMirrorDialog dialog = new ScreenMirrorDialog();
        List<Boolean> mirroring = new ArrayList<>();
        dialog.setListener(mirroring::add);
        dialog.show(host.getSupportFragmentManager(), ScreenMirrorDialog.TAG);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("认证失败关闭后重试", ShadowToast.getTextOfLatestToast());
        RecyclerView devices = first(dialog.getView(), RecyclerView.class);
        assertEquals(0, devices.getAdapter().getItemCount());
        assertTrue(mirroring.isEmpty());
    }
}
