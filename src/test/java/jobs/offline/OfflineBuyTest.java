/*
 * Walks the face-to-face purchase from a goods details screen to a created order, checking price,
 * deposit text and invitation code discount on the way. Each test builds the details screen from
 * an intent carrying courseId, waits for its goodsBean, and builds every next screen from the
 * intent the previous one started. The post-choice screens reuse OfflineJobChoiceTest.next, and
 * the created order is read back as JSON from backend.Orders for user 10001. No payment provider
 * is present, so each order ends unpaid with the same toast. buyScreen packs the details-to-buy
 * steps for tests that start on the buy screen.
 */
package jobs.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.Activity.OffLineBuyCourseActivity;
import com.ralnotro.student.Activity.OffLineCompanyActivity;
import com.ralnotro.student.Activity.OffLineConfirmActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.OffLineDepartmentActivity;
import com.ralnotro.student.Activity.OffLinePeriodActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.InvitationCodeDialog;

public class OfflineBuyTest extends BackendTest {
    @Before
    public void session() throws Exception {
        // Every test here needs a session, since placing an order and checking a code go to the
        // backend as user 10001.
        Screens.signedIn();
    }

    /** Details of goods 202, buy: the buy screen shows its price and takes invitation code BJ27. */
    @Test
    public void detailsThenBuyWithInvitationCode() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OffLineCourseDetailsActivity.class);
        in.putExtra("courseId", 202L);
        OffLineCourseDetailsActivity details = Robolectric.buildActivity(OffLineCourseDetailsActivity.class, in).setup().get();
        TextView buy = details.findViewById(R.id.tv_buy);
        // The details screen loads its goods asynchronously; taps before goodsBean arrives would
        // act on an empty screen.
        assertTrue(Screens.until(() -> details.goodsBean != null));
        // 定金说明: its prompt tells the deposit and the balance
        Screens.tap(details.findViewById(R.id.rl_money));
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The deposit and balance add up to the full price: 300.00 + 2300.00 = 2600, the price the
        // buy screen shows below.
        assertEquals("交300.00元定金可占座报名，尾款2300.00元", Screens.texts(ShadowDialog.getLatestDialog().findViewById(R.id.tv_prompt_content)));
        ShadowDialog.getLatestDialog().dismiss();
        // The latest dialog is remembered so the wait below ends either when an activity starts or
        // when a different dialog appears, whichever the buy tap causes.
        Dialog before = ShadowDialog.getLatestDialog();
        buy.performClick();
        Screens.until(() -> shadowOf(details).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != before);
        // getNextStartedActivity consumes the intent that peekNextStartedActivity only looked at.
        Intent next = shadowOf(details).getNextStartedActivity();
        assertNotNull("buy screen started", next);
        assertEquals(OffLineBuyCourseActivity.class.getName(), next.getComponent().getClassName());

        OffLineBuyCourseActivity shop = Robolectric.buildActivity(OffLineBuyCourseActivity.class, next).setup().get();
        View code = shop.findViewById(R.id.rl_invitation_code);
        TextView price = shop.findViewById(R.id.tv_price_display);
        // The price is filled in after a request; the pattern waits until the text is only digits
        // and dots.
        assertTrue(Screens.until(() -> price.getText().toString().matches("[0-9.]+")));
        assertEquals(View.VISIBLE, code.getVisibility());
        // The latest toast becomes the failure message, so a backend error shown as a toast
        // explains a wrong or missing price.
        assertEquals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), "2600", price.getText().toString());
        code.performClick();
        InvitationCodeDialog dialog = (InvitationCodeDialog) ShadowDialog.getLatestDialog();
        dialog.codeInput.setText("BJ27");
        // The code is checked as it is typed; the answer shows the code with its owner's name.
        assertTrue(Screens.until(() -> dialog.descView.getText().toString().equals("BJ27：小红")));
        // the input first, then 关闭 and 确定 in a row, 关闭 with its face
        assertTrue(dialog.codeInput.getBottom() <= ((View) dialog.closeView.getParent()).getTop()
                && dialog.closeView.getTop() == dialog.goView.getTop() && dialog.closeView.getDrawable() != null);
        dialog.goView.performClick();
        // The code takes 100 off: 2600 − 100 = 2500, the same discount shown as "- ¥100".
        assertEquals("2500", price.getText().toString());
        assertEquals("- ¥100", ((TextView) shop.findViewById(R.id.tv_invitation_code_discount_num)).getText().toString());

        // The order is made with the code and the discount; no payment provider here: it stays unpaid.
        ((android.widget.RadioButton) shop.findViewById(R.id.rb_wxpay)).setChecked(true);
        // tv_price1 places the order with the chosen WeChat payment radio button.
        shop.findViewById(R.id.tv_price1).performClick();
        // latest returns the newest order of user 10001 as a JSON string, null until one exists.
        assertTrue(Screens.until(() -> backend.Orders.latest("10001") != null));
        com.google.gson.JsonObject order = com.google.gson.JsonParser.parseString(backend.Orders.latest("10001")).getAsJsonObject();
        assertEquals(202, order.get("goodsId").getAsInt());
        assertEquals("BJ27", order.get("invitCode").getAsString());
        // payPrice carries the discounted 2500 with two decimals, and status 0 keeps it unpaid.
        assertEquals("2500.00", order.get("payPrice").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertTrue(Screens.until(() -> "支付参数异常，请重试".equals(Screens.toast())));
    }

    /** 立即报名 on job-protected goods 201 asks for a post first; the Alipay order holds the chosen post. */
    @Test
    public void chosenPostGoesIntoTheOrder() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OffLineCourseDetailsActivity.class);
        in.putExtra("courseId", 201L);
        OffLineCourseDetailsActivity details = Robolectric.buildActivity(OffLineCourseDetailsActivity.class, in).setup().get();
        assertTrue(Screens.until(() -> details.goodsBean != null));
        // Goods 201 is job-protected, so buying first starts the department screen instead of the
        // buy screen.
        Screens.tapAndPause(details.findViewById(R.id.tv_buy));
        OffLineDepartmentActivity department = OfflineJobChoiceTest.next(details, OffLineDepartmentActivity.class);
        Screens.tapRow(department.findViewById(R.id.rv_list), 0);
        OffLineCompanyActivity company = OfflineJobChoiceTest.next(department, OffLineCompanyActivity.class);
        Screens.tapRow(company.findViewById(R.id.rv_list), 0);
        OffLinePeriodActivity period = OfflineJobChoiceTest.next(company, OffLinePeriodActivity.class);
        Screens.tapRow(period.findViewById(R.id.rv_list), 0);
        OffLineConfirmActivity confirm = OfflineJobChoiceTest.next(period, OffLineConfirmActivity.class);
        // Row 1 picks the second post, 一级科员（二）, unlike OfflineJobChoiceTest, which confirms row 0.
        Screens.tapRow(confirm.rvList, 1);
        Screens.tap(confirm.subMmit);
        assertEquals("国家税务总局-北京市税务局-综合管理岗-一级科员（二）",
                ((TextView) details.findViewById(R.id.tv_selected_content)).getText().toString());

        // With a post now chosen, the same buy tap opens the buy screen directly.
        Screens.tap(details.findViewById(R.id.tv_buy));
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(OffLineBuyCourseActivity.class.getName(), next.getComponent().getClassName());
        OffLineBuyCourseActivity shop = Robolectric.buildActivity(OffLineBuyCourseActivity.class, next).setup().get();
        TextView price = shop.findViewById(R.id.tv_price_display);
        assertTrue(Screens.until(() -> price.getText().toString().matches("[0-9.]+")));
        assertEquals("国家税务总局-北京市税务局-综合管理岗-一级科员（二）", ((TextView) shop.findViewById(R.id.tv_post)).getText().toString());
        // Alipay: the order is made with the chosen post; no payment provider here: it stays unpaid.
        Screens.tap(shop.findViewById(R.id.rb_zhifubao));
        Screens.tap(shop.findViewById(R.id.tv_price1));
        // String.valueOf turns a null result into "null", so the wait keeps polling until an order
        // for goods 201 exists.
        assertTrue(Screens.until(() -> String.valueOf(backend.Orders.latest("10001")).contains("\"goodsId\":201")));
        com.google.gson.JsonObject order = com.google.gson.JsonParser.parseString(backend.Orders.latest("10001")).getAsJsonObject();
        // payType 1 is the Alipay radio button tapped above, and jobInfoId 3112 is the post
        // confirmed on the confirm screen.
        assertEquals(1, order.get("payType").getAsInt());
        assertEquals(3112, order.get("jobInfoId").getAsLong());
        assertTrue(Screens.until(() -> "支付参数异常，请重试".equals(Screens.toast())));
    }

    /** A code of no user, or the user's own code, is refused in the dialog. */
    @Test
    public void wrongInvitationCode() {
        OffLineBuyCourseActivity shop = buyScreen(202L);
        shop.findViewById(R.id.rl_invitation_code).performClick();
        InvitationCodeDialog dialog = (InvitationCodeDialog) ShadowDialog.getLatestDialog();
        // ZZ99 matches no user's code.
        dialog.codeInput.setText("ZZ99");
        assertTrue(Screens.until(() -> dialog.descView.getText().toString().equals("邀请码无效")));
        // the dialog still shows ZZ99's answer: the check of SH08 is let arrive before it is read
        dialog.codeInput.setText("SH08");
        // settle lets the SH08 check arrive before the text is read, so the assert sees its answer
        // rather than ZZ99's.
        Screens.settle();
        assertEquals("邀请码无效", dialog.descView.getText().toString());
        // 关闭 dismisses the dialog without applying any code.
        dialog.closeView.performClick();
        assertFalse(dialog.isShowing());
    }

    /** The buy screen as the details screen of the goods opens it, once its price is shown. */
    static OffLineBuyCourseActivity buyScreen(long goodsId) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OffLineCourseDetailsActivity.class);
        in.putExtra("courseId", goodsId);
        OffLineCourseDetailsActivity details = Robolectric.buildActivity(OffLineCourseDetailsActivity.class, in).setup().get();
        assertTrue(Screens.until(() -> details.goodsBean != null));
        details.findViewById(R.id.tv_buy).performClick();
        // Unlike the first test, only a started activity ends this wait; goods that open a dialog
        // instead would leave the next line without an intent.
        Screens.until(() -> shadowOf(details).peekNextStartedActivity() != null);
        OffLineBuyCourseActivity shop = Robolectric.buildActivity(OffLineBuyCourseActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        TextView price = shop.findViewById(R.id.tv_price_display);
        assertTrue(Screens.until(() -> price.getText().toString().matches("[0-9.]+")));
        return shop;
    }
}
