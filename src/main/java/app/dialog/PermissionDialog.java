/*
 * Untitled permission-request dialog that inflates dialog_permission and uses the type code to
 * make one or two permission rows visible. The code holding the dialog attaches the button
 * handlers through setOkListener and setCancelListener, or through setConfirmAction and
 * setCancelAction, which forward to them. onCreate makes the dialog non-cancelable, so back press
 * does not close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotro.student.R;

/**
 * 申请打开权限弹框
 */
public final class PermissionDialog extends Dialog {
	
	public LinearLayout storeLayout;
	public LinearLayout cameraLayout;
	public LinearLayout phoneLayout;
	public LinearLayout recordLayout;
	public LinearLayout calendarLayout;
	public TextView okView, cancelView;

	public PermissionDialog(Context context, int type) {
		super(context, R.style.myprotocoalDialogTheme);
		LayoutInflater inflater = LayoutInflater.from(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);/*取消标题*/
		View view = inflater.inflate(R.layout.dialog_permission, null);
		cameraLayout = view.findViewById(R.id.ll_permission_camera);
		storeLayout = view.findViewById(R.id.ll_permission_store);
		phoneLayout = view.findViewById(R.id.ll_permission_phone);
		recordLayout = view.findViewById(R.id.ll_permission_record);
		calendarLayout = view.findViewById(R.id.ll_permission_calendar);

		cancelView = view.findViewById(R.id.tv_cancel);
		okView = view.findViewById(R.id.tv_ok);

		// Only the rows named in the matched case are made visible, and the other rows keep the
		// visibility given in the layout. A type outside 1 to 7 changes no rows; type 6, for
		// example, shows the storage and record rows.
		switch (type) {
			case 1:
				// 存储权限
				storeLayout.setVisibility(View.VISIBLE);
				break;
			case 2:
				// 相机权限
				cameraLayout.setVisibility(View.VISIBLE);
				break;
			case 3:
				// 电话权限
				phoneLayout.setVisibility(View.VISIBLE);
				break;
			case 4:
				// 存储权限、相机权限
				storeLayout.setVisibility(View.VISIBLE);
				cameraLayout.setVisibility(View.VISIBLE);
				break;
			case 5:
				// 麦克风权限
				recordLayout.setVisibility(View.VISIBLE);
				break;
			case 6:
				// 存储权限、麦克风权限
				storeLayout.setVisibility(View.VISIBLE);
				recordLayout.setVisibility(View.VISIBLE);
				break;
			case 7:
				// 日历权限
				calendarLayout.setVisibility(View.VISIBLE);
			// Case 7 continues into default, which only breaks, so nothing more happens.
			default:
				break;
		}
		setContentView(view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCancelable(false);
	}

	/**
	 * A View holds one OnClickListener, so this replaces any listener set before.
	 */
	public void setCancelListener(View.OnClickListener listener) {
		cancelView.setOnClickListener(listener);
	}

	public void setOkListener(View.OnClickListener listener) {
		okView.setOnClickListener(listener);
	}

	/**
	 * Alias for setOkListener; both set the same view's listener, so whichever call comes later
	 * wins.
	 */
	public void setConfirmAction(View.OnClickListener listener) {
		setOkListener(listener);
	}

	public void setCancelAction(View.OnClickListener listener) {
		setCancelListener(listener);
	}
}
