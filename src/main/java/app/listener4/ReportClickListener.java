/*
 * Handles a click on a report dialog. Kind 0 defers to Utils.onReportSubmitClick, and any other
 * kind checks locally that at least one tag is selected in the flow layout and that a network is
 * active, then shows a toast and closes the dialog. No request is sent from this class.
 */
package app.listener4;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Toast;

import com.baijiayun.videoplayer.ui.utils.Utils;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ReportClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Utils.onReportSubmitClick(flowLayout, context, dialog, v);
                return;
            default:
                // An empty tag selection shows a long toast and leaves the dialog open.
                if (flowLayout.getSelectedList().isEmpty()) {
                    Toast.makeText(context.getApplicationContext(), "请选择举报理由", Toast.LENGTH_LONG).show();
                } else {
                    // The connectivity service is looked up through the application context each
                    // click; a null active network means nothing is connected.
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
                    if (connectivityManager.getActiveNetworkInfo() == null) {
                        Toast.makeText(context.getApplicationContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                    } else {
                        // The dialog is dismissed only on this path, after both checks pass; both
                        // failure paths keep it open.
                        Toast.makeText(context.getApplicationContext(), "举报成功", Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    }
                }
        }
    }

    public ReportClickListener(TagFlowLayout flowLayout, Context context, Dialog dialog, int kind) {
        this.kind = kind;
        this.flowLayout = flowLayout;
        this.context = context;
        this.dialog = dialog;
    }

    public final com.zhy.view.flowlayout.TagFlowLayout flowLayout;
    public final Dialog dialog;
    public final android.content.Context context;
    public final int kind;
}
