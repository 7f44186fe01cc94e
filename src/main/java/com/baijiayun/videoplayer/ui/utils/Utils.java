package com.baijiayun.videoplayer.ui.utils;

public class Utils {
    public static boolean f(android.content.DialogInterface p0, int p1, android.view.KeyEvent p2) { return false; }
    public static Object b(android.widget.TextView p0, java.util.HashSet p1) { return null; }
    public static Object c(android.app.Dialog p0, android.content.Context p1, java.lang.String p2, android.view.View p3) { return null; }
    public static Object e(android.app.Dialog p0, android.content.Context p1, java.lang.String p2, android.view.View p3) { return null; }

    /**
     * The report dialog's submit click (as the app's own report dialog, app.listener4
     * ReportClickListener): at least one reason must be selected and a network present; then the
     * report is acknowledged and the dialog closes. Otherwise a toast explains and it stays open.
     */
    public static void onReportSubmitClick(com.zhy.view.flowlayout.TagFlowLayout flowLayout, android.content.Context context,
                         android.app.Dialog dialog, android.view.View v) {
        android.content.Context app = context.getApplicationContext();
        if (flowLayout.getSelectedList().isEmpty()) {
            android.widget.Toast.makeText(app, "请选择举报理由", android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        android.net.ConnectivityManager connectivity =
                (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        if (connectivity.getActiveNetworkInfo() == null) {
            android.widget.Toast.makeText(app, "请检查网络", android.widget.Toast.LENGTH_SHORT).show();
        } else {
            android.widget.Toast.makeText(app, "举报成功", android.widget.Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }
}
