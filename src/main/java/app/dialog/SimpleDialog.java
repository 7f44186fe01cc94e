package app.dialog;

import android.app.Dialog;
import android.content.Context;

/** A plain dialog showing one layout (the picture selector's prompts); its buttons dismiss it. */
public class SimpleDialog extends Dialog {
    public SimpleDialog(Context context, int layoutRes) {
        super(context);
        setContentView(layoutRes);
    }
}
