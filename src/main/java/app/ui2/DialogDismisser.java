/*
 * Closes a dialog from a delayed post. It dismisses only when the context is an Activity that is
 * neither finishing nor destroyed and the dialog is still showing; otherwise it does nothing.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.listeners.BaseActivity2;

public final class DialogDismisser implements Runnable {

    public final Context context;
    public final Dialog dialog;

    public DialogDismisser(BaseActivity2 activity, Dialog dialog) {
        this.context = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed() && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
