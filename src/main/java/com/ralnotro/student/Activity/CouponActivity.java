/*
 * Shows a coupon screen: a white title bar with a back button and a title, above an
 * OnlineCouponFragment placed in R.id.fl_main. onCreate binds the views and styles the bar. It
 * then either adds a new fragment or shows the one the fragment manager already holds under the
 * same tag, so a recreated activity does not stack a second copy. The back button finishes the
 * activity, onStop reports a page view, and onDestroy releases the view bindings.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.listeners.BaseActivity2;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralnotro.student.Fragment.OnlineCouponFragment;
import com.ralnotro.student.R;

import app.ui2.EventTracker;
import text.StringUtils2;

public class CouponActivity extends BaseActivity2 {
    @BindView
    ImageView ivBack;
    @BindView
    TextView tvTitile;
    @BindView
    View line;
    @BindView
    RelativeLayout topLinearLayout;
    public Unbinder unbinder;
    public FragmentManager fragmentManager;
    public androidx.fragment.app.FragmentTransaction fragmentTransaction;
    public OnlineCouponFragment onlineCouponFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard stays hidden on entry, and the window pans rather than resizes when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_coupon);
        // Must run before the bound fields are used below; until then they are null.
        unbinder = ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("我的优惠券");
        fragmentTransaction = StringUtils2.newTransaction(fragmentManager, fragmentManager);
        onlineCouponFragment = (OnlineCouponFragment) fragmentManager.findFragmentByTag("onlineCouponFragment");
        // When the manager holds no fragment tagged "onlineCouponFragment", this branch creates it
        // with that tag.
        if (onlineCouponFragment == null) {
            onlineCouponFragment = new OnlineCouponFragment();
            fragmentTransaction.add(R.id.fl_main, onlineCouponFragment, "onlineCouponFragment");
        } else {
            fragmentTransaction.show(onlineCouponFragment);
        }
        // commit throws IllegalStateException when the activity state has already been saved. The
        // fallback obtains a new transaction and commits it allowing state loss.
        try {
            fragmentTransaction.commit();
        } catch (Exception e) {
            fragmentTransaction = StringUtils2.newTransaction(fragmentManager, fragmentManager);
            e.printStackTrace();
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // unbinder is set only once onCreate reaches the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Tracking errors are printed and swallowed so that stopping the screen never fails on
        // them.
        try {
            EventTracker.buildPageInfo("我的优惠券", getClass().getName(), currentCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both bound ids arrive here, but only iv_back has a case; a tv_left_title click falls through
     * the switch with no effect.
     */
    @OnClick({R.id.iv_back, R.id.tv_left_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }
}
