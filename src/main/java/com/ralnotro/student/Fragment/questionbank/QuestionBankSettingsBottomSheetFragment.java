package com.ralnotro.student.Fragment.questionbank;

import app.questionbank.AnswerCountAdapter;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralnotro.student.Activity.ActivityCallbackRouter;
import com.ralnotro.student.Activity.ClickDispatcher;
import com.ralnotro.student.R;

import app.room.UiActionRunnable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.callback2.SwitchClickListener;

import ui.listeners.ActionClickListener;

import app.callbacks2.SwitchRunnable;

/**
 * Bottom sheet for choosing the answer mode and how many questions to draw. Mode and count come
 * from the arguments, are overridden by saved state, and are always clamped to valid values.
 */
public class QuestionBankSettingsBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String ARG_MODE = "arg_mode";
    private static final String ARG_QUESTION_COUNT = "arg_question_count";
    private static final String STATE_MODE = "state_mode";
    private static final String STATE_QUESTION_COUNT = "state_question_count";
    /**
     * The order matters: the adapter's cell positions are found with indexOf on this list. With
     * the 4-column grid, the eight values fill two rows.
     */
    public static final List<Integer> QUESTION_COUNTS = Collections.unmodifiableList(Arrays.asList(5, 10, 15, 20, 25, 30, 35, 40));

    public interface OnCountChangeListener { void onCountChanged(int oldData, int newData); }

    public TextView practiceModeView;
    public TextView reviewModeView;
    public AnswerCountAdapter countAdapter;
    // 0 = practice, 1 = review
    public int mode = 0;
    public int questionCount = 25;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        // Any stored mode other than 1 becomes 0, so mode is always 0 or 1.
        mode = (arguments == null ? 0 : arguments.getInt(ARG_MODE, 0)) == 1 ? 1 : 0;
        int argCount = arguments == null ? 25 : arguments.getInt(ARG_QUESTION_COUNT, 25);
        // Only counts offered in QUESTION_COUNTS are accepted; anything else falls back to 25.
        questionCount = QUESTION_COUNTS.contains(argCount) ? argCount : 25;
        // Saved state takes priority over the arguments. A missing key keeps the value derived
        // from the arguments, and the saved count is checked against QUESTION_COUNTS again.
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt(STATE_MODE, mode) == 1 ? 1 : 0;
            int savedCount = savedInstanceState.getInt(STATE_QUESTION_COUNT, questionCount);
            questionCount = QUESTION_COUNTS.contains(savedCount) ? savedCount : 25;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_question_bank_settings_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        practiceModeView = view.findViewById(R.id.tv_mode_practice);
        reviewModeView = view.findViewById(R.id.tv_mode_review);

        RecyclerView rvQuestionCounts = view.findViewById(R.id.rv_question_counts);
        rvQuestionCounts.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        rvQuestionCounts.setNestedScrollingEnabled(false);
        // With no item animator, the notifyItemChanged calls in updateSelectionState redraw the
        // two cells at once instead of cross-fading them.
        rvQuestionCounts.setItemAnimator(null);

        countAdapter = new AnswerCountAdapter(QUESTION_COUNTS, questionCount, new com.ralnotro.student.Activity.ActivityCallbackRouter(this, 29));
        rvQuestionCounts.setAdapter(countAdapter);

        practiceModeView.setOnClickListener(new SwitchClickListener(this, 4));

        reviewModeView.setOnClickListener(new ActionClickListener(this, 0));

        view.findViewById(R.id.iv_question_bank_settings_close).setOnClickListener(new ActivityCallbackRouter(this, 22));
        view.findViewById(R.id.tv_question_bank_settings_confirm).setOnClickListener(new DispatchClickListener(this, 18));

        // The adapter was just built with questionCount, so this mainly applies the selected state
        // of the mode views.
        updateSelectionState();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.CommentBottomSheetStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done here rather than in onCreateDialog because getDialog() and getView() are both
        // available by onStart.
        configureBottomSheet();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(STATE_MODE, mode);
        outState.putInt(STATE_QUESTION_COUNT, questionCount);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        View root = getView();
        // Posted so the work runs after the new configuration has been applied to the view.
        if (root != null) root.post(new SwitchRunnable(this, 22));
    }

    // Full-width sheet with wrapped height and a transparent background.
    public final void configureBottomSheet() {
        Dialog dialog = getDialog();
        View root = getView();
        // Returns early if the dialog or the content view is not there yet.
        if (!(dialog instanceof BottomSheetDialog) || root == null) return;

        Window window = dialog.getWindow();
        if (window == null) return;

        window.setDimAmount(0.5f);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The window is made full-size so the sheet can span the full width; the sheet's own
        // height is wrapped below.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // design_bottom_sheet is the Material library's container that holds the sheet content.
        View bottomSheetView = window.findViewById(R.id.design_bottom_sheet);
        if (!(bottomSheetView instanceof FrameLayout)) return;

        FrameLayout sheet = (FrameLayout) bottomSheetView;
        // A transparent container means only the content layout's own background is drawn.
        sheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) sheet.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        sheet.setLayoutParams(lp);
        sheet.setMinimumHeight(0);
        sheet.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams contentLp = root.getLayoutParams();
        if (contentLp != null) {
            contentLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            contentLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            root.setLayoutParams(contentLp);
        }
        sheet.requestLayout();
        sheet.post(new UiActionRunnable(this, 2, sheet, root));
    }

    public final void updateSelectionState() {
        if (practiceModeView == null || reviewModeView == null) return;
        practiceModeView.setSelected(mode == 0);
        reviewModeView.setSelected(mode == 1);
        if (countAdapter != null && countAdapter.selectedCount != questionCount) {
            List<Integer> counts = countAdapter.counts;
            int oldPic = counts.indexOf(countAdapter.selectedCount);
            countAdapter.selectedCount = questionCount;
            int newPic = counts.indexOf(questionCount);
            // indexOf returns -1 for a value not in the list, so only cells that exist are
            // rebound. Example: 25 to 10 rebinds positions 4 and 1.
            if (oldPic >= 0) countAdapter.notifyItemChanged(oldPic);
            if (newPic >= 0) countAdapter.notifyItemChanged(newPic);
        }
    }
}
