/*
 * Closes a PermissionDialog when its action view is clicked. The type given at construction picks
 * a switch case, and every case, including default, ends by dismissing the dialog.
 */
package app.listeners;

// 事件监听器
public final class DialogActionClickListener implements android.view.View.OnClickListener {
    public final app.dialog.PermissionDialog dialog;
    /**
     * Any int is accepted: 0 to 3 have their own cases, all other values fall to default, and the
     * visible result is the same dismiss.
     */
    public final int type;

    public DialogActionClickListener(app.dialog.PermissionDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        int value;
        switch (type) {
            case 0:
                value = com.ralnotro.student.Activity.AdWebViewActivity.NO_VALUE;
                dialog.dismiss();
                break;
            case 1:
                value = com.ralnotro.student.Activity.JoinWeChatActivity.DEFAULT_ONLINE;
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                value = com.ralnotro.student.Activity.PrepareMaterialDetailActivity.UNSET;
                dialog.dismiss();
                break;
            default:
                value = com.ralnotro.student.Activity.RecommendActivity.DEFAULT_ZERO;
                dialog.dismiss();
                break;
        }
    }
}
