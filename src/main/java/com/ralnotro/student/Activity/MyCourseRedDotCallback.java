/*
 * Reads the red-dot flags for MyCourseActivity using the activity's own Gson. courseRed shows or
 * hides ivRed and serviceRed shows or hides ivServiceRed. Nothing happens once the activity is
 * finishing or destroyed, when the JSON cannot be parsed, or when the reply is not 200 or has no
 * data.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.modle.MyCourseRed;

public final class MyCourseRedDotCallback extends DialogCallback {
	public final MyCourseActivity activity;

	public MyCourseRedDotCallback(MyCourseActivity activity, Activity activity2) {
		super(activity2);

		this.activity = activity;
	}

	@Override
	public void onSuccess(HttpResult<String> bean) {
		MyCourseActivity act = activity;
		// The reply can arrive after the screen has closed, so views are only touched while the
		// activity is alive.
		if (!act.isFinishing() && !act.isDestroyed()) {
			String responseData = bean.data;
			MyCourseRed myCourseRed;
			try {
				myCourseRed = act.gson.fromJson(responseData, MyCourseRed.class);
			} catch (com.google.gson.JsonSyntaxException e) {
				String msg = e.getMessage();

				return;
			}
			// When this check fails, both indicators keep whatever visibility they already had.
			if (myCourseRed != null && myCourseRed.getCode() == 200 &&
					myCourseRed.getData() != null) {
				final MyCourseRed.RedData redData = myCourseRed.getData();
				boolean courseRed = redData.isCourseRed();
				act.ivRed.setVisibility(courseRed ? View.VISIBLE : View.GONE);
				boolean serviceRed = redData.isServiceRed();
				act.ivServiceRed.setVisibility(serviceRed ? View.VISIBLE : View.GONE);
			}
		}
	}
}
