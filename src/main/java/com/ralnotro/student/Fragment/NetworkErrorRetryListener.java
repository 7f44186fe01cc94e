/*
 * Retry action for CourseFragment2; the reload runs even when neither the error view nor its stub
 * exists.
 */
package com.ralnotro.student.Fragment;

import android.view.View;
import android.view.ViewStub;

/* Hides the network error view (inflating it first if needed) and reloads the data. */
public final class NetworkErrorRetryListener implements View.OnClickListener {
    public final CourseFragment2 fragment;

    @Override
    public void onClick(View v) {
        // The inflated view is stored on the fragment because a ViewStub can be inflated only
        // once. Later clicks reuse networkErrorView instead of inflating again.
        if (this.fragment.networkErrorView == null) {
            CourseFragment2 courseFragment2 = this.fragment;
            ViewStub stub = courseFragment2.mViewStubNetworkError;
            if (stub != null) {
                courseFragment2.networkErrorView = stub.inflate();
            }
        }
        View view = this.fragment.networkErrorView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        this.fragment.initData();
    }

    public NetworkErrorRetryListener(CourseFragment2 courseFragment2) {
        this.fragment = courseFragment2;
    }
}
