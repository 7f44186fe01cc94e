package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

/**
 * Fills the six view fields of the hidden-course layout. No click listeners are attached here; the
 * back button is wired in onCreate.
 */
public class MyHiddenCourseActivity_ViewBinding implements Unbinder {
    public MyHiddenCourseActivity target;

    public MyHiddenCourseActivity_ViewBinding(MyHiddenCourseActivity target, View source) {
        this.target = target;

        target.mIvBack = a3.d_2.a(a3.d_2.b(R.id.iv_back, source, "field 'mIvBack'"), R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = a3.d_2.a(a3.d_2.b(R.id.tv_titile, source, "field 'mTvTitle'"), R.id.tv_titile, "field 'mTvTitle'", TextView.class);
        target.mSmartRefreshLayout = a3.d_2.a(a3.d_2.b(R.id.srl_hidden_course, source, "field 'mSmartRefreshLayout'"), R.id.srl_hidden_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRvHiddenCourse = a3.d_2.a(a3.d_2.b(R.id.rv_hidden_course, source, "field 'mRvHiddenCourse'"), R.id.rv_hidden_course, "field 'mRvHiddenCourse'", RecyclerView.class);
        target.mGroupEmpty = a3.d_2.a(a3.d_2.b(R.id.group_empty, source, "field 'mGroupEmpty'"), R.id.group_empty, "field 'mGroupEmpty'", Group.class);
        target.rlGuide = a3.d_2.a(a3.d_2.b(R.id.rl_guide_my_hidden_course, source, "field 'rlGuide'"), R.id.rl_guide_my_hidden_course, "field 'rlGuide'", RelativeLayout.class);
    }

    /**
     * Nulls every bound field so the activity keeps no views after teardown; a second call throws.
     */
    @Override
    public final void unbind() {
        MyHiddenCourseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later call hits the already-cleared check.
        this.target = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mSmartRefreshLayout = null;
        target.mRvHiddenCourse = null;
        target.mGroupEmpty = null;
        target.rlGuide = null;
    }
}
