/*
 * Untitled exit prompt tied to BuyCourseActivity that inflates dialog_exit and exposes its close,
 * exit, go and background images as public fields. It attaches no listeners itself, so dismissing
 * it depends on handlers set by the code holding it. onCreate makes it non-cancelable, so back
 * press does not close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.R;

public final class ExitDialog extends Dialog {
	public final Context context;

    public ImageView closeView, exitView, goView, bgView;

    public ExitDialog(BuyCourseActivity context) {
		super(context, R.style.myprotocoalDialogTheme);
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);/*取消标题*/
        View view = inflater.inflate(R.layout.dialog_exit, null);
        // The close id is taken from com.baijiayun.daltarex.R, so it must match the id used in the
        // layout.
        closeView = view.findViewById(com.baijiayun.daltarex.R.id.iv_close);
        exitView = view.findViewById(R.id.iv_exit);
        goView = view.findViewById(R.id.iv_go);
        bgView = view.findViewById(R.id.iv_bg);

		setContentView(view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCancelable(false);
	}

}
