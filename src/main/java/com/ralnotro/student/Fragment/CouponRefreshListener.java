/*
 * On a pull-to-refresh gesture, reloads the coupon fragment's data and then stops the refresh
 * spinner straight away, without waiting for anything initData may start.
 */
package com.ralnotro.student.Fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CouponRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OnlineCouponFragment fragment;

    @Override
    public final void onRefresh() {
        int unset = OnlineCouponFragment.UNSET_INT;
        this.fragment.initData();
        this.fragment.mSwipeRefreshLayout.setRefreshing(false);
    }

    public CouponRefreshListener(OnlineCouponFragment onlineCouponFragment) {
        this.fragment = onlineCouponFragment;
    }
}
