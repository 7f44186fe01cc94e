/*
 * HTTP callback that parses the response body as a TeacherActionResponse with Gson. For callbacks
 * built with type 100, it stores the returned action key in the live activity's teacherActionUrl.
 */
package app.telrezo;

import com.google.gson.Gson;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import app.net.response.HttpResult;
import apimodel.TeacherActionResponse;
import callback.JsonCallback;

public final class LiveDataCallback extends JsonCallback {
	public final BJNewLivingActivity activity;
	public final int type;

	public LiveDataCallback(BJNewLivingActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public final void onSuccess(HttpResult<String> result) {
		TeacherActionResponse response = new Gson().fromJson(result.data, TeacherActionResponse.class);
		// Any other code, a missing data object or another type leaves teacherActionUrl untouched,
		// as does a null key below.
		if (response != null && response.getCode() == 200 && response.getData() != null && this.type == 100) {
			String actionUrl = response.getData().getActionKey();
			if (actionUrl != null) {
				this.activity.teacherActionUrl = actionUrl;
			}
		}
	}
}
