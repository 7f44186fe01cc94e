/*
 * Handles the coupon-course lookup response. It parses NewCouponCourseBean. When the code is 200
 * and data is present, it opens a course details page chosen by the course type and passes the
 * course id. Otherwise it shows the message from the body as a toast.
 */
package app.callback2;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Fragment.OnlineCouponFragment;
import com.ralnotro.student.modle.NewCouponCourseBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;

/**
 * 优惠券课程回调
 * <p>
 * 处理优惠券课程的网络回调，<br>
 * 根据课程类型跳转到不同的课程详情页面。
 * </p>
 */
public final class CouponCourseCallback extends DialogCallback {
    /** 在线优惠券Fragment引用 */
    public final OnlineCouponFragment couponFragment;

    /**
     * 构造函数
     *
     * @param couponFragment  在线优惠券Fragment，用于访问Fragment上下文和启动Activity
     * @param fragmentManager 传给进度对话框回调的宿主
     */
    public CouponCourseCallback(
            OnlineCouponFragment couponFragment,
            androidx.fragment.app.FragmentActivity fragmentManager
    ) {
        super(fragmentManager);
        this.couponFragment = couponFragment;
    }


    /**
     * 网络请求成功回调
     */
    @Override
    public void onSuccess(HttpResult<String> response) {
        final String data = response.data;
        NewCouponCourseBean courseBean = new Gson().fromJson(response.data, NewCouponCourseBean.class);

        // Both checks are needed, because a 200 body with null data would otherwise fail on
        // getCourseId.
        if (courseBean.getCode() == 200 && courseBean.getData() != null) {
            long courseId = courseBean.getData().getCourseId();
            // Only type 1 opens the online details page. For example, type 2, type 0 or any other
            // value opens the offline details page.
            if (courseBean.getData().getType() == 1) {
                Intent intent = new Intent(couponFragment.getActivity(), CourseDetailsActivity.class);
                // The id is put as a long, so the receiving activity must read it with
                // getLongExtra.
                intent.putExtra("courseId", courseId);
                couponFragment.startActivity(intent);
            } else {
                Intent intent = new Intent(couponFragment.getActivity(), OffLineCourseDetailsActivity.class);
                intent.putExtra("courseId", courseId);
                couponFragment.startActivity(intent);
            }
        } else {
            // This branch is also reached when the code is 200 but data is null; the body's msg is
            // shown either way.
            Toast.makeText(couponFragment.getActivity(), courseBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
