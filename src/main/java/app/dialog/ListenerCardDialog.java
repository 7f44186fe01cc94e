/*
 * Shows the dialog_listener_card layout in a title-less dialog created from a
 * ListenerCardUserInfoActivity. The close icon, pay text and ok button are public fields with no
 * listeners, so the activity sets their text and click handling.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotro.student.Activity.ListenerCardUserInfoActivity;
import com.ralnotro.student.R;

public final class ListenerCardDialog extends Dialog {
    public ImageView closeView;
    public TextView payTextView;
    public TextView okView;

    public ListenerCardDialog(ListenerCardUserInfoActivity context) {
        super(context, R.style.myDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = inflater.inflate(R.layout.dialog_listener_card, null);
        okView = contentView.findViewById(R.id.tv_ok);
        this.closeView = contentView.findViewById(com.baijiayun.livecore.R.id.iv_close);
        this.payTextView = contentView.findViewById(R.id.id_pay_text);
        setContentView(contentView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelling off, back presses and outside taps do nothing, so the dialog closes only
        // through handlers the owner attaches.
        setCancelable(false);
    }
}
