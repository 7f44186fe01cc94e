/*
 * Binds the views of SettingActivity's settings screen. The constructor looks up each view by id
 * in the given root and stores the typed view in the activity's field. Every clickable view gets a
 * listener that forwards the click to the activity's single onViewClicked handler. Clickable views
 * are also kept in this object's own fields so unbind can detach their listeners. unbind clears
 * the activity fields and the listeners and may run only once per binding, so the constructor must
 * run first, with a root that holds every listed id.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import binding.BindingClickListener;
import binding.ViewBindingUtils;

import butterknife.Unbinder;

import com.ralnotro.student.R;

/**
 * Implements Unbinder so the owner can release these bindings through that interface's unbind.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    public SettingActivity target;

    /**
     * Each View field below keeps one clickable view so unbind can remove its listener; they are
     * assigned only in the constructor.
     */
    public View backView;

    public View feedbackView;

    public View aboutingView;

    public View modifyPwdView;

    public View updateView;

    public View removeAccountView;

    public View logoutView;

    public View changeView;

    public View clearView;

    public View receivingAddressView;

    public View termsView;

    public View privacyView;

    /**
     * Views are looked up in source, not in target, so the root passed in must contain every id
     * below, and target must declare every field assigned here.
     */
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up once, stored in the activity field when
        // one exists, saved in the matching field here, then given its listener.
        View view;
        view = ViewBindingUtils.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = ViewBindingUtils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // Every listener passes the clicked view to the same onViewClicked, so the activity must
        // tell the rows apart from the view it receives, for example by its id.
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Display-only views such as the title are cast and assigned with no listener and no field
        // here, so unbind only has to null them.
        target.tvTitile = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        view = ViewBindingUtils.findRequiredView(R.id.rl_feedback, source, "field 'rlFeedback' and method 'onViewClicked'");
        target.rlFeedback = ViewBindingUtils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
        feedbackView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = ViewBindingUtils.findRequiredView(R.id.rl_abouting, source, "field 'rlAbouting' and method 'onViewClicked'");
        target.rlAbouting = ViewBindingUtils.castView(view, R.id.rl_abouting, "field 'rlAbouting'", RelativeLayout.class);
        aboutingView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = ViewBindingUtils.findRequiredView(R.id.rl_modify_pwd, source, "field 'rlModifyPwd' and method 'onViewClicked'");
        target.rlModifyPwd = ViewBindingUtils.castView(view, R.id.rl_modify_pwd, "field 'rlModifyPwd'", RelativeLayout.class);
        modifyPwdView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = ViewBindingUtils.findRequiredView(R.id.rl_update, source, "field 'mRlUpdate' and method 'onViewClicked'");
        target.mRlUpdate = ViewBindingUtils.castView(view, R.id.rl_update, "field 'mRlUpdate'", RelativeLayout.class);
        updateView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = ViewBindingUtils.findRequiredView(R.id.rl_remove_account, source, "field 'mRlRemoveAccount' and method 'onViewClicked'");
        target.mRlRemoveAccount = ViewBindingUtils.castView(view, R.id.rl_remove_account, "field 'mRlRemoveAccount'", RelativeLayout.class);
        removeAccountView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = ViewBindingUtils.findRequiredView(R.id.bt_logout, source, "field 'btLogout' and method 'onViewClicked'");
        target.btLogout = ViewBindingUtils.castView(view, R.id.bt_logout, "field 'btLogout'", Button.class);
        logoutView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCacheSize = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(R.id.tv_cache_size, source, "field 'tvCacheSize'"), R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
        view = ViewBindingUtils.findRequiredView(R.id.rl_change, source, "field 'rlChange' and method 'onViewClicked'");
        target.rlChange = ViewBindingUtils.castView(view, R.id.rl_change, "field 'rlChange'", RelativeLayout.class);
        changeView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvPhoneNum = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(R.id.tv_phone_num, source, "field 'tvPhoneNum'"), R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        // The switch is only assigned, with no listener, so any handling of its toggle must be
        // attached by the activity itself.
        view = ViewBindingUtils.findRequiredView(R.id.video_recording_switch, source, "field 'watermarkSwitch'");
        target.watermarkSwitch = ViewBindingUtils.castView(view, R.id.video_recording_switch, "field 'watermarkSwitch'", SwitchCompat.class);

        target.mTvUpdate = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(R.id.tv_update, source, "field 'mTvUpdate'"), R.id.tv_update, "field 'mTvUpdate'", TextView.class);
        // From here on the rows get click handling only: the activity has no field for them, and
        // only this binding holds them.
        view = ViewBindingUtils.findRequiredView(R.id.rl_clear, source, "method 'onViewClicked'");
        clearView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = ViewBindingUtils.findRequiredView(R.id.rl_receiving_address, source, "method 'onViewClicked'");
        receivingAddressView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = ViewBindingUtils.findRequiredView(R.id.rl_terms, source, "method 'onViewClicked'");
        termsView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = ViewBindingUtils.findRequiredView(R.id.rl_privacy, source, "method 'onViewClicked'");
        privacyView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Reverses the constructor: first the activity fields are nulled, then each stored view loses
     * its listener and is dropped.
     */
    @Override
    public final void unbind() {
        SettingActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining steps, so if a later line fails, a repeat call still throws
        // instead of running again.
        this.target = null;
        target.ivBack = null;
        target.tvTitile = null;
        target.rlFeedback = null;
        target.rlAbouting = null;
        target.rlModifyPwd = null;
        target.mRlUpdate = null;
        target.mRlRemoveAccount = null;
        target.btLogout = null;
        target.tvCacheSize = null;
        target.rlChange = null;
        target.tvPhoneNum = null;
        target.watermarkSwitch = null;
        target.mTvUpdate = null;
        // Removing listeners matters because each anonymous listener refers to the activity, so
        // the views would otherwise keep it reachable.
        backView.setOnClickListener(null);
        backView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        aboutingView.setOnClickListener(null);
        aboutingView = null;
        modifyPwdView.setOnClickListener(null);
        modifyPwdView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        removeAccountView.setOnClickListener(null);
        removeAccountView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        changeView.setOnClickListener(null);
        changeView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        receivingAddressView.setOnClickListener(null);
        receivingAddressView = null;
        termsView.setOnClickListener(null);
        termsView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
    }
}
