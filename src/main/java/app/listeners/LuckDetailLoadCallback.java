/*
 * Loads a luck-story detail. The response body first goes through the activity's
 * parseDetailResponse and is then parsed into a LuckStory, which is stored on the activity and
 * bound to its views. The story's sign type chooses between two sets of fixed texts for the title
 * bar, the content title and the similar-stories label, and also sets the compact layout. A parse
 * failure and a request error each end in their own fixed toast.
 */
package app.listeners;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.LuckDetailActivity;
import com.ralnotro.student.modle.luck.LuckStory;

import app.net.response.HttpResult;
import util.LogUtil2;
import callback.JsonCallback;

public final class LuckDetailLoadCallback extends JsonCallback {

    public final LuckDetailActivity activity;

    public LuckDetailLoadCallback(LuckDetailActivity luckDetailActivity) {
        this.activity = luckDetailActivity;
    }

    @Override // callback.JsonCallback
    public final void onSuccess(HttpResult<String> httpResult) {
        LuckDetailActivity activity = this.activity;
        try {
            LuckStory story = new Gson().fromJson(LuckDetailActivity.parseDetailResponse(activity, httpResult.body), LuckStory.class);
            // A null result, which Gson returns for empty input, leaves the screen unchanged and
            // shows no message.
            if (story != null) {
                activity.story = story;
                // Only the exact value teacher_sign selects the first set of texts. A null or any
                // other sign type selects the second set.
                boolean isTeacherSign = "teacher_sign".equals(story.getSignType());
                activity.titleBarText.setText(isTeacherSign ? "\u8d35\u4eba\u7b7e\u8be6\u60c5" : "\u4e0a\u5cb8\u7b7e\u8be6\u60c5");
                activity.contentTitleText.setText(isTeacherSign ? "\u5b66\u5458\u773c\u91cc\u7684\u8001\u5e08"
                        : "\u5b66\u5458\u7684\u4e0a\u5cb8\u6545\u4e8b");
                activity.similarStoriesText.setText(isTeacherSign ? "\u770b\u540c\u7c7b\u8d35\u4eba\u7b7e"
                        : "\u770b\u540c\u7c7b\u4e0a\u5cb8\u6545\u4e8b");
                LuckDetailActivity.setCompactLayout(activity, isTeacherSign);
                activity.tagText.setText(story.getTag());
                activity.titleText.setText(story.getTitle1());
                activity.subtitleText.setText(story.getTitle2());
                activity.rankTitleText.setText(story.getRankTitle());
                LuckDetailActivity.bindStory(activity, story);
            }
        } catch (Exception e) {
            e.getMessage();
            activity.showToast("\u8be6\u60c5\u6570\u636e\u89e3\u6790\u5931\u8d25");
        }
    }

    @Override // callback.JsonCallback
    public final void onError(HttpResult<String> httpResult) {
        LogUtil2.printError(httpResult.error);
        httpResult.getMessage();
        activity.showToast("\u8be6\u60c5\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }
}
