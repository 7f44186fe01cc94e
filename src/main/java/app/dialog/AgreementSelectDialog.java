/*
 * Builds a title-less confirmation dialog from the agreementselect_dialog layout, and can only be
 * constructed from an AgreementSelectionActivity. The constructor attaches listeners to the close
 * icon and the no button, each built from this dialog plus an integer code. okView is left public
 * so the owning activity can attach its own handler.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotro.student.Activity.AgreementSelectionActivity;
import com.ralnotro.student.Activity.ClickDispatcher;
import com.ralnotro.student.R;
import ui.listeners.ActionClickListener;

public final class AgreementSelectDialog extends Dialog {
    public static final int DEFAULT_MODE = 0;
    public TextView okView;

    public AgreementSelectDialog(AgreementSelectionActivity context) {
        super(context, R.style.myDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = inflater.inflate(R.layout.agreementselect_dialog, null);
        // okView gets no listener in this class, so tapping it does nothing until the activity
        // sets a handler after construction.
        okView = contentView.findViewById(R.id.tv_ok);
        TextView noView = contentView.findViewById(R.id.tv_no);
        ((ImageView) contentView.findViewById(com.baijiayun.livecore.R.id.iv_close)).setOnClickListener(new ActionClickListener(this, 1));
        // The close icon and the no button use two different listener classes, each given this
        // dialog and its own code (1 and 23), so keep each code with its class when editing.
        noView.setOnClickListener(new ClickDispatcher(this, 23));
        setContentView(contentView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
