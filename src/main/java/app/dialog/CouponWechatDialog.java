/*
 * Shows a coupon card with a price, title, time and QR image from dialog_conpon_wechat, and lets
 * the caller fill it through updateInfo. The constructor only finds the views. updateInfo writes
 * each non-empty argument into its view and loads the QR image from a URL through the image loader
 * obtained for the stored context. No click listeners are set here and onCreate turns cancelling
 * off, so the caller must wire closeView for the user to leave the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.BaseActivity2;
import app.ui2.CommonUtils;
import app.ui2.EventTracker;

import com.ralnotro.student.R;

public final class CouponWechatDialog extends Dialog {
    /**
     * Kept so that updateInfo can tie the QR image load to the activity passed in.
     */
    public final Context context;
    public ImageView exclusiveImageView;
    public ImageView closeView;
    public ImageView qrView;
    public TextView priceView;
    public TextView titleView;
    public TextView timeView;

    public CouponWechatDialog(BaseActivity2 context) {
        super(context, R.style.myDialogTheme);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = inflater.inflate(R.layout.dialog_conpon_wechat, null);
        exclusiveImageView = contentView.findViewById(R.id.iv_exclusive_for_students);
        closeView = contentView.findViewById(com.baijiayun.livecore.R.id.iv_close);
        priceView = contentView.findViewById(R.id.tv_price);
        titleView = contentView.findViewById(com.baijiayun.livecore.R.id.tv_title);
        timeView = contentView.findViewById(R.id.tv_time);
        qrView = contentView.findViewById(R.id.iv_qr);
        setContentView(contentView);
    }

    /**
     * A null or empty argument leaves its view unchanged. For example, a call that supplies only a
     * new time keeps the earlier price, title and QR image.
     */
    public final void updateInfo(String price, String title, String time, String qrUrl) {
        if (!TextUtils.isEmpty(price)) {
            // The price goes through CommonUtils.formatNumberPlain before display rather than
            // being shown as received.
            priceView.setText(CommonUtils.formatNumberPlain(price));
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(time)) {
            timeView.setText(time);
        }
        if (!TextUtils.isEmpty(qrUrl)) {
            EventTracker.glideForContext(context).load(qrUrl).into(qrView);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelling off, neither back nor an outside tap closes the dialog.
        setCancelable(false);
    }
}
