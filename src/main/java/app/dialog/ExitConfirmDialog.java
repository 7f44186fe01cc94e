/*
 * Untitled exit prompt tied to CourseDetailsActivity that inflates dialog_exit2 and exposes its
 * exit image, go text and background image as fields. The close icon dismisses the dialog through
 * DismissClickListener. onCreate turns off back-press cancelling, so closing is left to that icon
 * or to code that calls dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.R;

public final class ExitConfirmDialog extends Dialog {
	public final Context context;

    public ImageView exitImageView, bgImageView;
    public TextView goView;

	public ExitConfirmDialog(CourseDetailsActivity context) {
		super(context, R.style.myprotocoalDialogTheme);
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消标题
		View view = inflater.inflate(R.layout.dialog_exit2, null);
        exitImageView = view.findViewById(R.id.iv_exit);
        goView = view.findViewById(R.id.tv_go);
        bgImageView = view.findViewById(R.id.iv_bg);

        // DismissClickListener keeps this dialog and calls dismiss on it when the icon is tapped.
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(new DismissClickListener(this));

		setContentView(view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCancelable(false);
	}

}
