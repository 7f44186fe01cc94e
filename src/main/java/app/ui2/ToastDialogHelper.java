/*
 * Shows a centered, full-width dialog with an icon, title and message that a tap outside does not
 * close. It then posts a DialogDismisser to close it 1.5 seconds later.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public final class ToastDialogHelper {

    /** Show a short toast-style notification dialog. */
    public static void showToast(BaseActivity2 activity, String title, int iconRes, String message) {
        Dialog dialog = new Dialog(activity, R.style.myBottomDialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(activity).inflate(R.layout.toast_account_bind_layout, null);
        ImageView iv_label = view.findViewById(R.id.iv_label);
        TextView tv_title = view.findViewById(com.baijiayun.daltarex.R.id.tv_title);
        TextView tv_des = view.findViewById(R.id.tv_des);
        iv_label.setImageResource(iconRes);
        tv_title.setText(title);
        tv_des.setText(message);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Showing is skipped for a finishing activity, but the dismiss is still posted;
        // DialogDismisser then finds the dialog not showing and does nothing.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        // A Handler built without arguments uses the calling thread's looper, so this must be
        // called on a thread that has one, normally the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new DialogDismisser(activity, dialog), 1500);
    }
}
