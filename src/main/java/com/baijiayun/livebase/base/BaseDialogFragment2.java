package com.baijiayun.livebase.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

/**
 * A dialog fragment whose content is a view binding: subclasses inflate it in initViewBinding and
 * reach their views through {@link #binding}; generateWindowParams lets them size and place the
 * dialog's window when it shows.
 */
public abstract class BaseDialogFragment2<VB extends ViewBinding> extends DialogFragment {
    protected VB binding;
    private boolean canceledOnTouchOutside = true;

    public abstract VB initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** The window attributes to apply when the dialog shows; null keeps the window's own. */
    public WindowManager.LayoutParams generateWindowParams() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = initViewBinding(inflater, container, savedInstanceState);
        return binding == null ? null : binding.getRoot();
    }

    /** Extras for view models created in this dialog; none by default. */
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = generateWindowParams();
            if (params != null) {
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
