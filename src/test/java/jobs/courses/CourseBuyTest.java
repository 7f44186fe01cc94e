package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnotro.student.Activity.AddressActivity;
import com.ralnotro.student.Activity.AddressListActivity;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.MyCourseCategoryListActivity;
import com.ralnotro.student.Activity.PersonalOrderActivity;
import com.ralnotro.student.Fragment.MyCourseCategoryFragment;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.InvitationCodeDialog;
import app.dialog.PayToCouponDialog;

import com.ralnotro.student.Activity.CourseDetailsActivity;

/**
 * Course details show the course; a free course is enrolled
 * at once, a paid one goes to the buy screen, which checks the address, the agreement and the pay
 * method, and whose order stays unpaid (the Alipay stand-in answers cancelled); the
 * buy screen's invitation code and honey, and the coupon offered once bought.
 */
public class CourseBuyTest extends BackendTest {
    private static CourseDetailsActivity details(long goodsId) throws Exception {
        Screens.signedIn();
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                Screens.intent(CourseDetailsActivity.class)
                        .putExtra("courseId", goodsId)).setup().get();
        assertTrue(Screens.until(() -> details.goods != null));
        return details;
    }

    /** What the order list screen shows once loaded. */
    private static String orders() {
        PersonalOrderActivity list = Robolectric.buildActivity(PersonalOrderActivity.class).setup().get();
        View rows = list.findViewById(R.id.order_recycler_view);
        Screens.settle();
        Screens.layOut(rows, 4000);
        return Screens.texts(list.getWindow().getDecorView()) + Screens.texts(rows);
    }

    @Test
    public void freeCourseIsEnrolledAtOnce() throws Exception {
        CourseDetailsActivity details = details(103);
        String shown = Screens.texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("申论写作公开课") && shown.contains("立即报名"));
        assertTrue(!details.goods.isExist());
        assertEquals("5,320人已购买，还剩9,999名额", Screens.texts(details.findViewById(R.id.coursenum)));
        details.findViewById(R.id.tv_buy).performClick();
        assertTrue(Screens.until(() -> details.goods.isExist()));
        shown = Screens.texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("已购买") && shown.contains("立即查看"));
        // The user is counted among the buyers, the place taken off the ones left.
        assertEquals("5,321人已购买，还剩9,998名额", Screens.texts(details.findViewById(R.id.coursenum)));
        // The free order is a paid (completed) order in the user's order list.
        String orders = orders();
        assertTrue(orders, orders.contains("申论写作公开课") && orders.contains("已完成"));
    }

    /** The buy screen that the details' button opens. */
    private static BuyCourseActivity buyScreen(CourseDetailsActivity details, int button) {
        Screens.tap(details.findViewById(button));
        Intent buy = shadowOf(details).getNextStartedActivity();
        assertEquals(BuyCourseActivity.class.getName(), buy.getComponent().getClassName());
        return Robolectric.buildActivity(BuyCourseActivity.class, buy).setup().get();
    }

    @Test
    public void buyScreenChecksTheAddressTheAgreementAndThePayMethod() throws Exception {
        Screens.signedIn();
        // 101 ships: its order (单独购买, as it also sells in groups) needs an address.
        BuyCourseActivity screen = buyScreen(CourseTabTest.course("公务员", "2027公务员笔试系统班"), R.id.ll_group_buy_all);
        assertEquals(View.VISIBLE, screen.rlAddress.getVisibility());
        Screens.tapAndPause(screen.rlBuy);
        assertEquals("请先选择收货地址", Screens.toast());

        addAddress(screen);

        // The address row then picks among the saved addresses: the user's own (data.json) and the
        // one added, made default and listed first.
        Screens.tapAndPause(screen.rlAddress);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, pick).setup().get();
        ListView rows = list.findViewById(R.id.listView);
        assertTrue(Screens.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2));
        Screens.tap(rows.getAdapter().getView(0, null, rows).findViewById(R.id.ll_item));
        assertTrue(list.isFinishing());
        shadowOf(screen).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(screen.userAddressId > 0);
        assertTrue(Screens.texts(screen), Screens.texts(screen).contains("北京市 东城区 学院路 8 号 3 单元 201"));

        // The course service agreement must be accepted up to the code's cutoff (2026-09-30); after
        // it the row is hidden and not asked for.
        if (System.currentTimeMillis() <= 1790776800000L) {
            Screens.tapAndPause(screen.rlBuy);
            assertEquals("请先阅读并同意《课程服务协议》", Screens.toast());
            Screens.tap(screen.cbCourseServiceAgreement);
        }
        // No pay method chosen: nothing is ordered.
        ShadowToast.reset();
        Screens.tapAndPause(screen.rlBuy);
        assertEquals("请选择支付方式", Screens.toast());
        Screens.settle();
        assertNull(screen.orderId);
    }

    @Test
    public void paidCourseOrderStaysUnpaid() throws Exception {
        Screens.signedIn();
        BuyCourseActivity screen = buyScreen(CourseTabTest.course("公务员", "行测数量关系专项课"), R.id.tv_buy);
        String shown = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("行测数量关系专项课") && shown.contains("299.00"));
        // Alipay: the order is made and the payment goes to the Alipay stand-in, which answers cancelled.
        alipayOrder(screen);
        assertTrue(screen.orderId != null && !screen.isFinishing());
        // The unpaid order is not among the completed orders.
        assertTrue(!orders().contains("行测数量关系专项课"));
    }

    /**
     * The buy screen of a goods taking invitation codes (102) offers 邀请码; a wrong
     * code of four characters is refused in the dialog; the right one, confirmed, shows on the row
     * with its discount, the price drops by it and the order carries the code.
     */
    @Test
    public void invitationCodeLowersThePrice() throws Exception {
        Screens.signedIn();
        BuyCourseActivity screen = buyScreen(CourseTabTest.course("公务员", "行测数量关系专项课"), R.id.tv_buy);
        assertTrue(Screens.until(() -> screen.rlInvitationCode.isShown()));
        assertEquals("299.00", Screens.texts(screen.tvPriceDisplay));
        Screens.tap(screen.rlInvitationCode);
        InvitationCodeDialog dialog = (InvitationCodeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.codeInput.setText("ZZ99");
        assertTrue(Screens.until(() -> "邀请码无效".contentEquals(dialog.descView.getText())));
        dialog.codeInput.setText("GK66");
        assertTrue(Screens.until(() -> "GK66：小红".contentEquals(dialog.descView.getText())));
        Screens.tap(dialog.goView);
        assertFalse(dialog.isShowing());
        assertEquals("邀请码 | GK66", Screens.texts(screen.rlInvitationCode));
        assertEquals("邀请码优惠 | - ¥50", Screens.texts(screen.rlInvitationCodeDiscount));
        assertEquals("249.00", Screens.texts(screen.tvPriceDisplay));
        JsonObject order = alipayOrder(screen);
        assertEquals("GK66", order.get("invitCode").getAsString());
        assertEquals("249.00", order.get("payPrice").getAsString());
    }

    /**
     * The buy screen of a goods taking honey (102) offers its deduction; checked,
     * the shown price drops by it, unchecked it is back, and the order made while checked costs
     * the deduction less.
     */
    @Test
    public void honeyLowersThePriceWhileChecked() throws Exception {
        Screens.signedIn();
        BuyCourseActivity screen = buyScreen(CourseTabTest.course("公务员", "行测数量关系专项课"), R.id.tv_buy);
        assertTrue(screen.llHoney.isShown());
        assertEquals("蜂蜜抵扣 | 可用200蜂蜜抵扣20", Screens.texts(screen.llHoney));
        Screens.tap(screen.switchButton);
        assertEquals("蜂蜜抵扣 | 可用200蜂蜜抵扣20 | -¥20", Screens.texts(screen.llHoney));
        assertEquals("279.00", Screens.texts(screen.tvPriceDisplay));
        Screens.tap(screen.switchButton);
        assertEquals("299.00", Screens.texts(screen.tvPriceDisplay));
        Screens.tap(screen.switchButton);
        JsonObject order = alipayOrder(screen);
        assertEquals("279.00", order.get("payPrice").getAsString());
    }

    /**
     * A goods offering its coupon once bought (105, redirectType 3), bought at
     * 0.00 (its honey covers the price): the order is free (payType 9) and the coupon dialog shows
     * the goods' coupon offer, its value and name.
     */
    @Test
    public void couponOfferShowsAfterTheFreePurchase() throws Exception {
        Screens.signedIn();
        BuyCourseActivity screen = buyScreen(CourseTabTest.course("事业单位", "事业单位综合应用能力课"), R.id.ll_group_buy_all);
        Screens.tap(screen.switchButton);
        assertEquals("0.00", Screens.texts(screen.tvPriceDisplay));
        if (System.currentTimeMillis() <= 1790776800000L) {
            Screens.tap(screen.cbCourseServiceAgreement);
        }
        Screens.tap(screen.rlBuy);
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() instanceof PayToCouponDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        JsonObject order = JsonParser.parseString(backend.Orders.latest("10001")).getAsJsonObject();
        assertEquals(105L, order.get("goodsId").getAsLong());
        assertEquals(9, order.get("payType").getAsInt());
        PayToCouponDialog dialog = (PayToCouponDialog) ShadowDialog.getLatestDialog();
        assertEquals("50", Screens.texts(dialog.priceView));
        assertEquals("新人立减券", Screens.texts(dialog.titleView));
        // In 我的课程 the course, whose only lesson has ended, offers its recordings.
        MyCourseCategoryListActivity list = Robolectric.buildActivity(MyCourseCategoryListActivity.class).setup().get();
        MyCoursesTest.myCourses(list);
        tapText(list.getWindow().getDecorView(), "事业单位");
        MyCourseCategoryFragment mine = (MyCourseCategoryFragment) list.fragments.stream()
                .filter(f -> "事业单位".equals(((MyCourseCategoryFragment) f).categoryName)).findFirst().get();
        assertTrue(Screens.until(() -> mine.courseAdapter != null && mine.courseAdapter.getItemCount() == 1));
        Screens.layOut(mine.courseList, 4000);
        String row = Screens.texts(mine.courseList);
        assertTrue(row, row.contains("事业单位综合应用能力课") && row.contains("观看回放") && !row.contains("下次直播"));
    }

    /** 添加地址 on the buy screen: the address form; the saved address is shown on the buy screen. */
    /**
     * Alipay on the buy screen, its agreement ticked while the code asks for it (up to its cutoff,
     * 2026-09-30): the order made, as the backend stores it, once the Alipay stand-in has answered
     * cancelled.
     */
    static JsonObject alipayOrder(BuyCourseActivity screen) {
        ShadowToast.reset();
        if (System.currentTimeMillis() <= 1790776800000L) {
            Screens.tap(screen.cbCourseServiceAgreement);
        }
        Screens.tap(screen.rbZhifubao);
        Screens.tap(screen.rlBuy);
        assertTrue(Screens.until(() -> "已取消支付".equals(Screens.toast())));
        return JsonParser.parseString(backend.Orders.latest("10001")).getAsJsonObject();
    }

    static void addAddress(BuyCourseActivity screen) {
    Screens.tapAndPause(screen.tvAddAddress);
    Intent add = shadowOf(screen).getNextStartedActivity();
    AddressActivity form = Robolectric.buildActivity(AddressActivity.class, add).setup().get();
    ((EditText) form.findViewById(R.id.editname)).setText("王小明");
    ((EditText) form.findViewById(R.id.editAddress)).setText("学院路 8 号 3 单元 201");
    ((EditText) form.findViewById(R.id.editTel)).setText("13800138000");
    Screens.tap(form.findViewById(R.id.address));
    assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
            && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("选择省市")));
    tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    Screens.tap(form.findViewById(R.id.tv_left_title));
    assertTrue(Screens.until(form::isFinishing));
    assertTrue(Screens.texts(screen), Screens.texts(screen).contains("王小明 | 13800138000"));
    }

    private static void tapText(View root, String text) {
        for (TextView view : Screens.all(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + Screens.texts(root));
    }
}
