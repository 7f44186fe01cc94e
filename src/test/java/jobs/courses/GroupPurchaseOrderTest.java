package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Issue 17: 我要开团 on goods that ship (101) makes a group order at the group price and the address added there, which stays unpaid. */
public class GroupPurchaseOrderTest extends BackendTest {

    @Test
    public void openingAGroupMakesAnUnpaidGroupOrderAtTheGroupPrice() throws Exception {
        Screens.signedIn();
        CourseDetailsActivity details = CourseTabTest.course("公务员", "2027公务员笔试系统班");
        Screens.settle();
        assertEquals("我要开团", Screens.texts(details.findViewById(R.id.tv_group_num)));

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
}
