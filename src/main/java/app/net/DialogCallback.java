/*
 * Shows a loading dialog for the lifetime of an HTTP request and closes it on error or finish. It
 * also shows the error message as a toast while the activity is still alive. The constructor
 * builds the dialog and attaches a DismissListener and a CancelListener, which null out the shared
 * dialog field. The activity is held only through a WeakReference, and each callback re-checks
 * that it still exists and is not finishing or destroyed before touching UI. Once the dialog field
 * is null, onStart, dismissDialog and onFinish all skip it.
 */
package app.net;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.lzy.okgo.request.base.Request;

import java.lang.ref.WeakReference;

import app.dialog.LoadingDialog;
import app.net.response.HttpResult;
import callback.JsonCallback;

public abstract class DialogCallback extends JsonCallback {
    public WeakReference<Activity> activityRef;
    public LoadingDialog dialog;

    public DialogCallback(final Activity activity) {
        // With a null or finishing activity, both activityRef and dialog stay null, so every later
        // callback returns early and no dialog is ever shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        this.activityRef = new WeakReference<>(activity);

        try {
            // init progress dialog
            this.dialog = new LoadingDialog(activity);
            this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.dialog.setCanceledOnTouchOutside(false);
            // These listeners set this object's dialog field to null, so a back-press cancel or
            // any dismiss keeps the field from pointing at a closed dialog.
            this.dialog.setOnDismissListener(new DismissListener(this));
            this.dialog.setOnCancelListener(new CancelListener(this));
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(final HttpResult<String> response) {
        // The dialog is dismissed before the activity checks, so it closes even when the activity
        // is gone and no toast can be shown.
        this.dismissDialog();

        final Activity activity = this.activityRef == null ? null : this.activityRef.get();

        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }

        if (response == null) {
            return;
        }

        final String msg = response.getResponseMessage();
        // A null or empty message shows no toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        try {
            Toast.makeText(activity, response.getResponseMessage(), Toast.LENGTH_SHORT).show();
        } catch (final Exception e) {
        }
    }

    @Override
    public void onStart(final Request<String, ? extends Request> request) {
        final Activity activity = this.activityRef == null ? null : this.activityRef.get();

        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }

        // Null here means construction failed, the activity was unusable, or an earlier show or
        // dismiss already dropped the dialog.
        if (this.dialog == null) {
            return;
        }
        try {
            if (!this.dialog.isShowing()) {
                this.dialog.show();
            }
        } catch (final WindowManager.BadTokenException e) {
            e.printStackTrace();
            this.dialog = null;
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
            this.dialog = null;
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissDialog() {
        if (this.dialog == null) {
            return;
        }
        try {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared in finally so the field is null even when dismiss throws; the
            // DismissListener may also clear it, and clearing twice is harmless.
            this.dialog = null;
        }
    }

    @Override
    public void onFinish() {
        // Repeats the dismissal after onError; by then the field is already null, so the second
        // call returns at once.
        this.dismissDialog();
    }
}
