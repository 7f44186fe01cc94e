/*
 * Untitled coupon dialog for a BaseActivity2 host that inflates dialog_paytoconpon_pay and exposes
 * its image and four text views. setInfo fills the price, title and time, passing the price
 * through CommonUtils.formatNumberPlain first. onCreate makes the dialog non-cancelable by back
 * press.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.BaseActivity2;
import app.ui2.CommonUtils;

import com.ralnotro.student.R;

public final class PayToCouponDialog extends Dialog {

    public ImageView studentImageView;
    public TextView okView, priceView, titleView, timeView;

    public PayToCouponDialog(BaseActivity2 context) {
        super(context, R.style.myDialogTheme);

        LayoutInflater inflater = LayoutInflater.from(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);/*取消标题*/
        View view = inflater.inflate(R.layout.dialog_paytoconpon_pay, null);
        studentImageView = view.findViewById(R.id.iv_exclusive_for_students);
        okView = view.findViewById(R.id.tv_ok);
        priceView = view.findViewById(R.id.tv_price);
        titleView = view.findViewById(com.baijiayun.daltarex.R.id.tv_title);
        timeView = view.findViewById(R.id.tv_time);

        setContentView(view);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);


    }
    /**
     * Each argument is checked on its own, and a null or empty one leaves that view's current text
     * in place; for example setInfo(null, title, time) updates only the title and time. The views
     * are looked up in the constructor, so this works once the dialog is built.
     */
    public void setInfo(String price,String title,String time ){
        if (!TextUtils.isEmpty(price)){
            priceView.setText(CommonUtils.formatNumberPlain(price));
        }
        if (!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }

        if (!TextUtils.isEmpty(time)){
            timeView.setText(time);
        }
    }
}
