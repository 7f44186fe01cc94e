// Stand-in for the Tencent IM UI kit (kit core not served): popup text input card, shown as a dialog with one text field.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

public class PopupInputCard {
    public interface OnClickListener {
        void onClick(String result);
    }

    private final Activity activity;
    private String title;
    private String content;
    private OnClickListener listener;
    private AlertDialog dialog;

    public PopupInputCard(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOnPositive(OnClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final EditText input = new EditText(activity);
        input.setText(content);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onClick(input.getText().toString());
                        }
                    }
                })
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
