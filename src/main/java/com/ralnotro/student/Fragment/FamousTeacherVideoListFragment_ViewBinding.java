/*
 * Binds the short-video grid and its refresh layout to the fragment's fields by id, throwing if
 * either is missing or of the wrong type. unbind nulls both fields and can succeed only once.
 */
package com.ralnotro.student.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

public class FamousTeacherVideoListFragment_ViewBinding implements Unbinder {
    public FamousTeacherVideoListFragment target;

    public FamousTeacherVideoListFragment_ViewBinding(FamousTeacherVideoListFragment target, View source) {
        this.target = target;

        target.mRvShortVideo = Utils.castView(Utils.findRequiredView(source, R.id.rv_video, "field 'mRvShortVideo'"), R.id.rv_video, "field 'mRvShortVideo'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout_famous_teacher, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout_famous_teacher, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        FamousTeacherVideoListFragment target = this.target;
        // A repeated unbind finds target already cleared and throws IllegalStateException.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvShortVideo = null;
        target.mSmartRefreshLayout = null;
    }
}
