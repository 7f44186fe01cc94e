package app.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.NoviceGiftActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.EveryDaySignSuccessBean;

import app.net.response.HttpResult;
import callback.JsonCallback;

/**
 * Handles the novice gift claim response and shows the confirmation dialog on success.
 */
public final class NoviceGiftCallback extends JsonCallback {
    public final NoviceGiftActivity activity;

    @Override
    public final void c(HttpResult<String> result) {
        String str = result.data;
        EveryDaySignSuccessBean everyDaySignSuccessBean = new Gson().fromJson(result.data, EveryDaySignSuccessBean.class);
        if (everyDaySignSuccessBean.getCode() == 200) {
            // Code 200 with null data shows nothing at all.
            if (everyDaySignSuccessBean.getData() != null) {
                if (everyDaySignSuccessBean.getData().isSuccess()) {
                    // Marked before the dialog is shown so the refresh below sees the claimed
                    // state.
                    this.activity.daySelected = true;
                    Dialog dialog = new Dialog(this.activity, R.style.myBottomDialog);
                    View inflate = LayoutInflater.from(this.activity).inflate(R.layout.dialog_novice_gift_receive_course, null);
                    TextView textView = (TextView) inflate.findViewById(R.id.tv_i_know);
                    TextView textView2 = (TextView) inflate.findViewById(R.id.tv_tips);
                    // Only day 2 replaces the tip text; other days keep the layout's default text.
                    if (this.activity.selectedDay == 2) {
                        textView2.setText("领取成功，快去听课吧~");
                    }
                    textView.setOnClickListener(new DialogDismissClickListener(dialog));
                    dialog.setContentView(inflate);
                    // Layout params exist only after setContentView, because the view was inflated
                    // with a null root.
                    ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
                    layoutParams.width = this.activity.getResources().getDisplayMetrics().widthPixels;
                    inflate.setLayoutParams(layoutParams);
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    // Reloads the gift data after the dialog is shown so the claimed day is
                    // reflected.
                    this.activity.initData();
                    return;
                }
                // Code 200 with isSuccess false shows a fixed network-check toast instead of the
                // server message.
                Toast.makeText(this.activity, "请检查网络后再尝试", Toast.LENGTH_SHORT).show();
                return;
            }
            return;
        }
        this.activity.showToast(everyDaySignSuccessBean.getMsg());
    }

    public NoviceGiftCallback(NoviceGiftActivity activity) {
        this.activity = activity;
    }
}
