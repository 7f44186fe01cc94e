/*
 * Shows a title-less prompt with a title, a cancel button and a confirm button, inflated from
 * dialog_calendar_sync under the myprotocoalDialogTheme style. The constructor wires cancel and
 * confirm to two listener classes, each handed this dialog and an integer code (19 and 2).
 * onCreate makes the dialog cancelable, so the back key can also close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.listeners.DispatchClickListener;
import ui.listeners.TaggedClickListener;

import com.ralnotro.student.R;

public final class CalendarSyncDialog extends Dialog {

    public static final int DEFAULT_MODE = 0;

    public interface Listener {
    }


    public TextView titleView;


    public TextView cancelView;

    public TextView confirmView;


    public Listener callback;

    public CalendarSyncDialog(Context context) {


        super(context, R.style.myprotocoalDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = inflater.inflate(R.layout.dialog_calendar_sync, null);

        // titleView is public so the caller can set the prompt text after construction; its id
        // comes from the livecore library's R class, not the app's.
        this.titleView = contentView.findViewById(com.baijiayun.livecore.R.id.tv_title);
        TextView vCancel = contentView.findViewById(R.id.tv_cancel);
        TextView vConfirm = contentView.findViewById(R.id.tv_confirm);
        this.cancelView = vCancel;
        this.confirmView = vConfirm;

        // Both buttons are also kept in public fields, so callers can restyle them or replace the
        // listeners set here.
        vCancel.setOnClickListener(new DispatchClickListener(this, 19));
        vConfirm.setOnClickListener(new TaggedClickListener(this, 2));

        setContentView(contentView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }
}
