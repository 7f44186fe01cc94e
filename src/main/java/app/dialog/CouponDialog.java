/*
 * Untitled coupon dialog that inflates dialog_conpon_mycourse and keeps five text views for the
 * code holding it to fill. A tap on the close icon goes to a DispatchClickListener built with this
 * dialog and code 20. onCreate makes the dialog non-cancelable, so it closes only through code
 * such as that listener.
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

import com.ralnotro.student.R;

public final class CouponDialog extends Dialog {

    public static final int DEFAULT_FLAG = 0;

    public TextView okView, priceView, titleView, timeView, promptView;

    public CouponDialog(Context context) {
        super(context, R.style.myDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /*取消标题*/
        View view = inflater.inflate(R.layout.dialog_conpon_mycourse, null);
        okView = view.findViewById(R.id.tv_ok);
        priceView = view.findViewById(R.id.tv_price);
        // The title and close-icon ids come from com.baijiayun.daltarex.R rather than the app's R,
        // so the layout must use those ids for findViewById to find the views.
        titleView = view.findViewById(com.baijiayun.daltarex.R.id.tv_title);
        timeView = view.findViewById(R.id.tv_time);
        promptView = view.findViewById(R.id.tv_prompt);
        view.findViewById(com.baijiayun.daltarex.R.id.iv_close).setOnClickListener(new DispatchClickListener(this, 20));
        setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses do not dismiss the dialog from here on.
        setCancelable(false);
    }
}
