/*
 * Handles the media reply on CourseDetailsActivity. A non-200 code shows the message as a toast.
 * Type 1 with status 1 opens an ExitConfirmDialog, with an optional background image, whose go and
 * exit views get dispatcher listeners holding this callback and the dialog. Any other type
 * finishes the activity. The static dismissAndBuy closes that dialog and then starts the purchase
 * by clicking tvBuy.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;

import app.click2.ClickHandler;
import app.dialog.ExitConfirmDialog;
import app.dispatch2.MultiViewClickListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.EventTracker;
import apimodel.MediaResponse;
import com.google.gson.Gson;

import org.json.JSONObject;

public final class CourseBuyCallback extends DialogCallback {
	public final CourseDetailsActivity activity;

	public static void dismissAndBuy(final CourseBuyCallback obj, final ExitConfirmDialog buyDialog) {
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject();
		} catch (Exception e1) {
			e1.printStackTrace();
        }

		// The dialog is dismissed first, and then tvBuy is clicked, so the purchase runs through
		// that button's own listener.
		buyDialog.dismiss();

		obj.activity.tvBuy.performClick();
	}

	public CourseBuyCallback(CourseDetailsActivity activity, Activity activity2) {
		super(activity2);

		this.activity = activity;
	}

	@Override
	public void onSuccess(HttpResult<String> webResponse) {
		final String s = webResponse.data;
		Gson gson = new Gson();
		final MediaResponse response = gson.fromJson(webResponse.data, MediaResponse.class);
		CourseDetailsActivity act = this.activity;
		if (response.getCode() != 200) {
			act.showToast(response.getMsg());

			return;
		}

		if (response.getData() != null) {
			final MediaResponse.MediaData data = response.getData();
			String src = data.getSrc();
			int type = data.getType();
			int status = data.getStatus();

			// Type 1 with any status other than 1 does nothing. Every other type closes the course
			// screen.
			if (type == 1) {
				if (status == 1) {
					try {
						new JSONObject();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					final ExitConfirmDialog buyDialog = new ExitConfirmDialog(activity);
					// Glide loads the background only when a source URL is present; otherwise the
					// dialog keeps its default image.
					if (!android.text.TextUtils.isEmpty(src)) {
						EventTracker.glideForContext(buyDialog.context).load(src).into(buyDialog.bgImageView);
					}
					// Both listeners get this callback and the dialog; the leading numbers are
					// passed through unchanged.
					MultiViewClickListener listener = new MultiViewClickListener(5, this, buyDialog);
					buyDialog.goView.setOnClickListener(listener);

					buyDialog.exitImageView.setOnClickListener(new ClickHandler(8, this, buyDialog));

					buyDialog.show();
				}
			} else {
				act.finish();
			}
		}
	}
}
