/*
 * Click listener that builds the phone code dialog for the verify screen. It sets the builder's v
 * to a handler that calls showCaptcha(3) on the activity, sets w to a DismissDialogCallback, and
 * then calls h on the builder.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.ui2.DialogFactory;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final VerifyActivity activity;

    public ShowDialogClickListener(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // A new builder is made on each click, so each tap produces its own dialog.
        MaterialDialog.b_2 builder = DialogFactory.createPhoneCodeDialog(this.activity);
        builder.v = new MaterialDialog.e_2() {
            @Override
            public final void g(MaterialDialog dialog, DialogAction action) {
                VerifyActivity verifyActivity = ShowDialogClickListener.this.activity;
                // The handler reaches the activity through the outer listener, passing 3 to
                // showCaptcha.
                verifyActivity.showCaptcha(3);
            }
        };
        // w gets a fresh DismissDialogCallback, whose g only dismisses the dialog.
        builder.w = new DismissDialogCallback();
        // h is called only after v and w are assigned, so the builder has both handlers set.
        builder.h();
    }
}
