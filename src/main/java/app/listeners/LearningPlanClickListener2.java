/*
 * Handles two clicks on the learning plan detail screen. Case 0 starts the challenge match by
 * posting JSON to a URL ending in the activity's challengeId and passes the reply to
 * LearningPlanDetailsCallback. Any other caseId opens FeatureVodMoreActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.FeatureVodMoreActivity;
import com.ralnotro.student.Activity.LearningPlanDetailsActivity;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.util.HashMap;

import text.StringUtils2;
import text.EditTextUtils;

public final class LearningPlanClickListener2 implements View.OnClickListener {


    public  final  LearningPlanDetailsActivity activity;
    public  final int caseId;

    @Override
    public final void onClick(View view) {
      switch (caseId) {
        case 0:
          int INITIAL_VALUE1=LearningPlanDetailsActivity.INITIAL_VALUE;

          HashMap<String, Object> hashMap = new HashMap<>();
          // The challenge id appears twice, as challengeMatchId in the JSON body and at the end of
          // the URL path.
          hashMap.put("challengeMatchId", activity.challengeId);
          String URL = EditTextUtils.concat("https://api.learnhub.example/api/sesame/challengeMatch/start/", activity.challengeId);
          LoggedPostRequest request = new LoggedPostRequest(URL, StringUtils2.toJson(hashMap));

          ((PostRequest)request.tag(activity)).execute(new LearningPlanDetailsCallback(activity, activity));
          return;
        default:
          int INITIAL_VALUE =LearningPlanDetailsActivity.INITIAL_VALUE;

          activity.startActivity( new Intent(activity, FeatureVodMoreActivity.class));
          return;
      }
    }
    public LearningPlanClickListener2(LearningPlanDetailsActivity activity, int i) {
        caseId=i;
        this.activity=activity;
    }
}
