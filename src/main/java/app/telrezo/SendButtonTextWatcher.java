/*
 * Text watcher that keeps the send button in step with the chat input. Empty text disables
 * sendText and clears canSend, and any other text enables both, each with its own background and
 * text colour.
 */
package app.telrezo;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.R;

import java.util.Objects;

public final class SendButtonTextWatcher implements TextWatcher {
    public final BJNewLivingActivity activity;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Objects.toString(editable);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Objects.toString(charSequence);
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Objects.toString(charSequence);
        // Only the length after each change counts, so text made only of spaces still enables
        // sending.
        if (charSequence.length() == 0) {
            this.activity.canSend = false;
            this.activity.sendText.setEnabled(false);
            this.activity.sendText.setBackgroundResource(R.drawable.bj_send_button_bg_shap_no);
            // The disabled button uses a lighter grey text than the darker one set when enabled.
            this.activity.sendText.setTextColor(Color.parseColor("#999999"));
            return;
        }
        this.activity.canSend = true;
        this.activity.sendText.setEnabled(true);
        this.activity.sendText.setBackgroundResource(R.drawable.bj_send_button_bg_shap_yes);
        this.activity.sendText.setTextColor(Color.parseColor("#222222"));
    }

    public SendButtonTextWatcher(BJNewLivingActivity activity) {
        this.activity = activity;
    }
}
