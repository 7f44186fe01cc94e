package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** 我要开团 on goods that ship (101) makes a group order at the group price and the address added there, which stays unpaid. */
public class GroupPurchaseOrderTest extends BackendTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take their real sizes (legacy graphics gives them none)
    public void openingAGroupMakesAnUnpaidGroupOrderAtTheGroupPrice() throws Exception {
        Screens.signedIn();
        CourseDetailsActivity details = CourseTabTest.course("公务员", "2027公务员笔试系统班");
        Screens.settle();
        assertEquals("我要开团", Screens.texts(details.findViewById(R.id.tv_group_num)));
        // Each price and its label lie whole inside the foot bar, inside the window.
        View window = details.getWindow().getDecorView();
        Screens.layOut(window, 1920);
        View bar = details.findViewById(R.id.rl_buy);
        assertTrue(wholeIn(bar, bar.getHeight(), window));
        for (int id : new int[] {R.id.tv_group_buy_all, R.id.tv_group_num_all, R.id.tv_group_buy, R.id.tv_group_num}) {
            TextView text = details.findViewById(id);
            int needs = text.getLayout().getHeight() + text.getTotalPaddingTop() + text.getTotalPaddingBottom();
            assertTrue(text.getText() + " cut off", wholeIn(text, needs, bar));
        }

        Screens.tap(details.findViewById(R.id.ll_group_buy));
        Intent buy = shadowOf(details).getNextStartedActivity();
        assertEquals(BuyCourseActivity.class.getName(), buy.getComponent().getClassName());
        BuyCourseActivity screen = Robolectric.buildActivity(BuyCourseActivity.class, buy).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(screen), Screens.texts(screen).contains("1680.00"));
        // 101 ships: the order needs an address; the Alipay stand-in answers cancelled.
        CourseBuyTest.addAddress(screen);
        JsonObject order = CourseBuyTest.alipayOrder(screen);

        // The order made: a group order (orderType 4) of goods 101 at the group price, unpaid.
        assertEquals(101, order.get("goodsId").getAsInt());
        assertEquals(4, order.get("orderType").getAsInt());
        assertEquals("1680.00", order.get("payPrice").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        // the address added on the buy screen is the order's
        assertTrue(order.toString(), order.get("userAddressId").getAsLong() > 0 && order.get("userAddressId").getAsLong() == screen.userAddressId);
    }

    /** Whether view, height tall from its top, lies within outer's bounds on screen. */
    private static boolean wholeIn(View view, int height, View outer) {
        int[] v = new int[2];
        int[] o = new int[2];
        view.getLocationOnScreen(v);
        outer.getLocationOnScreen(o);
        return v[1] >= o[1] && v[1] + height <= o[1] + outer.getHeight()
                && v[0] >= o[0] && v[0] + view.getWidth() <= o[0] + outer.getWidth();
    }
}
