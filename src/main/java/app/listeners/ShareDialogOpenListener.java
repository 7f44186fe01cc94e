/*
 * Builds and shows the share sheet for PrepareMaterialDetailActivity on every tap. A new bottom
 * dialog is stored in the activity's dialog field and its layout is inflated. The cancel text and
 * four platform rows get listeners built from the same activity. The dialog is then sized to
 * screen width, docked at the bottom, animated and shown.
 */
package app.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;
import com.ralnotro.student.R;

public final class ShareDialogOpenListener implements View.OnClickListener {
    public final PrepareMaterialDetailActivity activity;

    @Override
    public void onClick(View v) {
        int DEFAULT_CODE = PrepareMaterialDetailActivity.UNSET;
        Dialog dialog = new Dialog(activity, R.style.myBottomDialog);
        // Stored on the activity before anything else, because the listeners below are given only
        // the activity. Each tap replaces the field with a new dialog.
        activity.dialog = dialog;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_material_share_custom_layout, null);
        TextView textView = (TextView)inflate.findViewById(R.id.tv_cancel);
        LinearLayout linearLayout = (LinearLayout)inflate.findViewById(R.id.ll_weixin);
        LinearLayout linearLayout2 = (LinearLayout)inflate.findViewById(R.id.ll_weixin_circle);
        LinearLayout linearLayout3 = (LinearLayout)inflate.findViewById(R.id.ll_qq);
        LinearLayout linearLayout4 = (LinearLayout)inflate.findViewById(R.id.ll_qzone);
        // Cancel and the rows ll_weixin, ll_weixin_circle, ll_qq and ll_qzone each get their own
        // listener.
        textView.setOnClickListener(new DialogDismissClickListener2(activity));
        linearLayout.setOnClickListener(new ShareWechatClickListener(activity));
        linearLayout2.setOnClickListener(new ShareCircleClickListener(activity));
        linearLayout3.setOnClickListener(new ShareQqClickListener(activity));
        linearLayout4.setOnClickListener(new ShareQzoneClickListener(activity));
        activity.dialog.setContentView(inflate);
        // Layout params exist only after setContentView, because the view was inflated without a
        // parent. The width is then set to the full screen width.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        activity.dialog.getWindow().setGravity(Gravity.BOTTOM);
        activity.dialog.setCanceledOnTouchOutside(true);
        // The window animation is set before show, so it applies the first time the sheet appears.
        activity.dialog.getWindow().setWindowAnimations(R.style.myBottomDialog_Animation);
        activity.dialog.show();
    }

    public ShareDialogOpenListener(PrepareMaterialDetailActivity activity) {
        this.activity = activity;
    }
}
