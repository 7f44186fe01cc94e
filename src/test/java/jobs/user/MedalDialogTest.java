/*
 * Builds medal tasks from JSON with Gson and starts the medal dialog activity on each one. One
 * task is both finished and received, the other neither. The finished case must show the
 * congratulation line, the progress and the bonus, and must open a share dialog from its action;
 * the unfinished case shows encouragement, hides the action and finishes from its close control.
 */
package jobs.user;

import static com.ralnotro.student.start.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.MedalDialogActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MedalTaskBean;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The medal dialog. No code of the app opens it; it is started with the extras
 * its code reads ("data": the medal task).
 */
public class MedalDialogTest extends BackendTest {
    private static MedalDialogActivity open(int finished, int received) {
        // Only isFinished and isReceived vary. Gson fills fields by matching names and leaves any
        // unmatched field at its default, so the JSON keys must match DataBean's fields.
        MedalTaskBean.DataBean medal = new Gson().fromJson("{\"nick\":\"小明\",\"isFinished\":" + finished
                + ",\"isReceived\":" + received + ",\"taskDesc\":\"连续学习\",\"finishedParts\":\"3\",\"partsNum\":\"5\","
                + "\"medalName\":\"学习达人\",\"medalDesc\":\"连续学习5天\",\"bonusPoints\":\"20\"}", MedalTaskBean.DataBean.class);
        // putExtra only accepts the bean here because DataBean is Serializable or Parcelable.
        return Robolectric.buildActivity(MedalDialogActivity.class,
                Screens.intent(MedalDialogActivity.class).putExtra("data", medal)).setup().get();
    }

    @Test
    public void finishedMedalOffersSharingAndUnfinishedOneEncourages() throws Exception {
        Screens.signedIn();
        MedalDialogActivity won = open(1, 1);
        assertEquals("小明 恭喜你获得新勋章", ((TextView) won.findViewById(R.id.tv_name)).getText().toString());
        // The description joins taskDesc with finishedParts over partsNum, here 3 of 5.
        assertEquals("连续学习(3/5)", ((TextView) won.findViewById(R.id.tv_des)).getText().toString());
        assertEquals("x20", ((TextView) won.findViewById(R.id.tv_my_honey_num)).getText().toString());
        TextView action = won.findViewById(R.id.tv_i_know);
        assertEquals("炫耀一下", action.getText().toString());
        tap(action);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertTrue(share.findViewById(R.id.ll_weixin) != null);

        MedalDialogActivity notYet = open(0, 0);
        assertEquals("小明 革命尚未成功，仍需努力", ((TextView) notYet.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, notYet.findViewById(R.id.tv_i_know).getVisibility());
        tap(notYet.findViewById(R.id.rl_close));
        assertTrue(notYet.isFinishing());
    }
}
