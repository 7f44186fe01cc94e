/*
 * Builds the screen-mirror dialog's view tree in code and exposes its views as final fields, in
 * the style of a generated view binding. The root is a vertical column holding, in order, a title
 * row, a list frame, a row of two action buttons and a hidden disconnect label. Every view is
 * created in the private constructor, so a binding is only obtained through the inflate methods,
 * and each call yields a fresh tree.
 */
package com.baijiayun.livebase.databinding;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;

/**
 * Views of the screen-mirror dialog: a title row (wifi name, refresh, close), the list of found
 * receivers with its empty state, and the scan / code / disconnect actions. Built in code.
 */
public final class BjyBaseDialogScreenMirrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView wifiTv;
    @NonNull
    public final FrameLayout searchContainer;
    @NonNull
    public final ImageView refreshIv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView emptyDeviceIv;
    @NonNull
    public final TextView emptyDeviceTv;
    @NonNull
    public final TextView scanConnectBtn;
    @NonNull
    public final TextView codeConnectBtn;
    @NonNull
    public final TextView disconnectTv;

    private BjyBaseDialogScreenMirrorBinding(Context context) {
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        // container is the same object as the root, so styling one styles the other.
        container = rootView;

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        wifiTv = new TextView(context);
        // Zero width with weight 1 makes the wifi label take whatever width the refresh and close
        // icons leave in the row.
        titleRow.addView(wifiTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // The icon edge is 32 dp converted to pixels and truncated, e.g. density 2.75 gives 88 px.
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        refreshIv = new ImageView(context);
        refreshIv.setContentDescription("refresh");
        refreshIv.setImageResource(R.drawable.ic_refresh);
        // The refresh (search again) icon sits on its own container, which the dialog colours.
        searchContainer = new FrameLayout(context);
        searchContainer.addView(refreshIv, new FrameLayout.LayoutParams(size, size));
        titleRow.addView(searchContainer);
        closeIv = new ImageView(context);
        closeIv.setContentDescription("close");
        closeIv.setImageResource(R.drawable.ic_dialog_close);
        titleRow.addView(closeIv, new LinearLayout.LayoutParams(size, size));
        rootView.addView(titleRow);

        FrameLayout listFrame = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        // The list and the empty-state block share this frame and overlap, so whichever should
        // show must be toggled by visibility.
        listFrame.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout empty = new LinearLayout(context);
        empty.setOrientation(LinearLayout.VERTICAL);
        empty.setGravity(Gravity.CENTER);
        emptyDeviceIv = new ImageView(context);
        empty.addView(emptyDeviceIv);
        emptyDeviceTv = new TextView(context);
        emptyDeviceTv.setGravity(Gravity.CENTER);
        empty.addView(emptyDeviceTv);
        listFrame.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Zero height with weight 1 gives the list frame all vertical space left after the title,
        // action and disconnect rows.
        rootView.addView(listFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        scanConnectBtn = new TextView(context);
        scanConnectBtn.setGravity(Gravity.CENTER);
        scanConnectBtn.setText("扫码连接");
        // Both action buttons use zero width with weight 1, so they split the row equally.
        actions.addView(scanConnectBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        codeConnectBtn = new TextView(context);
        codeConnectBtn.setGravity(Gravity.CENTER);
        codeConnectBtn.setText("投屏码连接");
        actions.addView(codeConnectBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        rootView.addView(actions);

        disconnectTv = new TextView(context);
        disconnectTv.setGravity(Gravity.CENTER);
        disconnectTv.setText("断开投屏");
        // GONE, so the label takes no space until made visible.
        disconnectTv.setVisibility(View.GONE);
        rootView.addView(disconnectTv);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseDialogScreenMirrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseDialogScreenMirrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is only used for attaching; no layout params are passed, so the parent
        // applies its default ones.
        BjyBaseDialogScreenMirrorBinding binding = new BjyBaseDialogScreenMirrorBinding(inflater.getContext());
        if (attachToParent && parent != null) {
            parent.addView(binding.rootView);
        }
        return binding;
    }
}
