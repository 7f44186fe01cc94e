/*
 * Click handler for the offline course details screen. Action 0 opens a share panel with only the
 * WEIXIN and WEIXIN_CIRCLE targets; any other action calls handleBuyMode(1). Both paths pass the
 * fast-click guard first. An active group purchase shares the group link, titled with team size,
 * group price, current price and goods name. Otherwise the regular share URL is encoded and shared
 * with an invitation title and a description holding the purchase count.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.ui2.CommonUtils;

public final class OffLineShareListener implements View.OnClickListener {

    public final int action;
    public final OffLineCourseDetailsActivity activity;

    public OffLineShareListener(OffLineCourseDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View v) {
        int action = this.action;
        OffLineCourseDetailsActivity activity = this.activity;
        switch (action) {
            case 0:
                int i2 = OffLineCourseDetailsActivity.MODE_NONE;
                if (activity.tracker.isFastClick(null)) break;
                // Group sharing needs both the group-purchase flag and status 1; any other status
                // falls back to the normal share.
                if (activity.goodsBean.isGroupPurchase() && activity.goodsBean.getGroupPurchaseStatus() == 1) {
                    String shareUrl = activity.goodsBean.getGroupPurchaseShareUrl();
                    int groupPurchaseNum = activity.goodsBean.getGroupPurchaseNum();
                    // The prices become strings by concatenation and are formatted by
                    // formatNumberPlain only when the title is built.
                    String groupPrice = "" + activity.goodsBean.getGroupPurchasePrice();
                    String goodsName = activity.goodsBean.getGoodsName();
                    String currentPrice = "" + activity.goodsBean.getCurrentPrice();
                    // A null group link ends the click silently. A link not starting with "http"
                    // shows an error toast instead; "https" links pass that check.
                    if (shareUrl == null) break;

                    if (!shareUrl.startsWith("http")) {
                        Toast toast = Toast.makeText(activity, "网址错误", Toast.LENGTH_SHORT);
                        toast.show();
                        break;
                    }

                    UMImage thumb = new UMImage(activity, R.mipmap.dls_logo);
                    // The thumbnail is the app logo, compressed as PNG.
                    thumb.compressFormat = Bitmap.CompressFormat.PNG;
                    UMWeb web = new UMWeb(shareUrl);
                    // For 3 members, group price 99.0 and current price 199.0, the title holds 3,
                    // the formatted 99.0, the formatted 199.0 and then the goods name, in that
                    // order, inside the fixed text.
                    web.setTitle("【" +
                            groupPurchaseNum + "人团" +
                            CommonUtils.formatNumberPlain(groupPrice) + "元,原价" +
                            CommonUtils.formatNumberPlain(currentPrice) + "元】" +
                            goodsName);
                    web.setThumb(thumb);
                    web.setDescription("晨光学苑");
                    new ShareAction(activity).setDisplayList(new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE}).withMedia(web).open();
                } else {
                    // Characters in the allowed set stay as they are, so separators, query marks
                    // and existing percent escapes are kept, while spaces and other characters are
                    // escaped.
                    String shareUrl = Uri.encode(activity.goodsBean.getShareUrl(), "-![.:/,%?&=]");
                    // The title is a single space unless the goods name is non-null and non-empty.
                    String shareTitle = " ";
                    if (activity.goodsBean.getGoodsName() != null && !activity.goodsBean.getGoodsName().equals("")) {
                        shareTitle = "hello，我在晨光学苑听《" + activity.goodsBean.getGoodsName() + "》，快来加入我吧";
                    }
                    // payCount is concatenated directly; for example, 120 gives a description
                    // starting with the number 120.
                    String description = "已有" + activity.goodsBean.getPayCount()
                            + "人购买过该课程，快来晨光学苑APP，开启你的追梦之旅吧~";

                    UMImage thumb = new UMImage(activity, R.mipmap.dls_logo);
                    thumb.compressFormat = Bitmap.CompressFormat.PNG;
                    UMWeb web = new UMWeb(shareUrl);
                    web.setTitle(shareTitle);
                    web.setThumb(thumb);
                    web.setDescription(description);
                    new ShareAction(activity).setDisplayList(new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE}).withMedia(web).open();
                }
                break;
            default:
                i2 = OffLineCourseDetailsActivity.MODE_NONE;
                if (activity.tracker.isFastClick(null)) break;
                // Any action other than 0 reaches this branch.
                activity.handleBuyMode(1);
        }
    }
}
