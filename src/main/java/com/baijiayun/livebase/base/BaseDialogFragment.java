package com.baijiayun.livebase.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.baijiayun.bjyutils.query.Query;

/**
 * A dialog fragment whose content is the layout of getLayoutId(), under a title bar with a close
 * button. Subclasses set up the content in init(savedInstanceState, arguments) (through $, a
 * query over the content) and adjust the window in setWindowParams, applied when the dialog
 * starts.
 */
public class BaseDialogFragment extends DialogFragment {
    private int mLayoutId;
    private int mContentBackgroundColor = Color.WHITE;
    private WindowManager.LayoutParams mWindowParams;

    protected Query $;
    /** The context this fragment is attached to (set on attach). */
    protected Context contextReference;
    private LinearLayout titleBar;
    private TextView titleView;
    private FrameLayout contentContainer;

    /** Extras for view models created in this dialog; none by default. */
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    /** The title bar's close button: closes the dialog. */
    public static void onTitleCloseClick(BaseDialogFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    public int getLayoutId() { return mLayoutId; }

    public int getContentBackgroundColor() { return mContentBackgroundColor; }

    public void init(Bundle savedInstanceState, Bundle arguments) {}

    public void setWindowParams(WindowManager.LayoutParams windowParams) { mWindowParams = windowParams; }

    /** Whether a touch outside the dialog closes it (applied when the dialog starts). */
    public boolean isCanceledOnTouchOutside() { return true; }

    /** Whether back/cancel closes the dialog (applied when the dialog starts). */
    public boolean isCanceled() { return true; }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contextReference = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        titleBar = new LinearLayout(inflater.getContext());
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(inflater.getContext());
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(inflater.getContext());
        close.setText("\u00d7");
        close.setOnClickListener(v -> onTitleCloseClick(this, v));
        titleBar.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        contentContainer = new FrameLayout(inflater.getContext());
        contentContainer.setBackgroundColor(getContentBackgroundColor());
        if (getLayoutId() != 0) {
            inflater.inflate(getLayoutId(), contentContainer, true);
        }
        root.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        $ = Query.with(contentContainer);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState, getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        setCancelable(isCanceled());
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        }
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            setWindowParams(params);
            window.setAttributes(params);
        }
    }

    public void hideTitleBar() {
        if (titleBar != null) {
            titleBar.setVisibility(View.GONE);
        }
    }

    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** Sets the content's background colour (also for a content built later). */
    public BaseDialogFragment contentBackgroundColor(int color) {
        mContentBackgroundColor = color;
        if (contentContainer != null) {
            contentContainer.setBackgroundColor(color);
        }
        return this;
    }

    public void showToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
