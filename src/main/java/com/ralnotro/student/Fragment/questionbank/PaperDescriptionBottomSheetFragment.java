/*
 * Shows an exam description in a bottom sheet dialog and styles its window. The text comes from
 * the "description" argument; a fixed placeholder is shown when it is missing or empty. In
 * onStart, applyDialogWindow makes the window full screen with a dimmed background and a white
 * navigation bar. It also clears the sheet container's background and then posts a task to that
 * container. A configuration change posts another task to the root view once the new layout is
 * queued.
 */
package com.ralnotro.student.Fragment.questionbank;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.listeners.DispatchClickListener;
import app.dispatch.TaskRunnable;
import app.callbacks2.TaskRunnable2;
import ui.listeners.TaggedClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralnotro.student.R;

public class PaperDescriptionBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_paper_description_bottom_sheet, container, false);

        return inflate;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), R.style.CommentBottomSheetStyle);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        String description;
        // No arguments is treated like an empty description, so the placeholder text is shown.
        if (args == null) {
            description = null;
        } else {
            description = args.getString("description");
        }
        ((TextView) view.findViewById(R.id.paper_description_text))
                .setText(TextUtils.isEmpty(description) ? "暂无考试说明" : description);

        view.findViewById(R.id.paper_description_close).setOnClickListener(new DispatchClickListener(this, 16));
        view.findViewById(R.id.paper_description_confirm).setOnClickListener(
                new TaggedClickListener(this, 0));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The dialog is shown in onStart, and its window and the fragment view both exist by then,
        // which applyDialogWindow needs.
        applyDialogWindow();
    }

    public final void applyDialogWindow() {
        Dialog dialog = getDialog();
        View root = getView();
        // Returns without changes if called before the dialog or its content view exist.
        if (dialog == null || root == null) return;

        Window window = dialog.getWindow();

        if (window == null) return;

        window.setDimAmount(0.5f);

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setNavigationBarColor to take effect,
        // and the translucent-navigation flag is cleared because it would override that color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                | WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setNavigationBarColor(Color.WHITE);

        int systemUi = window.getDecorView().getSystemUiVisibility();
        // Keeps content out from behind the navigation bar; the light-bar flag gives dark icons on
        // the white bar and only exists from API 26.
        systemUi &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            systemUi |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        window.getDecorView().setSystemUiVisibility(systemUi);

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // design_bottom_sheet is the container view that BottomSheetDialog wraps around the
        // content; it is missing only if that layout changes.
        FrameLayout bottomSheet = window.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) return;
        // Made transparent so only the fragment layout's own background is visible.
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Posted so it runs after the next layout pass, when the root and sheet views have sizes.
        bottomSheet.post(new TaskRunnable(this, 5, root, bottomSheet));

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (getView() == null) return;
        // Posted for the same reason: the views are measured for the new configuration before the
        // task runs.
        getView().post(new TaskRunnable2(this, 29));
    }
}
