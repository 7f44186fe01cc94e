/*
 * Before checkout, offers the installment options for a course in a bottom sheet, or goes straight
 * to afterSelection when no installment plan applies. Stale installment extras are removed from
 * the intent, an OrderParams.InstallmentPlan is built from the goods' batch list, one radio button
 * is added per plan item, and the buy button hands the plan, intent, dialog, activity and
 * afterSelection to PaySubmitListener.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewCourseDetailBean;

import app.listeners.DismissDialogClickListener;

public final class CoursePaymentDialog {
    public static void showInstallmentDialog(
            Activity activity, Intent intent, NewCourseDetailBean.DataBean.GoodsBean goodsBean, Runnable afterSelection) {
        // A finishing or destroyed activity cannot host the dialog, so nothing runs,
        // afterSelection included.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        // Cleared up front so a previous choice never leaves an old installment amount in the
        // intent.
        intent.removeExtra("payMoeny");
        intent.removeExtra("installment");
        intent.removeExtra("totalfinalMoeny");
        OrderParams.InstallmentPlan paymentPlan;
        try {
            // A plan exists only in mode 2, outside group purchase, with a non-empty batch list.
            if (intent.getBooleanExtra("groupPurchase", false) || intent.getIntExtra("mode", 0) != 2
                    || goodsBean == null || goodsBean.getBatchMoneyList() == null
                    || goodsBean.getBatchMoneyList().isEmpty()) {
                paymentPlan = null;
            } else {
                paymentPlan = new OrderParams.InstallmentPlan(goodsBean.getBatchMoneyList());
            }
        } catch (IllegalArgumentException e) {
            Toast.makeText(activity, "分期金额异常，请刷新课程后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (paymentPlan == null) {
            afterSelection.run();
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.myBottomDialog);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_offline_mycourse, null);
        ((TextView) view.findViewById(R.id.tv_discount_price))
                .setText(CommonUtils.formatNumberPlain(goodsBean.getFinalMoney()));

        RadioGroup optionGroup = view.findViewById(R.id.payment_options);
        for (int i = 0; i < paymentPlan.items.size(); i++) {
            OrderParams.InstallmentItem option = paymentPlan.items.get(i);
            RadioButton button = new RadioButton(activity);
            button.setId(View.generateViewId());
            button.setTextColor(Color.parseColor("#333333"));
            // Only installmentNo 1 with totalFinalMoney other than 1 counts as a split payment,
            // e.g. (1, 0) reads "分批支付" plus the remaining balance, while (2, 0) or (1, 1) reads
            // "尾款全部支付".
            boolean finalPayment = !(option.installmentNo == 1 && option.totalFinalMoney != 1);
            String text = finalPayment ? "尾款全部支付" : "分批支付";
            if (!finalPayment && option.balanceMoney != null) {
                text += "，剩余¥" + CommonUtils.formatNumberPlain(option.balanceMoney) + "下次支付";
            }
            button.setText("¥" + CommonUtils.formatNumberPlain(option.payMoney) + "  " + text);
            int size = Math.round(52.0f * activity.getResources().getDisplayMetrics().density);
            button.setMinHeight(size);
            optionGroup.addView(button, new RadioGroup.LayoutParams(-1, -2));
            button.setOnCheckedChangeListener(new ItemCheckedListener(paymentPlan, i));
        }
        // Buttons were added in plan order, so child selectedIndex is the radio for the
        // preselected plan item.
        optionGroup.check(optionGroup.getChildAt(paymentPlan.selectedIndex).getId());
        view.findViewById(com.baijiayun.daltarex.R.id.iv_close)
                .setOnClickListener(new DismissDialogClickListener(dialog, 2));
        view.findViewById(R.id.btn_buy_input_message).setOnClickListener(
                new PaySubmitListener(paymentPlan, intent, dialog, activity, afterSelection));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.myBottomDialog_Animation);
        dialog.show();
        // The layout is applied after show so the window spans the full width and wraps its
        // height.
        dialog.getWindow().setLayout(-1, -2);
    }
}
