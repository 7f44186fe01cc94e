/*
 * Shows a cancellable, untitled job position confirmation dialog. The constructor inflates the
 * layout and wires the cancel and submit buttons. showJobInfo fills in the name, department and
 * code, and onStart sizes the window each time the dialog starts.
 */
package app.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.listeners.BaseActivity2;
import app.callback2.SwitchClickListener;
import ui.listeners.ActionClickListener;

import com.ralnotro.student.R;

public final class JobConfirmDialog extends Dialog {
    public static final int DEFAULT_MODE = 0;

    public Runnable confirmAction;

    public JobConfirmDialog(BaseActivity2 activity) {
        super(activity, R.style.myprotocoalDialogTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_job_position_confirm);
        setCancelable(true);
        // Cancel and submit pass this dialog to their listener classes with codes 13 and 6.
        findViewById(R.id.job_confirm_cancel)
            .setOnClickListener(new SwitchClickListener(
                this, 
                13));
        findViewById(R.id.job_confirm_submit)
            .setOnClickListener(new ActionClickListener(
                this, 
                6));
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        }
    }

    public void showJobInfo(String name, String department, String code) {
        ((TextView) findViewById(R.id.job_confirm_name)).setText(name);
        TextView departmentView = findViewById(R.id.job_confirm_department);
        departmentView.setText(department);
        // TextUtils.isEmpty covers both null and the empty string, so the department line is
        // hidden in either case.
        departmentView.setVisibility(TextUtils.isEmpty(department) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.job_confirm_code)).setText("职位代码：" + code);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            float density = getContext().getResources().getDisplayMetrics().density;
            // The width is the smaller of 320dp and the screen width minus 48dp. At density 3 on a
            // 1080 px screen, min(960, 936) gives 936 px; the height wraps the content.
            int maxWidth = Math.min((int) (320 * density),
                    getContext().getResources().getDisplayMetrics().widthPixels - (int) (48 * density));
            window.setLayout(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
