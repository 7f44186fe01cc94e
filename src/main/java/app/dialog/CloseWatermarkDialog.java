/*
 * Asks for confirmation in a title-less dialog built from dialog_close_watermark, and can only be
 * constructed from a SettingActivity. Cancel and confirm each get a listener made from this dialog
 * plus an integer code (3 and 25). onCreate leaves the dialog cancelable, so back also closes it.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralnotro.student.Activity.ClickDispatcher;
import com.ralnotro.student.Activity.SettingActivity;
import com.ralnotro.student.R;
import ui.listeners.ActionClickListener;

public final class CloseWatermarkDialog extends Dialog {

    public static final int DEFAULT_MODE = 0;

    public interface Listener {
    }


    public TextView cancelView;

    public TextView confirmView;


    public Listener callback;

    public CloseWatermarkDialog(SettingActivity context) {


        super(context, R.style.myprotocoalDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = inflater.inflate(R.layout.dialog_close_watermark, null);

        // Both button views are kept in public fields, so the settings screen can restyle them or
        // swap the handlers after construction.
        this.cancelView = contentView.findViewById(R.id.tv_cancel);
        this.confirmView = contentView.findViewById(R.id.tv_confirm);

        this.cancelView.setOnClickListener(new ActionClickListener(this, 3));
        this.confirmView.setOnClickListener(new ClickDispatcher(this, 25));

        setContentView(contentView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }
}
