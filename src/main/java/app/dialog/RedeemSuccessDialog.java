/*
 * Shows the redeem-success dialog and exposes its go-to-course text view so the caller can attach
 * the action. The dialog closes neither on back press nor on a touch outside it.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralnotro.student.Activity.RedeemCenterActivity;
import com.ralnotro.student.R;

public final class RedeemSuccessDialog extends Dialog {
    public TextView goToCourseView;
    public RedeemSuccessDialog(RedeemCenterActivity context) {
        super(context, R.style.myDialogTheme);

        LayoutInflater inflater = LayoutInflater.from(context);

        //设置没有title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(com.ralnotro.student.R.layout.dialog_redeem_center_success, null);

        // No listener is set here; the caller supplies the action through this public field.
        goToCourseView = view.findViewById(com.ralnotro.student.R.id.tv_go_to_course);

        setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
