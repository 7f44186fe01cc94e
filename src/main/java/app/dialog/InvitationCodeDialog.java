/*
 * Shows an invitation-code entry dialog and exposes its close button, go button, input field and
 * message text for the caller to wire up. setGoButtonState swaps the go button's background
 * between a grey image and a normal one. showMessage reveals the description line in a fixed text
 * color. The dialog cannot be cancelled with back press.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotro.student.R;

public final class InvitationCodeDialog extends Dialog {

    public ImageView closeView;
    public ImageView goView;
    public EditText codeInput;
    public TextView descView;

    public InvitationCodeDialog(Context context) {
        super(context, R.style.myprotocoalDialogTheme);

        LayoutInflater inflater = LayoutInflater.from(context);

        //设置没有title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_invitation_code, null);
        closeView = view.findViewById(R.id.iv_exit);
        goView = view.findViewById(R.id.iv_go);
        codeInput = view.findViewById(R.id.et_code);
        descView = view.findViewById(R.id.tv_des);

        setContentView(view);
    }

    /**
     * 0 selects the grey image; any other value selects the normal one.
     */
    public void setGoButtonState(int states) {
        if (states == 0) {
            goView.setBackgroundResource(R.drawable.ic_invitation_ok_grey);
        } else {
            goView.setBackgroundResource(R.drawable.ic_invitation_ok);
        }
    }

    public void showMessage(String tips ,String msg) {
        descView.setVisibility(View.VISIBLE);
        descView.setTextColor(Color.parseColor("#FF760B"));
        // The text is tips, a full-width colon, then msg, so tips "A" with msg "B" shows A：B; the
        // view is made visible on every call, so this call is what shows it.
        descView.setText(tips +"："+ msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }
}
