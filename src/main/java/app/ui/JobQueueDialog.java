/*
 * Dialog that takes a contact phone number and posts it together with the current job posting's
 * ids. The constructor wires the input, clear, cancel and submit views to listener objects. submit
 * checks the number, reads the activity and posting from the listener, builds a JSON body and
 * starts the request. setSubmitting(true) then locks every control until it is called again with
 * false. While submitting is true, submit returns at once.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import app.callbacks.CallbackHub;
import app.jobqueue.JobPositionQueueCallback;
import app.jobs.JobResponse;
import app.listeners.DispatchClickListener;
import app.listeners.EditorActionListener;
import text.EditTextUtils;
import app.ui2.CommonUtils;

import com.google.gson.JsonObject;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.jobposition.JobPositionActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import ui.listeners.TaggedClickListener;

public final class JobQueueDialog extends Dialog {
	public static final int defaultMode = 0;
	
	public final EditText phoneInput;
	public final View phoneClear;
	/**
	 * Marker interface with no methods; submit casts whatever is stored in listener to
	 * CallbackHub, so only a CallbackHub works here.
	 */
	public interface SubmitListener {
	}

	public SubmitListener listener;
	public boolean submitting;
	public JobQueueDialog(JobPositionActivity activity) {
		super(activity, R.style.myprotocoalDialogTheme);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_job_position_queue);
		setCancelable(true);
		// The back key still cancels the dialog, but a tap outside the window does not.
		setCanceledOnTouchOutside(false);
		phoneInput = (EditText) findViewById(R.id.job_queue_phone);
		phoneClear = findViewById(R.id.job_queue_phone_clear);
		phoneInput.addTextChangedListener(new ClearButtonWatcher(this));
		phoneClear.setOnClickListener(new ActionClickListener(this, 0));
		final View cancel = findViewById(R.id.job_queue_cancel);
		cancel.setOnClickListener(new DispatchClickListener(this, 25));
		final View submit = findViewById(R.id.job_queue_submit);
		submit.setOnClickListener(new TaggedClickListener(this, 8));
		phoneInput.setOnEditorActionListener(new EditorActionListener(this, 5));
		final Window window = getWindow();
		if (window != null) {
			window.setWindowAnimations(R.style.dialogWindowAnim);
			// 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN and 16 is SOFT_INPUT_ADJUST_RESIZE, so the
			// keyboard is not opened on show and the window resizes when it appears.
			window.setSoftInputMode(3 | 16);
		}
	}

	@Override
	public final void onStart() {
		super.onStart();
		final Window w = getWindow();
		if (w != null) {
			final float d = getContext().getResources().getDisplayMetrics().density;
			final int ideal = (int) (320 * d);
			final int screenW = getContext().getResources().getDisplayMetrics().widthPixels - (int) (48 * d);
			// Width is the smaller of 320dp and the screen width minus 48dp; height wraps content
			// (-2). Example: density 3 and a 1080px screen give min(960, 936) = 936px.
			w.setLayout(Math.min(ideal, screenW), -2);
		}
	}

	public final void submit() {
		// Second taps while a request is running are ignored.
		if (submitting) {
			return;
		}
		final EditText phoneInput = this.phoneInput;
		String phone = EditTextUtils.getText(phoneInput);
		if (phone.isEmpty()) {
			phoneInput.setError("请输入联系手机号");
			phoneInput.requestFocus();
			return;
		}
		if (!CommonUtils.isPhoneNumber(phone)) {
			phoneInput.setError("请输入正确的11位手机号");
			phoneInput.requestFocus();
			return;
		}
		phoneInput.setError(null);
		final JobQueueDialog.SubmitListener listener = this.listener;
		if (listener == null) {
			return;
		}
		// Precondition: the listener's owner is a JobPositionActivity and its payload a
		// JobPosting, or these casts throw.
		CallbackHub callbackHub = (CallbackHub) listener;
		final JobPositionActivity activity = (JobPositionActivity) callbackHub.owner;
		final JobResponse.JobPosting job = (JobResponse.JobPosting) callbackHub.payload;
		// initialLoadDone is set to true just before the request below, so a repeated submit
		// returns here without posting again.
		if (activity.initialLoadDone) {
			return;
		}
		if (activity.tracker.isBlocked(null)) {
			return;
		}
		// Both ids must be positive; zero or negative ids show a toast instead of sending.
		if ((activity.goodsId <= 0L) || (job.id <= 0L)) {
			activity.showToast("职位信息无效，请刷新后重试");
			return;
		}
		// The earlier check ran on untrimmed text, so the trimmed value that is actually sent is
		// checked again.
		final String phoneNumber = phone.trim();
		if (!CommonUtils.isPhoneNumber(phoneNumber)) {
			activity.showToast("请输入正确的联系手机号");
			return;
		}
		JsonObject body = new JsonObject();
		body.addProperty("goodsId", activity.goodsId);
		// goodsSkuId is added only when positive, so the body has three or four properties.
		if (activity.goodsSkuId > 0L) {
			body.addProperty("goodsSkuId", activity.goodsSkuId);
		}
		body.addProperty("id", job.id);
		body.addProperty("phone", phoneNumber);
		// The flag is set before the request starts, closing the window for a duplicate submit.
		activity.initialLoadDone = true;
		final JobQueueDialog queueDialog = activity.progressDialog3;
		if (queueDialog != null) {
			queueDialog.setSubmitting(true);
		}
		activity.showProgressDialog();
		// retryCount(0) sends the request once; the tag groups it under the activity's listTag.
		final PostRequest request = (PostRequest) new LoggedPostRequest("https://api.campus-app.example/api/chili/userJobInfo/signUp",
				body.toString()).tag(activity.listTag).retryCount(0);
		request.execute(new JobPositionQueueCallback(activity));
	}

	public final void setSubmitting(boolean b) {
		submitting = b;
		final EditText phoneInput = this.phoneInput;
		phoneInput.setEnabled(!b);
		final View phoneClear = this.phoneClear;
		phoneClear.setEnabled(!b);
		findViewById(R.id.job_queue_cancel).setEnabled(!b);
		TextView submit = (TextView) findViewById(R.id.job_queue_submit);
		submit.setEnabled(!b);
		String text = b ? "提交中..." : "确认排队";
		submit.setText(text);
		// Cancel by back key is blocked while true; false restores cancelable, as set in the
		// constructor.
		setCancelable(!b);
	}
}
