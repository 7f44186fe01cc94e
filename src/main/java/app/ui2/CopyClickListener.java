/*
 * Copies text to the clipboard through ClipboardUtils, shows a long confirmation toast using the
 * application context, and then dismisses the dialog that owns the button.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class CopyClickListener implements View.OnClickListener {

    public final Context context;
    public final String text;
    public final Dialog dialog;

    public CopyClickListener(Dialog dialog, Context context, String text) {
        this.context = context;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClipboardUtils.copyText(context, text);
        Toast.makeText(context.getApplicationContext(), "已复制到剪切板", Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
