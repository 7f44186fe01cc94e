/*
 * Each instance pairs a target object with an action code. A click casts the target to the type
 * that code expects before acting on it, so the two must be chosen together or the tap throws
 * ClassCastException. Most codes close a dialog or bottom sheet, some first running a callback the
 * dialog holds. Others reset selection state, start a luck draw, open the leaderboard, forward a
 * tap to a question option, or show or fetch a question's explanations.
 */
package ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.listeners.MyCourseCallbackListener;

import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.LuckLeaderboardActivity;
import com.ralnotro.student.Fragment.questionbank.QuestionBankSettingsBottomSheetFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionFragment;
import com.ralnotro.student.Myview.luck.LuckRitualView;
import com.ralnotro.student.Myview.luck.LuckScoreHeaderView;
import com.ralnotro.student.Myview.question.QuestionOptionView;
import com.ralnotro.student.Myview.question.explanation.QuestionExplanationView;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.MistakeCorrectBean;
import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;
import com.ralnotro.student.txIM.MessageReminderSettingsBottomSheet;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.FriendProfileLayout;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.StartGroupMemberSelectActivity;

import app.adapter.LuckAdapter;
import app.dialog.AgreementSelectDialog;
import app.dialog.CalendarUpdateDeleteDialog;
import app.dialog.CloseWatermarkDialog;
import app.dialog.EditorConfirmDialog;
import app.dialog.LiveSellProductsDialog;
import app.ui.JobConfirmDialog;
import app.ui.menu.PickerHelper;
import app.ui2.NotificationPrompt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import text.StringUtils2;

/**
 * Click listener that dispatches on an action code to the handling of one of several targets.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so one instance always takes the same branch of onClick.
     */
    public final int action;

    /**
     * Cast on every click to the type the action's branch expects; a mismatch surfaces as
     * ClassCastException only when the view is tapped.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Mode is set to 1 before updateSelectionState, so the refresh reads the new mode.
                QuestionBankSettingsBottomSheetFragment settingsFragment = (QuestionBankSettingsBottomSheetFragment) this.target;
                settingsFragment.mode = 1;
                settingsFragment.updateSelectionState();
                break;
            }
            case 1: {
                Dialog agreementDialog = (AgreementSelectDialog) this.target;
                agreementDialog.dismiss();
                break;
            }
            case 2: {
                CalendarUpdateDeleteDialog updateDeleteDialog = (CalendarUpdateDeleteDialog) this.target;
                // The callback is optional; when set it must be a MyCourseCallbackListener, whose
                // activity re-syncs live schedules before the dialog closes.
                CalendarUpdateDeleteDialog.Listener callback = updateDeleteDialog.callback;
                if (callback != null) {
                    ((MyCourseCallbackListener) callback).activity.syncLiveSchedules();
                }
                updateDeleteDialog.dismiss();
                break;
            }
            case 3: {
                Dialog watermarkDialog = (CloseWatermarkDialog) this.target;
                watermarkDialog.dismiss();
                break;
            }
            case 4: {
                EditorConfirmDialog editorConfirmDialog = (EditorConfirmDialog) this.target;
                EditorConfirmDialog.ConfirmAction confirmListener = editorConfirmDialog.confirmAction;
                // The confirm action runs while the dialog is still showing; the dialog is
                // dismissed afterwards whether or not an action was set.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                editorConfirmDialog.dismiss();
                break;
            }
            case 5: {
                Dialog productsDialog = (LiveSellProductsDialog) this.target;
                productsDialog.dismiss();
                break;
            }
            case 6: {
                JobConfirmDialog jobConfirmDialog = (JobConfirmDialog) this.target;
                // Disabling the tapped view first keeps a quick second tap from running the
                // confirm action twice. Unlike codes 2 and 4, the dialog closes before the action
                // runs.
                view.setEnabled(false);
                jobConfirmDialog.dismiss();
                Runnable runnable = jobConfirmDialog.confirmAction;
                if (runnable != null) {
                    runnable.run();
                }
                break;
            }
            case 7:
                ((LuckRitualView) this.target).startDraw();
                break;
            case 8: {
                LuckScoreHeaderView.ScoreActionListener scoreActionListener = ((LuckScoreHeaderView) this.target).listener;
                // Without a listener the tap does nothing. With one, the listener must be a
                // LuckAdapter.LuckScoreCallbackImpl, and the leaderboard is started from the
                // context of that adapter's root view.
                if (scoreActionListener != null) {
                    LuckAdapter luckAdapter = ((LuckAdapter.LuckScoreCallbackImpl) scoreActionListener).adapter;
                    luckAdapter.rootView.getContext().startActivity(new Intent(luckAdapter.rootView.getContext(), LuckLeaderboardActivity.class));
                }
                break;
            }
            case 9:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.target).dismiss();
                break;
            case 10: {
                PickerHelper.PickerState pickerState = (PickerHelper.PickerState) this.target;
                // Clearing hasSelection before refresh makes the picker redraw with nothing
                // selected.
                pickerState.hasSelection = false;
                pickerState.refresh();
                break;
            }
            case 11: {
                View optionView = (QuestionOptionView) this.target;
                // A disabled option ignores the forwarded tap, so the option's own click handling
                // runs only while it accepts input.
                if (optionView.isEnabled()) {
                    optionView.performClick();
                }
                break;
            }
            case 12: {
                QuestionExplanationView.ExplanationCallbacks explanationCallbacks = ((QuestionExplanationView) this.target).callbacks;
                if (explanationCallbacks != null) {
                    QuestionFragment questionFragment = ((QuestionFragment.ExplanationHandler) explanationCallbacks).fragment;
                    PractiseItemBean$DataBean$ListBean question = questionFragment.question;
                    // Nothing happens until the fragment has a question; corrections already on
                    // the question are shown directly, with no request.
                    if (question != null) {
                        List<MistakeCorrectBean> corrections = question.getCorrections();
                        if (corrections != null) {
                            questionFragment.showExplanations(corrections);
                        } else {
                            // For question id 42 the map holds questionIdsList mapped to the
                            // one-element list [42]. It is serialized with StringUtils2.toJson and
                            // sent by a LoggedPostRequest tagged with the fragment, and
                            // CreatePinCodeListener receives the response.
                            ArrayList ids = new ArrayList();
                            ids.add(Long.valueOf(questionFragment.question.getQuestionId()));
                            HashMap map = new HashMap();
                            map.put("questionIdsList", ids);
                            String json = StringUtils2.toJson(map);
                            ((PostRequest) new LoggedPostRequest("https://api.study.example/api/tea/feedback/listByIds", json).tag(questionFragment)).execute(new CreatePinCodeListener(questionFragment));
                        }
                    }
                }
                break;
            }
            case 13: {
                Fragment reminderSheet = (MessageReminderSettingsBottomSheet) this.target;
                // requireContext throws IllegalStateException when the sheet is not attached, so
                // the tap must come while the sheet is attached.
                NotificationPrompt.openNotificationSettings(reminderSheet.requireContext());
                break;
            }
            case 14:
                FriendProfileLayout.j((FriendProfileLayout) this.target, view);
                break;
            // Also reached by every code outside 0 to 14, negative ones included; the target must
            // then be a StartGroupMemberSelectActivity.
            default:
                StartGroupMemberSelectActivity.A((StartGroupMemberSelectActivity) this.target, view);
                break;
        }
    }
}
