/*
 * Handles a course detail response for the material dialog. On code 200, with data, course and
 * goods all present, it stores course and goods on the activity, shows the goods name as the title
 * and loads the goods banner into ivPic through Glide with rounded top corners. Any other code
 * shows the server message as a short toast.
 */
package com.ralnotro.student.Activity;

import app.net.response.HttpResult;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Myview.GlideRoundedCornersTransform;
import com.ralnotro.student.modle.NewCourseDetailBean;

import callback.JsonCallback;
import app.ui2.EventTracker;

public final class CourseMaterialCallback extends JsonCallback {
    public final GiveCourseMaterialDialogActivity activity;

    public CourseMaterialCallback(GiveCourseMaterialDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        NewCourseDetailBean newCourseDetailBean = new Gson().fromJson(httpResult.data, NewCourseDetailBean.class);
        int code = newCourseDetailBean.getCode();
        NewCourseDetailBean.DataBean.GoodsBean goodsBean;
        if (code == 200) {
            // If any of the three is null, the reply is dropped silently and the activity keeps
            // its earlier course and goods.
            if (!(newCourseDetailBean.getData() == null || newCourseDetailBean.getData().getCourse() == null || newCourseDetailBean.getData().getGoods() == null)) {
                newCourseDetailBean.getData();
                this.activity.course = newCourseDetailBean.getData().getCourse();
                goodsBean = newCourseDetailBean.getData().getGoods();
                this.activity.goods = goodsBean;
                this.activity.tvCourseTitle.setText(goodsBean.getGoodsName());
                String banner = this.activity.goods.getBanner();
                com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
                // TOP_LEFT_TOP_RIGHT rounds only the two upper corners. optionalTransform lets
                // Glide skip the transform, instead of failing, for a resource type that cannot
                // take it.
                requestOptions.optionalTransform(new GlideRoundedCornersTransform(GlideRoundedCornersTransform.CornerType.TOP_LEFT_TOP_RIGHT));
                EventTracker.glideForFragmentActivity(this.activity).load(banner).apply(requestOptions).into(this.activity.ivPic);
            }
        } else {
            Toast.makeText(this.activity.getApplicationContext(), newCourseDetailBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
