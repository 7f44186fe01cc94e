/*
 * Shows message reminder settings as a full-width bottom sheet whose two switches are backed by a
 * ReminderSettingsViewModel. showIn finds the hosting activity and shows at most one instance.
 * onCreate sets the model up once: it restores a saved draft for the same user, or else starts a
 * load from the repository. onViewCreated wires the controls and observes refreshSignal to redraw
 * them. onStart sizes the dialog window and listens to layout changes of the sheet's parent, which
 * updateSheetSize uses to cap the sheet at 90% of that parent's height.
 */
package com.ralnotro.student.txIM;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.callback2.LayoutChangeListener;
import app.callbacks2.DeferredTask;
import app.callbacks2.SwitchRunnable;
import app.listeners.CheckedChangeListener;
import app.logging.LogHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralnotro.student.Activity.SwitchCheckListener;
import com.ralnotro.student.R;

import im.ReminderSettingsObserver;
import im.SettingsLoadCallback;

import java.io.Serializable;

import ui.listeners.ActionClickListener;

import x0.m_2;

public class MessageReminderSettingsBottomSheet extends BottomSheetDialogFragment {

    public static final int DEFAULT_REQUEST_CODE = 0;
    private static final String BOTTOM_SHEET_TAG = "message_reminder_settings";
    private static final String STATE_USER_ID = "settings_user_id";
    private static final String STATE_DRAFT = "reminder_manual_draft";
    private static final String STATUS_SYNCING = "正在获取提醒设置…";
    private static final String STATUS_REMAINING = "设置已保存，仍有群提醒未完成，请手动重试同步";

    public String userId;
    public TextView statusView;
    /**
     * Parent of the Material bottom sheet container. It is set in onStart and cleared in onStop,
     * so it is non-null only while the sheet is started.
     */
    public View sheetView;
    public ReminderSettingsViewModel viewModel;
    /**
     * One instance is kept so that onStop removes exactly the listener that onStart added.
     */
    public final LayoutChangeListener layoutChangeListener = new LayoutChangeListener(this, 2);

    public static void showIn(Context context) {
        Context cursor = context;
        // Unwrap the context until the hosting FragmentActivity is reached
        while (cursor instanceof ContextWrapper && !(cursor instanceof FragmentActivity)) {
            Context next = ((ContextWrapper) cursor).getBaseContext();
            // A wrapper whose base context is itself would make this loop run forever, so the
            // search gives up.
            if (next == cursor) {
                return;
            }
            cursor = next;
        }
        if (!(cursor instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) cursor;
        FragmentManager fm = activity.getSupportFragmentManager();
        // Committing a fragment after state is saved throws IllegalStateException, and a finishing
        // or destroyed activity cannot host the dialog, so these cases return silently.
        if (activity.isFinishing() || activity.isDestroyed() || fm.isStateSaved()) {
            return;
        }
        // Stops a second sheet from appearing when showIn is called again while one is already
        // shown.
        if (fm.findFragmentByTag(BOTTOM_SHEET_TAG) != null) {
            return;
        }
        // showNow commits synchronously, so the tag is already registered when the next showIn
        // call checks for it.
        new MessageReminderSettingsBottomSheet().showNow(fm, BOTTOM_SHEET_TAG);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_reminder_settings, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusView = view.findViewById(R.id.reminder_system_status);
        SwitchCompat courseSwitch = view.findViewById(R.id.reminder_course_switch);
        SwitchCompat groupSwitch = view.findViewById(R.id.reminder_group_switch);
        courseSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this, 4));
        groupSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        view.findViewById(R.id.reminder_system_row).setOnClickListener(new ActionClickListener(this, 13));
        TextView save = view.findViewById(R.id.reminder_confirm);
        TextView status = view.findViewById(R.id.reminder_request_status);
        save.setOnClickListener(new app.ui.ActionClickListener(this, 3));

        // viewModel was created in onCreate, which runs before this. Observing with the view
        // lifecycle ends updates when the view is destroyed. Because refreshSignal already holds a
        // value, the observer is called once on becoming active and draws the current state.
        viewModel.refreshSignal.observe(getViewLifecycleOwner(),
                new ReminderSettingsObserver(this, courseSwitch, groupSwitch, save, status, view));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing user id resolves to "", which matches only a draft that was saved with "".
        userId = LogHelper.resolveString("userId", "");
        // The model is scoped to this fragment, so the same instance comes back after a
        // configuration change; the initialized flag below then stops setup from running twice.
        viewModel = new ViewModelProvider(this).get(ReminderSettingsViewModel.class);
        // A saved draft is only restored for the user who saved it
        Bundle draftBundle = savedInstanceState != null && userId.equals(savedInstanceState.getString(STATE_USER_ID))
                ? savedInstanceState
                : null;
        ReminderSettingsViewModel model = viewModel;
        Context context = requireContext();
        // A retained model already holds loaded or in-progress state, so nothing is restored or
        // reloaded.
        if (model.initialized) {
            return;
        }
        model.initialized = true;
        if (model.repository == null) {
            model.repository = ImReminderManager.getInstance(context);
        }
        // A draft exists only when the fragment is recreated from saved state; on first open this
        // is null and a load starts.
        Serializable draft = draftBundle != null ? draftBundle.getSerializable(STATE_DRAFT) : null;
        if (draft instanceof ReminderSettingsViewModel.DraftState) {
            ReminderSettingsViewModel.DraftState state = (ReminderSettingsViewModel.DraftState) draft;
            // A draft saved before loading finished is ignored, so the load runs again instead of
            // showing unloaded defaults.
            if (state.loaded) {
                model.courseEnabled = state.course;
                model.groupEnabled = state.group;
                model.baselineCourseEnabled = state.baselineCourse;
                model.baselineGroupEnabled = state.baselineGroup;
                model.loaded = state.loaded;
                // saving must be false before the next line, because isGroupSettingsSynced returns
                // false while saving; any save that was running is treated as ended.
                model.saving = false;
                model.saved = false;
                model.statusMessage = model.isGroupSettingsSynced() ? STATUS_REMAINING : "";
                model.notifyRefresh();
                return;
            }
        }
        // Prevents a second load from starting while one is marked as running.
        if (model.saving) {
            return;
        }
        // saving doubles as the busy flag for the initial load, and the syncing text is published
        // before the request starts.
        model.saving = true;
        model.statusMessage = STATUS_SYNCING;
        model.notifyRefresh();
        model.repository.loadReminderSettings(new SettingsLoadCallback(model));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The user id is stored next to the draft so that onCreate can reject a draft from another
        // account.
        outState.putString(STATE_USER_ID, userId);
        ReminderSettingsViewModel model = viewModel;
        outState.putSerializable(STATE_DRAFT, new ReminderSettingsViewModel.DraftState(
                model.courseEnabled,
                model.groupEnabled,
                model.baselineCourseEnabled,
                model.baselineGroupEnabled,
                model.loaded));
        super.onSaveInstanceState(outState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A BottomSheetDialog supplies the Material sheet container that onStart and
        // updateSheetSize look up by id.
        return new BottomSheetDialog(requireContext(), R.style.CommentBottomSheetStyle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        // If there is no window, all sizing in this start is skipped.
        if (window == null) {
            return;
        }
        window.setDimAmount(0.4f);
        // Matching the parent lets the sheet's parent span the window, so its size is the space
        // that updateSheetSize measures against.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout bottomSheet = window.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        SheetBehaviorCompat.setMaxWidth(behavior, -1);
        bottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
        sheetView = (View) bottomSheet.getParent();
        // Re-sizes the sheet on every layout change of the parent; the listener is removed again
        // in onStop.
        sheetView.addOnLayoutChangeListener(layoutChangeListener);
        // Posted so that it runs after the current layout pass has given the parent a size.
        sheetView.post(new SwitchRunnable(this, 25));
    }

    @Override
    public final void onStop() {
        if (sheetView != null) {
            // Pairs with onStart, so the listener is registered only while the sheet is started.
            sheetView.removeOnLayoutChangeListener(layoutChangeListener);
        }
        sheetView = null;
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (statusView != null) {
            Context context = requireContext();
            // Checked on every resume, so the row is updated as soon as the user comes back from
            // system settings.
            boolean enabled = new m_2(context).b.areNotificationsEnabled();
            statusView.setText(enabled ? R.string.reminder_system_enabled : R.string.reminder_system_disabled);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getView() != null) {
            // Posted to the view so that it runs after the layout for the new configuration has
            // been queued.
            getView().post(new DeferredTask(this, 18));
        }
    }

    @Override
    public final void onDestroyView() {
        // Dropping the reference makes onResume skip the status update until a new view is
        // created.
        statusView = null;
        super.onDestroyView();
    }

    public final void updateSheetSize() {
        View rootView = getView();
        Dialog dialog = getDialog();
        if (rootView == null || dialog == null || sheetView == null) {
            return;
        }
        int currentScreenWidth = sheetView.getWidth();
        int currentScreenHeight = sheetView.getHeight();
        // Before its first layout the parent reports 0 by 0, so sizing waits for a later layout
        // change.
        if (currentScreenWidth == 0 || currentScreenHeight == 0) {
            return;
        }
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }

        int sheetWidth = currentScreenWidth;

        // Measure the content at the container's width; the sheet is capped at 90% of the container's height
        int widthSpec = View.MeasureSpec.makeMeasureSpec(sheetWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rootView.measure(widthSpec, heightSpec);

        // Example: a 1080x2000 parent with content measuring 2100 gives min(2100, 1800) = 1800,
        // while content measuring 900 keeps 900.
        int sheetHeight = Math.min(rootView.getMeasuredHeight(), Math.round(currentScreenHeight * 0.90f));

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        layoutParams.width = sheetWidth;
        layoutParams.height = sheetHeight;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        bottomSheet.setLayoutParams(layoutParams);

        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setFitToContents(true);
        // The peek height equals the full height and skipCollapsed is set, so the sheet opens and
        // stays fully expanded at the computed height.
        behavior.setPeekHeight(sheetHeight);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
