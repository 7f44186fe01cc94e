/*
 * Binds three views of the famous-teacher list to their fragment fields by id, failing if any is
 * missing or of the wrong type. unbind clears them, and it may be called only once.
 */
package com.ralnotro.student.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.youth.banner.Banner;

public class FamousTeacherListFragment_ViewBinding implements Unbinder {
    public FamousTeacherListFragment target;

    public FamousTeacherListFragment_ViewBinding(FamousTeacherListFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, and castView throws if the view is not a
        // Banner.
        target.banner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'", Banner.class);
        target.mRvTeachers = Utils.castView(Utils.findRequiredView(source, R.id.rv_teachers, "field 'mRvTeachers'"), R.id.rv_teachers, "field 'mRvTeachers'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout_famous_teacher, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout_famous_teacher, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        // A second unbind finds target already null and throws instead of silently clearing
        // nothing.
        FamousTeacherListFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.mRvTeachers = null;
        target.mSmartRefreshLayout = null;
    }
}
