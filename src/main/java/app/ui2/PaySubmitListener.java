/*
 * Confirms the chosen installment plan. It disables the button against repeat taps and copies the
 * selected item's pay money, installment number and total into the shared intent. It then
 * dismisses the dialog and runs onDone only while the activity is still alive.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class PaySubmitListener implements View.OnClickListener {

    public final OrderParams.InstallmentPlan holder;
    public final Intent intent;
    public final Dialog dialog;
    public final Activity activity;
    public final Runnable onDone;

    public PaySubmitListener(OrderParams.InstallmentPlan holder, Intent intent, Dialog dialog, Activity activity, Runnable onDone) {
        this.holder = holder;
        this.intent = intent;
        this.dialog = dialog;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public void onClick(View v) {
        v.setEnabled(false);

        // selectedIndex must be a valid index into items, or this throws after the button is
        // already disabled.
        OrderParams.InstallmentItem item = holder.items.get(holder.selectedIndex);
        intent.putExtra("payMoeny", item.payMoney);
        intent.putExtra("installment", item.installmentNo);
        intent.putExtra("totalfinalMoeny", item.totalFinalMoney);
        dialog.dismiss();
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            onDone.run();
        }
    }
}
