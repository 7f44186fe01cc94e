/*
 * Routes a tap on the ad/coupon screen's banner to a destination chosen by actionType. The
 * activity's adBean supplies the web, share and deep-link fields, and targetId is the id extra for
 * the course, goods, activity and article screens. Most branches start one screen and then finish
 * the ad screen. Type 8 leaves it open. Type 7 instead sends a GET whose
 * AdAndCouponResponseCallback decides where to go.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.AdAndCouponActivity;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.ArticleDetailsActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.InvitFriendsForMoneyActivity;
import com.ralnotro.student.Activity.NoviceGiftActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.PrepareMaterialActivity;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.modle.SplashBean;
import com.ralnotro.student.netUrl.ImageRequests;
import app.ui2.DeepLinkUtils;
import app.ui2.WxMiniProgramLauncher;

import java.util.List;

import org.json.JSONObject;

public final class BannerClickListener implements View.OnClickListener {
    public final AdAndCouponActivity activity;
    /**
     * Selects the branch in onClick; values with no branch of their own go to DeepLinkUtils.
     */
    public final int actionType;
    /**
     * May be null; only types 2 and 3 read it, and both handle null.
     */
    public final SplashBean.DataBean.ActionParam actionParam;
    /**
     * Reused as course id, goods group id, goods id, activity id or article id depending on
     * actionType.
     */
    public final long targetId;

    @Override
    public final void onClick(View view) {
        int flag = AdAndCouponActivity.DEFAULT_FLAG;
        AdAndCouponActivity adAndCouponActivity = this.activity;
        String bannerId = "" + adAndCouponActivity.adBean.getId();
        // The payload is built but not passed on.
        try {
            new JSONObject().put("bannerID", bannerId);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        int type = this.actionType;
        boolean bl = true;
        if (type == 0) {
            Intent intent = new Intent(adAndCouponActivity, AdWebViewActivity.class);
            intent.putExtra("url", adAndCouponActivity.adBean.getLinkUrl());
            intent.putExtra("type", "1");
            intent.putExtra("title", adAndCouponActivity.adBean.getTitle());
            String shareLinkUrl = adAndCouponActivity.adBean.getShareLinkUrl();
            // showFlag is 0 when a share link is present and 1 when it is null or empty. For
            // example, "" gives 1.
            intent.putExtra("showFlag", shareLinkUrl != null && !shareLinkUrl.equals("") ? 0 : 1);
            // isShare is true only when the share flag equals exactly 1.
            intent.putExtra("isShare", adAndCouponActivity.adBean.getShareFlag() == 1 ? bl : false);
            intent.putExtra("showImageUrl", adAndCouponActivity.adBean.getShareImageUrl());
            intent.putExtra("showLinkUrl", adAndCouponActivity.adBean.getShareLinkUrl());
            intent.putExtra("subTitle", adAndCouponActivity.adBean.getSubTitle());
            List<String> shareChannels = adAndCouponActivity.adBean.getShareChannels();
            // When the channel list is null, neither wxShare nor qqShare is added.
            if (shareChannels != null) {
                intent.putExtra("wxShare", shareChannels.contains("WX"));
                intent.putExtra("qqShare", shareChannels.contains("QQ"));
            }
            adAndCouponActivity.startActivity(intent);
            adAndCouponActivity.finish();
        } else {
            SplashBean.DataBean.ActionParam actionParam = this.actionParam;
            long l = this.targetId;
            // Type 2 opens NoviceGiftActivity only when actionParam has type 2. It finishes the ad
            // screen in every case, including a null actionParam.
            if (type == 2) {
                if (actionParam != null) {
                    int paramType = actionParam.getType();
                    if (paramType != 1 && paramType == 2) {
                        Intent intent = new Intent(adAndCouponActivity, NoviceGiftActivity.class);
                        intent.putExtra("activityId", l);
                        adAndCouponActivity.startActivity(intent);
                    }
                }
                adAndCouponActivity.finish();
            } else if (type == 3) {
                Intent intent2;
                // A type 3 banner without actionParam opens offline details. Online 1 opens online
                // details; any other value opens offline details.
                if (actionParam != null && actionParam.getOnline() == 1) {
                    intent2 = new Intent(adAndCouponActivity, CourseDetailsActivity.class);
                } else {
                    intent2 = new Intent(adAndCouponActivity, OffLineCourseDetailsActivity.class);
                }
                intent2.putExtra("courseId", l);
                // The type extra here is the int 3, while type 0 sends the String "1".
                intent2.putExtra("type", 3);
                // Types 3, 4 and 5 all send this same fixed purchase_source label.
                intent2.putExtra("purchase_source", "\u5e7f\u544a\u4f4d");
                adAndCouponActivity.startActivity(intent2);
                adAndCouponActivity.finish();
            } else if (type == 4) {
                Intent intent4 = new Intent(adAndCouponActivity, SubCourseActivity.class);
                intent4.putExtra("goodsGroupId", l);
                intent4.putExtra("purchase_source", "\u5e7f\u544a\u4f4d");
                adAndCouponActivity.startActivity(intent4);
                adAndCouponActivity.finish();
            } else if (type == 5) {
                Intent intent = new Intent(adAndCouponActivity, GuiGeChangeActivity.class);
                intent.putExtra("guigeGoodsId", l);
                intent.putExtra("purchase_source", "\u5e7f\u544a\u4f4d");
                adAndCouponActivity.startActivity(intent);
                adAndCouponActivity.finish();
            } else if (type == 7) {
                // The request path ends with targetId; for example, 42 gives a path ending in /42.
                // The request is tagged with the activity, so OkGo can cancel it by that tag. The
                // ad screen is not finished here; the callback finishes it on success.
                HttpParams params = new HttpParams();
                ((GetRequest) ImageRequests.get("https://api.courses.example/api/chili/goods/give/" + l, params).tag(adAndCouponActivity)).execute(new AdAndCouponResponseCallback(adAndCouponActivity, adAndCouponActivity));
            } else if (type == 8) {
                // Type 8 is the only navigating branch that keeps the ad screen open underneath.
                adAndCouponActivity.startActivity(new Intent(adAndCouponActivity, PrepareMaterialActivity.class));
            } else if (type == 9) {
                Intent intent = new Intent(adAndCouponActivity, ArticleDetailsActivity.class);
                intent.putExtra("articleId", l);
                intent.putExtra("fromType", 1);
                adAndCouponActivity.startActivity(intent);
                adAndCouponActivity.finish();
            } else if (type == 11) {
                // Passes the banner's linkUrl as the launch path argument.
                WxMiniProgramLauncher.launchMiniProgram(adAndCouponActivity, "YOUR_MINI_PROGRAM_ID", adAndCouponActivity.adBean.getLinkUrl());
                adAndCouponActivity.finish();
            } else if (type == 12) {
                adAndCouponActivity.startActivity(new Intent(adAndCouponActivity, InvitFriendsForMoneyActivity.class));
                adAndCouponActivity.finish();
            } else {
                // Every other type ends here, including 1, 6, 10 and any value above 12 or below
                // 0.
                DeepLinkUtils.startActionActivity(adAndCouponActivity, adAndCouponActivity.adBean, 1);
                adAndCouponActivity.finish();
            }
        }
    }

    /**
     * Arguments are stored as-is; n becomes actionType and l becomes targetId.
     */
    public BannerClickListener(AdAndCouponActivity adAndCouponActivity, int n, SplashBean.DataBean.ActionParam actionParam, long l) {
        this.activity = adAndCouponActivity;
        this.actionType = n;
        this.actionParam = actionParam;
        this.targetId = l;
    }
}
