/*
 * Owns a non-cancellable loading dialog for one Activity and a main-looper Handler on which
 * PayCountdownController posts and removes its delayed tasks. It also exposes the view that the
 * controller enables and disables.
 */
package app.ui2;

public final class LoadingDialogHost implements PayCountdownController.PayCountdownHost {

    public final android.app.Activity activity;

    public final android.os.Handler handler;

    public final android.view.View anchorView;

    public app.dialog.LoadingDialog dialog;

    public LoadingDialogHost(android.app.Activity activity, android.widget.TextView anchorView) {
        this.anchorView = anchorView;
        this.activity = activity;
        handler = new android.os.Handler(android.os.Looper.getMainLooper());
    }

    public final void setLoading(boolean loading) {
        // Hiding works even after the Activity is gone; an IllegalArgumentException from dismiss
        // is swallowed and the reference is cleared.
        if (!loading) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (java.lang.IllegalArgumentException e) {
                    // 忽略
                }
                dialog = null;
            }
            return;
        }
        // At most one dialog is shown at a time, and none is created for a finishing or destroyed
        // Activity.
        if (dialog != null) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            dialog = new app.dialog.LoadingDialog(activity);
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        } catch (android.view.WindowManager.BadTokenException | java.lang.IllegalArgumentException e) {
            // Clearing the field after a failed show lets a later call try again.
            dialog = null;
        }
    }

    public final void cancelCallback(java.lang.Runnable callback) {
        handler.removeCallbacks(callback);
    }
}
