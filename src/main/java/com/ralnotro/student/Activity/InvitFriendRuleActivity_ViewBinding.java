/*
 * Fills the rules screen's three view fields by id lookup and cast, and clears them again in
 * unbind. No listeners are attached here, so unbind only nulls fields.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class InvitFriendRuleActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind nulls it, and a second unbind call sees null and throws.
     */
    public InvitFriendRuleActivity target;

    public InvitFriendRuleActivity_ViewBinding(InvitFriendRuleActivity invitFriendRuleActivity, View view) {
        this.target = invitFriendRuleActivity;
        // Each view is found under the root by id and cast to the field's class. tv_titile fills
        // tvTitile and id_web_view fills mwebView.
        invitFriendRuleActivity.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, view, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        invitFriendRuleActivity.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, view, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        invitFriendRuleActivity.mwebView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_web_view, view, "field 'mwebView'"), R.id.id_web_view, "field 'mwebView'", WebView.class);
    }

    @Override
    public final void unbind() {
        InvitFriendRuleActivity invitFriendRuleActivity = this.target;
        if (invitFriendRuleActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind fails at the null check above.
        this.target = null;
        invitFriendRuleActivity.ivBack = null;
        invitFriendRuleActivity.tvTitile = null;
        invitFriendRuleActivity.mwebView = null;
    }
}
