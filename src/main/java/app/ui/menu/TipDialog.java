/*
 * A confirmation dialog 280dp wide with a fixed title, a message, a cancel button and a confirm
 * button. setConfirm, setConfirmEnabled and setButtonsVisible change the buttons after
 * construction. Both setTitle overloads keep the layout's title view in step with the dialog
 * title.
 */
package app.ui.menu;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotro.student.R;

import app.click2.ClickHandler;
import app.luck.FilterClickListener;

public final class TipDialog extends Dialog {

    public static final int TYPE_DEFAULT = 0;

    public final TextView titleView;

    public final TextView cancelButton;

    public final TextView confirmView;

    public final View divider;

    public TipDialog(Context context, String message, Runnable onConfirm) {
        super(context, R.style.myprotocoalDialogTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_question_bank);
        if (getWindow() != null) {
            int dialogWidth = Math.round(context.getResources().getDisplayMetrics().density * 280.0f);
            // -2 is WRAP_CONTENT, so the height follows the content.
            getWindow().setLayout(dialogWidth, -2);
        }
        this.titleView = (TextView) findViewById(com.baijiayun.livecore.R.id.tv_title);
        TextView msgView = (TextView) findViewById(com.ralnotro.student.R.id.question_bank_dialog_message);
        this.cancelButton = (TextView) findViewById(com.ralnotro.student.R.id.tv_cancel);
        this.confirmView = (TextView) findViewById(com.ralnotro.student.R.id.tv_confirm);
        this.divider = findViewById(com.ralnotro.student.R.id.question_bank_dialog_button_divider);
        // setTitle must come after titleView is found, because the override writes to that view.
        setTitle("温馨提示");
        msgView.setText(message);
        this.cancelButton.setText("取消");
        this.cancelButton.setOnClickListener(new ClickHandler(20, this, null));
        // The confirm button starts with the default label and dismissOnClick set to true.
        setConfirm("确定", onConfirm, true);
    }

    /**
     * Enables or disables both buttons together; disabled buttons are drawn at half opacity.
     */
    public final void setConfirmEnabled(boolean enabled) {
        TextView confirmView = this.confirmView;
        confirmView.setEnabled(enabled);
        TextView cancelButton = this.cancelButton;
        cancelButton.setEnabled(enabled);
        confirmView.setAlpha(enabled ? 1.0f : 0.5f);
        cancelButton.setAlpha(!enabled ? 0.5f : 1.0f);
    }

    public final void setButtonsVisible(boolean visible) {
        // Cancel and divider are shown or removed together (0 VISIBLE, 8 GONE); when they are
        // removed, confirm stands alone with a start margin of 0.
        this.cancelButton.setVisibility(visible ? 0 : 8);
        this.divider.setVisibility(visible ? 0 : 8);
        View confirmView = this.confirmView;
        ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) confirmView.getLayoutParams();
        // With the cancel button shown, the confirm button keeps a 15dp start margin
        params.setMarginStart(visible
                ? Math.round(getContext().getResources().getDisplayMetrics().density * 15.0f) : 0);
        confirmView.setLayoutParams(params);
    }

    public void setConfirm(String text, Runnable action, boolean dismissOnClick) {
        this.confirmView.setText(text);
        this.confirmView.setOnClickListener(new FilterClickListener(this, dismissOnClick, action, 1));
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the resource text and passes it to the CharSequence overload, so the title view
        // is updated as well.
        setTitle(getContext().getText(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        this.titleView.setText(title);
    }
}
