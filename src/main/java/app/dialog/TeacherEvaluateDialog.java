/*
 * Shows a teacher-evaluation dialog for TeacherEvaluateTypeSelectActivity with a reselect button
 * and a close button, each given this dialog and an integer code for its listener. It uses its own
 * window animation and cannot be cancelled with back press, so it closes only when dismissed
 * explicitly.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback2.SwitchClickListener;
import ui.listeners.TaggedClickListener;

import com.ralnotro.student.Activity.TeacherEvaluateTypeSelectActivity;
import com.ralnotro.student.R;

public final class TeacherEvaluateDialog extends Dialog {
    public TextView reselectView;
    public ImageView closeView;
    public static final int DEFAULT_POSITION = 0;

    public TeacherEvaluateDialog(TeacherEvaluateTypeSelectActivity context) {
        super(context, R.style.myDialogTheme);

        LayoutInflater inflater = LayoutInflater.from(context);

        //设置没有title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(com.ralnotro.student.R.layout.dialog_teacher_evaluate, null);

        reselectView = view.findViewById(com.ralnotro.student.R.id.tv_reselect);
        closeView = view.findViewById(com.baijiayun.daltarex.R.id.iv_close);

        reselectView.setOnClickListener(new TaggedClickListener(this, 6));
        closeView.setOnClickListener(new SwitchClickListener(this, 12));

        setContentView(view);

        Window window = this.getWindow();
        // getWindow can return null, so the animation is applied only when a window exists.
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(false);
    }
}
