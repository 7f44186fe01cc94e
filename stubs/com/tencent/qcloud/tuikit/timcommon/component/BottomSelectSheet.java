// Stand-in for the Tencent IM UI kit (kit core not served): bottom sheet of choices, shown as a list dialog.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import java.util.ArrayList;
import java.util.List;

public class BottomSelectSheet {
    public interface BottomSelectSheetOnClickListener {
        void onSheetClick(int index);
    }

    private final Context context;
    private final List<String> items = new ArrayList<>();
    private BottomSelectSheetOnClickListener listener;
    private AlertDialog dialog;

    public BottomSelectSheet(Context context) {
        this.context = context;
    }

    public void setSelectList(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    public void setOnClickListener(BottomSelectSheetOnClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onSheetClick(which);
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
