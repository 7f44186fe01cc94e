/*
 * Untitled payment-success dialog that inflates dialog_success_pay and exposes its image, content
 * text and ok text as public fields, without attaching any listeners itself. onCreate turns off
 * both back-press and outside-touch cancelling, so the dialog stays up until code dismisses it,
 * for example from a handler on okView.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotro.student.R;

public final class PaySuccessDialog extends Dialog {

    public ImageView giftImageView;
    public TextView contentView, okView;

    public PaySuccessDialog(Context context) {
        super(context, R.style.myDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);/*取消标题*/
        View view = inflater.inflate(R.layout.dialog_success_pay, null);
        giftImageView = view.findViewById(R.id.iv_exclusive_for_students);
        contentView = view.findViewById(R.id.tv_content);
        okView = view.findViewById(R.id.tv_ok);

        setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

}
