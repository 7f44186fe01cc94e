/*
 * Shows a WeChat after-service QR dialog for a course coupon, using two chained requests. The
 * first reply is parsed into a coupon action. On code 200, its start and end times are formatted
 * into a range, and a GET asks for the after-service QR code for the current course. The nested
 * reply, parsed into JoinWxBean, supplies the image URL. The dialog is then filled with the
 * coupon's value, name, range and that URL.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.view.WindowManager;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.modle.JoinWxBean;
import com.ralnotro.student.netUrl.ImageRequests;

import apimodel.CouponActionResponse;
import app.click2.ClickHandler;
import app.dialog.CouponWechatDialog;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;
import app.ui2.DateFormatter;

public final class WechatServiceCallback extends DialogCallback {
    public final CourseDetailsActivity activity;

    @Override
    public final void onSuccess(final HttpResult<String> t) {
        final CourseDetailsActivity parent = activity;
        // A reply can arrive after the screen closes, so nothing is shown on a finishing or
        // destroyed activity. The same check is repeated in the nested reply and again just before
        // the dialog is shown.
        if (parent.isFinishing() || parent.isDestroyed()) return;
        if (t == null) {
            parent.showToast("信息加载失败，请稍后重试");
            return;
        }
        final CouponActionResponse response = CommonUtils.parseJsonToObject(CouponActionResponse.class, t.data);
        if (response == null) {
            parent.showToast("信息加载失败，请稍后重试");
            return;
        }
        if (response.getCode() == 200) {
            if (response.getData() != null){
                final CouponActionResponse.CouponAction couponAction = response.getData();
                // Computed before the second request and captured by the nested callback, so data
                // from both replies ends up in one dialog as "start-end".
                final String duration = DateFormatter.getInstance().format(couponAction.getStartTime()) + "-" + DateFormatter.getInstance().format(couponAction.getEndTime());
                HttpParams params = new HttpParams();
                // The course id is the only parameter. The request is tagged with the activity,
                // which OkGo uses to group requests for cancellation by tag.
                params.put("courseId",parent.courseId);
                ((GetRequest)ImageRequests.get("https://api.courses.example/api/chili/goods/wechatAfterService", params).tag(parent)).execute(new ConfirmCallback(parent){
                    @Override
                    public void onSuccess(HttpResult<String> t) {
                        if (parent.isFinishing() || parent.isDestroyed()) return;
                        if (t == null) {
                            parent.showToast("信息加载失败，请稍后重试");
                            return;
                        }
                        JoinWxBean joinWx = CommonUtils.parseJsonToObject(JoinWxBean.class, t.data);
                        if (joinWx == null) {
                            parent.showToast("信息加载失败，请稍后重试");
                            return;
                        }
                        // A non-200 or empty QR reply ends without a message, unlike the outer
                        // reply, which shows its server message.
                        if(joinWx.getCode() == 200){
                            if(joinWx.getData() !=null){
                                String imgUrl = joinWx.getData().getQrcodeUrl();

                                CouponWechatDialog dialog = new CouponWechatDialog(parent);
                                dialog.updateInfo(couponAction.getValue(), couponAction.getName(), duration, imgUrl);
                                // Here, this is the nested ConfirmCallback instance rather than
                                // WechatServiceCallback, and the handler also receives the dialog.
                                dialog.closeView.setOnClickListener(new ClickHandler(7,this,dialog));
                                if(parent.detailData != null){
                                    boolean hasVip = parent.goods.isVip();
                                    dialog.exclusiveImageView.setVisibility(hasVip ? View.VISIBLE : View.GONE);
                                }
                                if(parent.isFinishing() || parent.isDestroyed()) return;
                                // Showing can still fail once the window token is gone; both
                                // exceptions are swallowed, so the reply ends without a dialog.
                                try {
                                    dialog.show();
                                } catch (WindowManager.BadTokenException e) {
                                } catch (IllegalArgumentException e) {
                                }
                            }
                        }
                    }
                });
            }
        } else {
            parent.showToast(response.getMsg());
        }
    }

    public WechatServiceCallback(final CourseDetailsActivity activity, CourseDetailsActivity activity1) {
        super(activity1);
        this.activity = activity;
    }

    /** Reply of the after-service QR request; keeps the outer callback for the dialog's close button. */
    public abstract class ConfirmCallback extends DialogCallback {
        public final WechatServiceCallback outer = WechatServiceCallback.this;

        public ConfirmCallback(android.app.Activity context) {
            super(context);
        }
    }
}
