/*
 * Builds the connect-by-code dialog's views in code: a numeric code field above a row with cancel
 * and confirm buttons. The private constructor creates the whole tree, and the inflate methods
 * return a new binding each call, adding the root to a parent only when asked.
 */
package com.baijiayun.livebase.databinding;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Views of the "connect by code" dialog: the code field and the cancel / confirm buttons. Built in code. */
public final class BjyBaseDialogScreenMirrorCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EditText codeEt;
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView confirmBtn;

    private BjyBaseDialogScreenMirrorCodeBinding(Context context) {
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        // Same object as the root, kept as a separately named field.
        container = rootView;
        codeEt = new EditText(context);
        // Number input class, so the keyboard offers digits only.
        codeEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeEt.setHint("请输入投屏码");
        rootView.addView(codeEt, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelBtn = new TextView(context);
        cancelBtn.setGravity(Gravity.CENTER);
        cancelBtn.setText("取消");
        // Cancel and confirm each get zero width and weight 1, splitting the row in half.
        buttons.addView(cancelBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        confirmBtn = new TextView(context);
        confirmBtn.setGravity(Gravity.CENTER);
        confirmBtn.setText("连接");
        confirmBtn.setTextColor(Color.WHITE);
        buttons.addView(confirmBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        rootView.addView(buttons);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseDialogScreenMirrorCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseDialogScreenMirrorCodeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when attached, gets default layout params.
        BjyBaseDialogScreenMirrorCodeBinding binding = new BjyBaseDialogScreenMirrorCodeBinding(inflater.getContext());
        if (attachToParent && parent != null) {
            parent.addView(binding.rootView);
        }
        return binding;
    }
}
