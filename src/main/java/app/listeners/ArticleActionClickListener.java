/*
 * Handles the two action buttons of the article details screen, chosen by the mode given to the
 * constructor: mode 0 adds or removes the article as a favorite on the server, and any other mode
 * opens a share panel. Both branches first ask the activity's tracker whether the tap came too
 * fast, and drop it if so. The favorite branch uses articleInfo.getFavorited() to choose between a
 * GET that adds and a DELETE that removes. Both requests are tagged with the activity and answered
 * by callbacks that receive it. The share branch builds web media only when every share field is
 * present.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.ArticleCollectCallback;
import com.ralnotro.student.Activity.ArticleDetailsActivity;
import com.ralnotro.student.Activity.ArticleUncollectCallback;
import com.ralnotro.student.logging.network.LoggedDeleteRequest;
import com.ralnotro.student.netUrl.ImageRequests;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import apimodel.ArticleDetailResponse;

import org.json.JSONObject;

public final class ArticleActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the favorite toggle; every other value selects sharing.
     */
    public final int mode;
    public final ArticleDetailsActivity activity;

    public ArticleActionClickListener(ArticleDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArticleDetailsActivity activity = this.activity;
        switch (mode) {
            case 0:
                int favoriteDefault = ArticleDetailsActivity.DEFAULT_VALUE;
                // isFastClick is called with null; a true result ends the tap before any request
                // is built, so quick repeated taps send nothing extra.
                if (activity.tracker.isFastClick(null)) {
                    return;
                }
                // The stored favorited flag picks the direction: false sends the add request and
                // true sends the delete, both carrying the same articleId parameter. The flag
                // itself is not changed here; each callback is handed the activity.
                if (!activity.articleInfo.getFavorited()) {
                    HttpParams params = new HttpParams();
                    params.put("articleId", activity.articleId, new boolean[0]);
                    ((GetRequest) ImageRequests.get("https://api.course-platform.example/api/beet/articles/favorite", params).tag(activity)).execute(new ArticleCollectCallback(activity, activity));
                    return;
                } else {
                    HttpParams params2 = new HttpParams();
                    params2.put("articleId", activity.articleId, new boolean[0]);
                    ((DeleteRequest) new LoggedDeleteRequest("https://api.course-platform.example/api/beet/articles/favorite").params(params2).tag(activity)).execute(new ArticleUncollectCallback(activity, activity));
                    return;
                }
            default:
                int shareDefault = ArticleDetailsActivity.DEFAULT_VALUE;
                if (activity.tracker.isFastClick(null)) {
                    return;
                }
                // Needs a non-null share object and non-empty first title, second title, image and
                // url. If any check fails, control falls through to the toast at the end and no
                // panel opens.
                if (activity.articleInfo.getShare() != null && !TextUtils.isEmpty(activity.articleInfo.getShare().getFirstTitle()) && !TextUtils.isEmpty(activity.articleInfo.getShare().getSecondTitle()) && !TextUtils.isEmpty(activity.articleInfo.getShare().getImage()) && !TextUtils.isEmpty(activity.articleInfo.getShare().getUrl())) {
                    SHARE_MEDIA[] shareMedias = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};
                    ArticleDetailResponse.ArticleDetail.ShareInfo share = activity.articleInfo.getShare();
                    // The image URL becomes the thumbnail, the first title becomes the web title,
                    // and the second title becomes its description.
                    UMImage image = new UMImage(activity, share.getImage());
                    UMWeb web = new UMWeb(share.getUrl());
                    web.setTitle(share.getFirstTitle());
                    web.setThumb(image);
                    web.setDescription(share.getSecondTitle());
                    // The panel offers only the WEIXIN and WEIXIN_CIRCLE targets listed above, and
                    // the activity's inner ShareListener receives the share result.
                    new ShareAction(activity).setDisplayList(shareMedias).setCallback(activity.new ShareListener()).withMedia(web).open();
                    String enrollStatus = activity.articleInfo.getEnrollStatus();
                    String examType = activity.articleInfo.getExamType();
                    String contentId = "" + activity.articleInfo.getId();
                    try {
                        JSONObject properties = new JSONObject();
                        properties.put("ksbd_contentEnrollStatus", enrollStatus);
                        properties.put("ksbd_contentType", examType);
                        properties.put("ksbd_contentID", contentId);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // Reached only when the share data check fails, because the favorite branch always
                // returns earlier.
                activity.showToast("share对象或者字段为null");
                return;
        }
    }
}
