/*
 * Offers a title-less choice between cancel, update and clear, inflated from
 * dialog_calendar_update_del. Each of the three buttons is handed to a different listener class
 * together with this dialog and an integer code. All four views stay public so callers can change
 * their text or handlers. onCreate sets the dialog cancelable, so back also dismisses it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.callback2.SwitchClickListener;
import com.ralnotro.student.Activity.ClickDispatcher;
import com.ralnotro.student.R;
import ui.listeners.ActionClickListener;

public final class CalendarUpdateDeleteDialog extends Dialog {

    public static final int DEFAULT_MODE = 0;

    public interface Listener {
    }


    public TextView titleView;
    public TextView cancelView;
    public TextView updateView;
    public TextView clearView;

    public Listener callback;

    public CalendarUpdateDeleteDialog(Context context) {


        super(context, R.style.myprotocoalDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = inflater.inflate(R.layout.dialog_calendar_update_del, null);

        // The title id comes from the livecore library's R class, while the button ids come from
        // the app's own R.
        this.titleView = contentView.findViewById(com.baijiayun.livecore.R.id.tv_title);
        TextView vCancel = contentView.findViewById(R.id.tv_cancel);
        this.cancelView = vCancel;
        this.updateView = contentView.findViewById(R.id.tv_update);
        TextView vClear = contentView.findViewById(R.id.tv_clear);
        this.clearView = vClear;

        // Each code travels with its own listener class (6 for cancel, 2 for update, 24 for
        // clear), and the pairs must stay together when editing.
        vCancel.setOnClickListener(new SwitchClickListener(this, 6));
        updateView.setOnClickListener(new ActionClickListener(this, 2));
        vClear.setOnClickListener(new ClickDispatcher(this, 24));

        setContentView(contentView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }
}
