/*
 * Loads goods details for a queued order in MyJobQueueActivity and, if still wanted, opens the
 * purchase screen. Each callback carries the requestId it was created with and acts only while
 * that still equals the activity's requestId, so replies to superseded requests are dropped. A
 * successful reply is parsed into NewCourseDetailBean, combined with the order by
 * PurchaseQueueResolver into a purchase request, and turned into a buy Intent by BuyCourseIntents;
 * pendingReload records that the buy screen was started.
 */
package app.jobqueue;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ralnotro.student.Activity.jobposition.MyJobQueueActivity;
import com.ralnotro.student.modle.NewCourseDetailBean;

import app.jobs.OrderResponse;
import app.ui2.BuyCourseIntents;
import app.ui2.PurchaseQueueResolver;

import callback.JsonCallback;

import app.net.response.HttpResult;

public final class MyJobQueueGoodsCallback extends JsonCallback {
    public final MyJobQueueActivity activity;
    public final OrderResponse.Order purchaseInfo;
    /**
     * Compared in every callback with the activity's current requestId; any mismatch makes the
     * callback do nothing.
     */
    public final int requestId;

    @Override
    public final void onFinish() {
        MyJobQueueActivity myJobQueueActivity = this.activity;
        if (this.requestId == myJobQueueActivity.requestId) {
            myJobQueueActivity.applyPendingRefresh();
        }
    }

    @Override
    public final void onError(HttpResult<String> httpResult) {
        MyJobQueueActivity myJobQueueActivity = this.activity;
        // The error toast appears only for the current request while the activity is resumed and
        // alive; errors in the background pass silently.
        if (this.requestId == myJobQueueActivity.requestId && myJobQueueActivity.resumed && !myJobQueueActivity.isFinishing() && !myJobQueueActivity.isDestroyed()) {
            myJobQueueActivity.showToast("商品详情加载失败，请检查网络后重试");
        }
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        MyJobQueueActivity myJobQueueActivity = this.activity;
        if (this.requestId == myJobQueueActivity.requestId && myJobQueueActivity.resumed && !myJobQueueActivity.isFinishing() && !myJobQueueActivity.isDestroyed()) {
            NewCourseDetailBean newCourseDetailBean;
            try {
                newCourseDetailBean = new Gson().fromJson(httpResult.data, NewCourseDetailBean.class);
            } catch (JsonParseException unused) {
                myJobQueueActivity.showToast("商品详情解析失败，请重试");
                return;
            }
            // For a non-200 code the server msg is shown when non-empty, otherwise the default
            // text; a null parse result also gets the default.
            if (newCourseDetailBean == null || newCourseDetailBean.getCode() != 200) {
                String str;
                String str2 = "商品详情加载失败，请重试";
                if (newCourseDetailBean == null || TextUtils.isEmpty(newCourseDetailBean.getMsg())) {
                    str = str2;
                } else {
                    str = newCourseDetailBean.getMsg();
                }
                myJobQueueActivity.showToast(str);
                return;
            }
            PurchaseQueueResolver.PurchaseQueueRequest purchaseRequest;
            try {
                // createPurchaseRequest reports an order and detail it cannot combine with
                // IllegalArgumentException, and that exception's message becomes the toast.
                purchaseRequest = PurchaseQueueResolver.createPurchaseRequest(this.purchaseInfo, newCourseDetailBean.getData());
            } catch (IllegalArgumentException e) {
                myJobQueueActivity.showToast(e.getMessage());
                return;
            }
            myJobQueueActivity.applyPendingRefresh();
            NewCourseDetailBean.DataBean dataBean = purchaseRequest.dataBean;
            NewCourseDetailBean.DataBean.GoodsBean goods = dataBean.getGoods();
            // The boolean argument is true when the goods need user contact or shipping: isShip
            // true with isNeedUserContact false still gives true.
            Intent buildBuyIntent = BuyCourseIntents.buildBuyIntent(myJobQueueActivity, dataBean, dataBean.getCourse().getCourseId(), purchaseRequest.skuId, goods.getCurrentPrice(), goods.isNeedUserContact() || goods.isShip(), "我的排队");
            BuyCourseIntents.putGoodsExtras(buildBuyIntent, goods);
            buildBuyIntent.putExtra("mode", purchaseRequest.payType);
            buildBuyIntent.putExtra("totalfinalMoeny", purchaseRequest.isBatchPay);
            buildBuyIntent.putExtra("ascQQGroupJoinKeys", goods.getAndroidKey());
            buildBuyIntent.putExtra("purchaseJobSelection", purchaseRequest.jobSelection);
            // The SKU name is sent only for a positive skuId; 0 or a negative id sends null.
            buildBuyIntent.putExtra("tvMomey", purchaseRequest.skuId > 0 ? purchaseRequest.skuName : null);
            buildBuyIntent.putExtra("purchaseAlertFlag", goods.isAlertFlag());
            // Rechecked after the Intent is built; a true pendingReload means a buy screen was
            // already started, which blocks another launch.
            if (myJobQueueActivity.resumed && !myJobQueueActivity.isFinishing() && !myJobQueueActivity.isDestroyed() && !myJobQueueActivity.pendingReload) {
                try {
                    myJobQueueActivity.startActivity(buildBuyIntent);
                    // Set only after startActivity returns, so a start that throws leaves the flag
                    // false.
                    myJobQueueActivity.pendingReload = true;
                } catch (RuntimeException unused3) {
                    // A RuntimeException from startActivity, such as ActivityNotFoundException,
                    // becomes a toast instead of a crash.
                    myJobQueueActivity.pendingReload = false;
                    myJobQueueActivity.showToast("购买页暂时无法打开，请重试或联系客服");
                }
            }
        }
    }

    public MyJobQueueGoodsCallback(MyJobQueueActivity myJobQueueActivity, int i, OrderResponse.Order order) {
        this.activity = myJobQueueActivity;
        this.requestId = i;
        this.purchaseInfo = order;
    }
}
