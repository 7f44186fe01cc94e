/*
 * HTTP callback for the playback activity that parses the body as a TeacherActionResponse with
 * Gson. For callbacks built with type 100, it stores a non-null action key in the activity's
 * actionKey; errors are only logged.
 */
package app.telrezo;

import com.google.gson.Gson;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import app.net.response.HttpResult;
import apimodel.TeacherActionResponse;
import callback.JsonCallback;
import util.LogUtil2;

public final class PlaybackDataCallback extends JsonCallback {
	public final BjPlayBackActivity activity;
	public final int type;

	public PlaybackDataCallback(BjPlayBackActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public final void onSuccess(HttpResult<String> result) {
		String data = result.data;
		TeacherActionResponse response = new Gson().fromJson(result.data, TeacherActionResponse.class);
		// Requires code 200, a data object and type 100; otherwise actionKey keeps its previous
		// value.
		if (response != null && response.getCode() == 200 && response.getData() != null && this.type == 100) {
			String actionKey = response.getData().getActionKey();
			if (actionKey != null) {
				this.activity.actionKey = actionKey;
			}
		}
	}

	@Override
	public final void onError(HttpResult<String> result) {
		LogUtil2.log(result.error);
		String data = result.data;
	}
}
