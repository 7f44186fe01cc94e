/*
 * Wraps the carding_dialog layout in a title-less dialog that exposes a single public confirm
 * view.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralnotro.student.R;

public final class CardingDialog extends Dialog {
    public TextView confirmView;

    public CardingDialog(Context context) {
        super(context, R.style.myDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = inflater.inflate(R.layout.carding_dialog, null);
        // The id spelled comfirmonly must match the layout exactly or findViewById returns null.
        // No listener is set on it here, so the caller attaches one for the button to react.
        this.confirmView = contentView.findViewById(R.id.comfirmonly);
        setContentView(contentView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
