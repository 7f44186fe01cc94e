/*
 * Dismisses a PermissionDialog when its close view is clicked; type 0 and every other value both
 * end in dismiss.
 */
package app.listeners;

// 事件监听器
public final class DialogCloseClickListener implements android.view.View.OnClickListener {
    public final app.dialog.PermissionDialog dialog;
    /**
     * Only 0 has its own case, and the type does not change the outcome.
     */
    public final int type;

    public DialogCloseClickListener(app.dialog.PermissionDialog dialog, int type) {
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
            default:
                value = com.ralnotro.student.Activity.InvitFriendsForMoneyActivity.DEFAULT_MODE;
                dialog.dismiss();
                break;
        }
    }
}
