/*
 * Loads splash data for ChoiceOfSubjectsActivity2 and stores the first entry's image url under
 * "courseTagImageUrl". It then continues to goToSelectionOrExit in every case, whether the request
 * fails, the body parses badly or the call succeeds.
 */
package app.listeners;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.PrefsStore;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;
import com.ralnotro.student.modle.SplashBean;

public final class SplashImageCallback extends DialogCallback {
    public final ChoiceOfSubjectsActivity2 activity;

    @Override
    public void onError(HttpResult<String> response) {
        // The parent's error handling runs before the navigation step.
        super.onError(response);
        ChoiceOfSubjectsActivity2.goToSelectionOrExit(activity);
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        String responseString = response.data;
        Gson gson = new Gson();
        SplashBean splashBean;
        // Malformed JSON is caught and treated like a missing reply, so navigation still happens.
        try {
            splashBean = gson.fromJson(responseString, SplashBean.class);
        } catch (JsonSyntaxException e) {
            splashBean = null;
        }
        // Only the first entry is read, so with two entries the second image is ignored. A null
        // first entry stores nothing.
        if (splashBean != null && splashBean.getCode() == 200
                && splashBean.getData() != null && !splashBean.getData().isEmpty()) {
            SplashBean.DataBean entity = splashBean.getData().get(0);
            if (entity != null) {
                String imageUrl = entity.getImageUrl();
                PrefsStore.getInstance().putString("courseTagImageUrl", imageUrl);
            }
        }
        ChoiceOfSubjectsActivity2.goToSelectionOrExit(activity);
    }

    public SplashImageCallback(ChoiceOfSubjectsActivity2 activity, ChoiceOfSubjectsActivity2 activity2) {
        super(activity2);
        this.activity = activity;
    }
}
