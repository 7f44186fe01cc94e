package app.callback;

import android.content.DialogInterface;

/** The two buttons of a confirm dialog (AppUtils.showConfirmDialog). */
public interface DialogCallback {
    void onConfirm(DialogInterface dialog);

    void onCancel(DialogInterface dialog);
}
