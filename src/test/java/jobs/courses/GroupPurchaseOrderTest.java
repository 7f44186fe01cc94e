package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Issue 17: 我要开团 on goods that ship (101) makes a group order at the group price, which stays unpaid. */
public class GroupPurchaseOrderTest extends BackendTest {

    @Test
    public void openingAGroupMakesAnUnpaidGroupOrderAtTheGroupPrice() throws Exception {
        Screens.signedIn();
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                Screens.intent(CourseDetailsActivity.class).putExtra("courseId", 101L)).setup().get();
        assertTrue(Screens.until(() -> details.goods != null));
        Screens.settle();
        assertEquals("我要开团", Screens.texts(details.findViewById(R.id.tv_group_num)));

        Screens.tap(details.findViewById(R.id.ll_group_buy));
        Intent buy = shadowOf(details).getNextStartedActivity();
        assertEquals(BuyCourseActivity.class.getName(), buy.getComponent().getClassName());
        BuyCourseActivity screen = Robolectric.buildActivity(BuyCourseActivity.class, buy).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(screen), Screens.texts(screen).contains("1680.00"));
        screen.rbWxpay.setChecked(true);
        Screens.tap(screen.rlBuy);
        assertTrue(Screens.until(() -> "支付未完成".equals(Screens.toast())));

        // The order made: a group order (orderType 4) of goods 101 at the group price, unpaid.
        JsonObject order = JsonParser.parseString(backend.Orders.latest("10001")).getAsJsonObject();
        assertEquals(101, order.get("goodsId").getAsInt());
        assertEquals(4, order.get("orderType").getAsInt());
        assertEquals("1680.00", order.get("payPrice").getAsString());
        assertEquals(0, order.get("status").getAsInt());
    }
}
