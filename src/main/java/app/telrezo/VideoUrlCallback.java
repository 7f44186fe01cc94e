/*
 * Parses a JSON reply into a TeacherActionResponse and, for request code 100 only, stores its
 * action key on the video activity.
 */
package app.telrezo;

import com.google.gson.Gson;
import com.ralnotro.student.BJVideo.VideoPlayActivity;

import apimodel.TeacherActionResponse;
import callback.JsonCallback;
import app.net.response.HttpResult;

public final class VideoUrlCallback extends JsonCallback {
    public final VideoPlayActivity activity;
    public final int requestCode;

    public VideoUrlCallback(VideoPlayActivity videoPlayActivity, int i) {
        this.activity = videoPlayActivity;
        this.requestCode = i;
    }

    @Override // http.JsonCallback
    public final void onSuccess(HttpResult<String> httpResult) {
        // Gson returns null when data is null, which the first check below covers.
        TeacherActionResponse teacherActionResponse = new Gson().fromJson(httpResult.data, TeacherActionResponse.class);
        // Only a reply with code 200 and non-null data is used; any other reply leaves the
        // activity unchanged.
        if (teacherActionResponse != null && teacherActionResponse.getCode() == 200 && teacherActionResponse.getData() != null) {
            int i = this.requestCode;
            VideoPlayActivity videoPlayActivity = this.activity;
            if (i == 100) {
                String actionKey = teacherActionResponse.getData().getActionKey();
                // A null key keeps the activity's existing value.
                if (actionKey != null) {
                    videoPlayActivity.actionKey = actionKey;
                }
            }
        }
    }
}
