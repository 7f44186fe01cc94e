/*
 * Binds six view fields of MyHiddenCourseActivity to views in a given root by id, for
 * ButterKnife.bind in that activity. It attaches no click listeners, so unbind only clears the
 * activity's fields and its own target reference, and it may run once.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

public class MyHiddenCourseActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the bindings were already released.
     */
    public MyHiddenCourseActivity target;

    public MyHiddenCourseActivity_ViewBinding(MyHiddenCourseActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout, and castView throws if the view
        // is not of the expected class.
        target.mIvBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack'"), R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'mTvTitle'"), R.id.tv_titile, "field 'mTvTitle'", TextView.class);
        target.mSmartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.srl_hidden_course, "field 'mSmartRefreshLayout'"), R.id.srl_hidden_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRvHiddenCourse = Utils.castView(Utils.findRequiredView(source, R.id.rv_hidden_course, "field 'mRvHiddenCourse'"), R.id.rv_hidden_course, "field 'mRvHiddenCourse'", RecyclerView.class);
        target.mGroupEmpty = Utils.castView(Utils.findRequiredView(source, R.id.group_empty, "field 'mGroupEmpty'"), R.id.group_empty, "field 'mGroupEmpty'", Group.class);
        target.rlGuide = Utils.castView(Utils.findRequiredView(source, R.id.rl_guide_my_hidden_course, "field 'rlGuide'"), R.id.rl_guide_my_hidden_course, "field 'rlGuide'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        MyHiddenCourseActivity target = this.target;
        // Stops a second unbind from running over fields that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mSmartRefreshLayout = null;
        target.mRvHiddenCourse = null;
        target.mGroupEmpty = null;
        target.rlGuide = null;
    }
}
