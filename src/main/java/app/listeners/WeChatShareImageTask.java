/*
 * Renders a shareable contact card off-screen for JoinWeChatActivity and stores the drawn result
 * in activity.qrBitmap. It inflates the share layout and fills it from the activity's
 * customerService, avatarBitmap and shareBitmap. customerService is dereferenced without a check,
 * so it must be set before run.
 */
package app.listeners;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnotro.student.Activity.JoinWeChatActivity;
import com.ralnotro.student.R;

public final class WeChatShareImageTask implements Runnable {
    public final JoinWeChatActivity activity;

    @Override
    public void run() {
        JoinWeChatActivity activity = this.activity;
        // Inflated with no parent, so the view is never attached to a window; it exists only to be
        // drawn into a bitmap.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_join_wechat, null);
        ImageView ivUserAvatar = view.findViewById(R.id.iv_user_avatar);
        ImageView ivQrCode = view.findViewById(R.id.iv_QRcode);
        TextView tvUserNickname = view.findViewById(R.id.tv_user_nickname);
        TextView tvUserWechatNumber = view.findViewById(R.id.tv_user_wechat_number);
        TextView tvRemark = view.findViewById(R.id.tv_remark);
        RelativeLayout rlBg = view.findViewById(R.id.rl_bg);
        tvUserNickname.setText("客服：" + activity.customerService.getNickName());
        tvUserWechatNumber.setText("微信号：" + activity.customerService.getWechatId());
        tvRemark.setText(activity.customerService.getRemark());
        // An online value of 1 switches to a green background with white remark text; other values
        // keep the layout's own colours.
        if (activity.online == 1) {
            rlBg.setBackgroundColor(Color.parseColor("#1ac786"));
            tvRemark.setTextColor(Color.parseColor("#ffffff"));
        }
        ivUserAvatar.setImageBitmap(activity.avatarBitmap);
        ivQrCode.setImageBitmap(activity.shareBitmap);
        view.setDrawingCacheEnabled(true);
        // Measure specs of size 0 in UNSPECIFIED mode let the view take its natural size, which
        // layout then uses as its bounds. A view that was never measured or laid out has zero
        // width and height, so nothing would be drawn.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // The bitmap is taken from the view's drawing cache, built on the line above.
        activity.qrBitmap = view.getDrawingCache();
    }

    public WeChatShareImageTask(JoinWeChatActivity activity) {
        this.activity = activity;
    }
}
