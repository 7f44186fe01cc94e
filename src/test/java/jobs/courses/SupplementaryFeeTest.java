package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.LogisticsDetailsActivity;
import com.ralnotro.student.Activity.SupplementaryConfirmFeeActivity;
import com.ralnotro.student.Activity.SupplementaryFeeActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * A supplementary fee for one of the user's paid orders (the 讲义补费 of
 * 申论写作公开课; an unpaid order takes none), chosen in the fee screens' sheets, becomes an unpaid
 * fee order in 我的补费; the parcel details.
 */
public class SupplementaryFeeTest extends BackendTest {

    /** The row of the shown bottom sheet's list that shows text, tapped. */
    private static void pick(String text) {
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != null && !Screens.all(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class).isEmpty()));
        RecyclerView rows = Screens.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class).get(0);
        assertTrue(Screens.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0));
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            Screens.layOut(rows, 1920);
            View row = rows.getLayoutManager().findViewByPosition(i);
            if (row != null && Screens.texts(row).contains(text)) {
                Screens.tap(row);
                return;
            }
        }
        throw new AssertionError(text + " not in " + Screens.texts(rows));
    }

    @Test
    public void feeForAPaidOrderBecomesAnUnpaidFeeOrder() throws Exception {
        Screens.signedIn();
        // An unpaid order of 行测数量关系专项课 (the Alipay stand-in answers cancelled).
        CourseDetailsActivity paid = CourseTabTest.course("公务员", "行测数量关系专项课");
        Screens.tap(paid.findViewById(R.id.tv_buy));
        BuyCourseActivity buy = Robolectric.buildActivity(BuyCourseActivity.class, shadowOf(paid).getNextStartedActivity()).setup().get();
        if (System.currentTimeMillis() <= 1790776800000L) {
            Screens.tap(buy.cbCourseServiceAgreement);
        }
        Screens.tap(buy.rbZhifubao);
        Screens.tap(buy.rlBuy);
        assertTrue(Screens.until(() -> "已取消支付".equals(Screens.toast())));
        // A paid (free) order of 申论写作公开课.
        CourseDetailsActivity free = CourseTabTest.course("公务员", "申论写作公开课");
        Screens.tap(free.findViewById(R.id.tv_buy));
        assertTrue(Screens.until(() -> free.goods.isExist()));

        // 我的补费 (from the user menu): none yet; 补缴费用 opens the fee form.
        SupplementaryFeeActivity fees = Robolectric.buildActivity(SupplementaryFeeActivity.class).setup().get();
        assertTrue(Screens.until(() -> Screens.texts(fees).contains("还没有补费信息哦")));
        Screens.tap(fees.findViewById(R.id.btn_supplementary_fee));
        Intent opened = shadowOf(fees).getNextStartedActivity();
        SupplementaryConfirmFeeActivity form = Robolectric.buildActivity(SupplementaryConfirmFeeActivity.class, opened).setup().get();

        // 确认 checks the form in order: type, course, amount, its range.
        Screens.tapAndPause(form.findViewById(R.id.tv_pay_confirm));
        assertEquals("请先选择补费类型", Screens.toast());
        Screens.tapAndPause(form.findViewById(R.id.tv_type_content));
        pick("讲义补费");
        assertEquals("讲义补费", Screens.texts(form.findViewById(R.id.tv_type_content)));
        Screens.tapAndPause(form.findViewById(R.id.tv_pay_confirm));
        assertEquals("请先选择补费课程", Screens.toast());
        Screens.tapAndPause(form.findViewById(R.id.tv_class_name));
        pick("行测数量关系专项课");
        assertEquals("行测数量关系专项课", Screens.texts(form.findViewById(R.id.tv_class_name)));
        Screens.tapAndPause(form.findViewById(R.id.tv_pay_confirm));
        assertEquals("请先输入补费金额", Screens.toast());
        EditText amount = form.findViewById(R.id.et_price_content);
        amount.setText("0");
        Screens.tapAndPause(form.findViewById(R.id.tv_pay_confirm));
        assertEquals("请输入大于0且不超过100000元的金额，最多两位小数", Screens.toast());
        amount.setText("80");
        // The unpaid order takes no fee.
        Screens.tapAndPause(form.findViewById(R.id.tv_pay_confirm));
        assertTrue(Screens.until(() -> "订单未支付，不能补费".equals(Screens.toast())));
        // The paid one does: the fee order is made; the payment stand-in gives no payment parameters: the code's 支付失败.
        Screens.tapAndPause(form.findViewById(R.id.tv_class_name));
        pick("申论写作公开课");
        Screens.tapAndPause(form.findViewById(R.id.tv_pay_confirm));
        assertTrue(Screens.until(() -> "支付失败".equals(Screens.toast())));

        // The fee order is listed, unpaid, with the type chosen.
        SupplementaryFeeActivity after = Robolectric.buildActivity(SupplementaryFeeActivity.class).setup().get();
        RecyclerView rows = after.findViewById(R.id.rv_supplementary_fee);
        assertTrue(Screens.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        Screens.tapRow(rows, 0);
        String shown = Screens.texts(rows);
        assertTrue(shown, shown.contains("公开课讲义补费") && shown.contains("讲义补费") && shown.contains("80.00"));
    }

    @Test
    public void parcelDetailsOfAnUnknownParcel() throws Exception {
        Screens.signedIn();
        // Only paid orders of shipped goods have parcels, and payment stays unpaid: the parcel
        // list is empty, so the details screen is started with the extra the parcel row puts.
        LogisticsDetailsActivity parcel = Robolectric.buildActivity(LogisticsDetailsActivity.class,
                Screens.intent(LogisticsDetailsActivity.class).putExtra("shippingRecordId", 1L)).setup().get();
        assertTrue(Screens.until(() -> "包裹不存在".equals(Screens.toast())));
        assertEquals("物流信息", Screens.texts(parcel.findViewById(R.id.tv_titile)));
        assertTrue(parcel.dataBean == null);
    }
}
