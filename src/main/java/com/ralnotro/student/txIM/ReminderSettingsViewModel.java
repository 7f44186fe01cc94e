/*
 * Holds reminder state that survives the sheet's recreation: current and baseline (last loaded)
 * values for the course and group switches, progress flags, a status text and the repository. Each
 * change is published by bumping refreshSignal, which the sheet observes to redraw. onSaveFinished
 * closes a save, and DraftState carries the values through saved instance state.
 */
package com.ralnotro.student.txIM;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.Serializable;

import im.ReminderPrefs;

// Switch state shown by MessageReminderSettingsBottomSheet.
public final class ReminderSettingsViewModel extends ViewModel {

    /**
     * Starts at 0, so getValue() in notifyRefresh is never null; the number carries no data beyond
     * the fact that it changed.
     */
    public final MutableLiveData<Integer> refreshSignal = new MutableLiveData<>(0);
    public String statusMessage = "";
    public ImReminderManager repository;

    public boolean initialized;
    public boolean loaded;
    public boolean saving;
    public boolean saved;

    public boolean courseEnabled;
    public boolean groupEnabled;

    public boolean baselineCourseEnabled;
    public boolean baselineGroupEnabled;

    /**
     * LiveData.setValue must be called on the main thread, and each call delivers the new count to
     * active observers.
     */
    public final void notifyRefresh() {
        refreshSignal.setValue(refreshSignal.getValue() + 1);
    }

    // True when the shown switches match the loaded values but group reminders are still pending
    public final boolean isGroupSettingsSynced() {
        if (loaded && !saving && courseEnabled == baselineCourseEnabled && groupEnabled == baselineGroupEnabled) {
            ReminderPrefs store = repository.store;
            // Pending means either every group or at least one listed group still awaits syncing.
            boolean pendingExists = store.isAllGroupsPending() || !store.getPendingGroups().isEmpty();
            if (pendingExists) {
                ReminderPrefs p = repository.store;
                // A missing key counts as true. For example: loaded, not saving, switches
                // unchanged, one pending group, no stored key and groupEnabled true gives a result
                // of true.
                boolean enabledAgain = p.prefs.getBoolean(p.key("manual_group_enabled"), true);
                return enabledAgain == groupEnabled;
            }
        }
        return false;
    }

    /**
     * A null errorMessage means success, so saved becomes true and the fixed success text is
     * shown; otherwise the error text itself becomes the status.
     */
    public final void onSaveFinished(String errorMessage) {
        saving = false;
        saved = errorMessage == null;
        statusMessage = errorMessage == null ? "设置成功" : errorMessage;
        notifyRefresh();
    }

    /**
     * Snapshot written by the sheet's onSaveInstanceState; onCreate uses it only when loaded is
     * true and the user id matches.
     */
    public static final class DraftState implements Serializable {

        private static final long serialVersionUID = 1L;

        final boolean course;
        final boolean group;
        final boolean baselineCourse;
        final boolean baselineGroup;
        final boolean loaded;

        public DraftState(boolean course, boolean group, boolean baselineCourse, boolean baselineGroup,
                boolean loaded) {
            this.course = course;
            this.group = group;
            this.baselineCourse = baselineCourse;
            this.baselineGroup = baselineGroup;
            this.loaded = loaded;
        }
    }
}
