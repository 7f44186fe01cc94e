/*
 * The constructor wires the cancel view to a SwitchClickListener with code 8 and the confirm view
 * to an ActionClickListener with code 4, both holding this dialog, so what each button does is
 * decided in those listeners. confirmAction holds the caller's ConfirmAction. onCreate leaves the
 * dialog cancelable, so back press dismisses it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.callback2.SwitchClickListener;
import ui.listeners.ActionClickListener;

import com.ralnotro.student.R;

/**
 * 清空内容、不保存修改内容弹框
 */
public final class EditorConfirmDialog extends Dialog {

    public static final int DEFAULT_FLAG = 0;

    public TextView contentView;
    public TextView cancelView;
    public TextView confirmView;

    public EditorConfirmDialog(Context context) {
        super(context, R.style.myprotocoalDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);/*取消标题*/
        View view = inflater.inflate(R.layout.dialog_editor_clear_or_finish, null);
        contentView = view.findViewById(R.id.tv_content);
        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView = view.findViewById(R.id.tv_confirm);

        cancelView.setOnClickListener(new SwitchClickListener(this, 8));
        confirmView.setOnClickListener(new ActionClickListener(this, 4));

        setContentView(view);
    }

    /**
     * Nothing here assigns it, so it stays null until the code holding the dialog sets it; readers
     * must allow for null.
     */
    public ConfirmAction confirmAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    /**
     * Implemented by callers and held in confirmAction.
     */
    public interface ConfirmAction {
        /**
         * Takes no arguments, so any data the action needs must be held by the implementing
         * object.
         */
        void onConfirm();
    }
}
