/*
 * Shows a prompt from dialog_modify_exam_type with a title, body text, cancel and modify buttons,
 * and a close icon. Cancel and close get listeners built from this dialog and integer codes 5 and
 * 10. modifyView is left public for the caller to wire. onCreate keeps the dialog cancelable, so
 * back also closes it.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralnotro.student.R;
import app.callback2.SwitchClickListener;
import ui.listeners.TaggedClickListener;

public final class ModifyExamTypeDialog extends Dialog {

    public static final int DEFAULT_MODE = 0;

    public TextView titleView;


    public TextView contentView;

    public TextView cancelView;

    public TextView modifyView;

    public ImageView closeView;


    public ModifyExamTypeDialog(FragmentActivity context) {

        super(context, R.style.myDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The local contentView is the inflated root and shadows the field of the same name. The
        // field holds only the body TextView, so write this.contentView when the text view is
        // meant.
        View contentView = inflater.inflate(R.layout.dialog_modify_exam_type, null);

        this.titleView = contentView.findViewById(R.id.tv_exam_title);
        this.contentView = contentView.findViewById(R.id.tv_exam_content);
        TextView vCancel = contentView.findViewById(R.id.tv_cancel);
        TextView vModify = contentView.findViewById(R.id.tv_modify);
        this.cancelView = vCancel;
        this.modifyView = vModify;
        this.closeView = contentView.findViewById(com.baijiayun.livecore.R.id.iv_close);

        vCancel.setOnClickListener(new TaggedClickListener(this, 5));
        this.closeView.setOnClickListener(new SwitchClickListener(this, 10));

        setContentView(contentView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }
}
