/*
 * One click listener class serves many unrelated views: the type code given at construction
 * selects a case, and target is cast to the class that case expects. A target that does not match
 * its code throws ClassCastException on the first click, and any code outside 0 to 18 falls to the
 * default case. Most cases just dismiss or close their target. The larger ones record a subjective
 * answer, collapse a chat panel, report a sort choice, step back out of a picker, or open the
 * mistake-report screen for a question.
 */
package app.callback2;

import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.FeatureLivingMoreActivity;
import com.ralnotro.student.Activity.SettingActivity;
import com.ralnotro.student.Activity.SubmitMistakeNewActivity;
import com.ralnotro.student.Fragment.HandoutSearchBottomSheet;
import com.ralnotro.student.Fragment.HomeFragment;
import com.ralnotro.student.Fragment.UserFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionBankFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionBankSettingsBottomSheetFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionFragment;
import com.ralnotro.student.Myview.ChatRecommendPanel;
import com.ralnotro.student.Myview.ScratchPaper.ScratchPaperControlPop;
import com.ralnotro.student.Myview.question.QuestionOptionView;
import com.ralnotro.student.Myview.question.explanation.QuestionExplanationView;
import com.ralnotro.student.modle.PractiseItemBean;
import com.ralnotro.student.modle.question.QuestionType;
import com.ralnotro.student.modle.question.UserAnswer;
import com.ralnotro.student.txIM.ConversationListActivity;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.FriendProfileLayout;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout;

import java.util.Collections;

import app.dialog.CalendarUpdateDeleteDialog;
import app.dialog.EditorConfirmDialog;
import app.dialog.FilterDialog;
import app.dialog.ModifyExamTypeDialog;
import app.dialog.TeacherEvaluateDialog;
import app.ui.JobConfirmDialog;
import app.ui.menu.PickerHelper;
import timing.QuestionTimeTracker;

/** 按 type 分发的点击监听器 */
public final class SwitchClickListener implements View.OnClickListener {

     /**
      * type is fixed per instance; the mapping from code to target class lives only in the switch
      * below.
      */
     public final int type;
     /**
      * target is held as Object and cast on each click, so it must be the class matching type.
      */
     public final Object target;

     public SwitchClickListener(Object target, int type) {
          this.type = type;
          this.target = target;
     }

     @Override
     public final void onClick(View view) {
          switch (this.type) {
          case 0: {
               HandoutSearchBottomSheet sheet = (HandoutSearchBottomSheet) this.target;
               // dismissAllowingStateLoss lets the sheet close even after its host has saved
               // state, where plain dismiss would throw.
               sheet.dismissAllowingStateLoss();
               break;
          }
          case 1: {
               HomeFragment homeFragment = (HomeFragment) this.target;
               homeFragment.startActivity(new Intent(homeFragment.activity, FeatureLivingMoreActivity.class));
               break;
          }
          case 2: {
               UserFragment userFragment = (UserFragment) this.target;
               // Settings open only when the fragment's shouldBlock check returns false.
               if (!userFragment.dataHelper.shouldBlock(null)) {
                    userFragment.startActivity(new Intent(userFragment.getActivity(), SettingActivity.class));
               }
               break;
          }
          case 3: {
               QuestionBankFragment questionBankFragment = (QuestionBankFragment) this.target;
               questionBankFragment.onSettingsClick();
               break;
          }
          case 4: {
               QuestionBankSettingsBottomSheetFragment settingsSheet = (QuestionBankSettingsBottomSheetFragment) this.target;
               // Mode is reset to 0 before updateSelectionState so the redrawn selection reflects
               // it.
               settingsSheet.mode = 0;
               settingsSheet.updateSelectionState();
               break;
          }
          case 5: {
               QuestionFragment questionFragment = (QuestionFragment) this.target;
               PractiseItemBean$DataBean$ListBean question = questionFragment.question;
               // Nothing happens until both the question and its tracker are loaded.
               if (question != null && questionFragment.viewModel != null) {
                    QuestionType questionType = QuestionType.fromServerValue(question.getQuestionType());
                    // Multiple-choice questions only call addToMistakes while answerable;
                    // single-choice and judge questions fall through both branches and are
                    // ignored.
                    if (questionType == QuestionType.MULTIPLE) {
                         if (questionFragment.isAnswerable()) {
                              questionFragment.addToMistakes();
                         }
                    } else if (!(questionType == QuestionType.SINGLE || questionType == QuestionType.MULTIPLE || questionType == QuestionType.JUDGE)) {
                         // 主观题、材料题：标记为已作答
                         QuestionTimeTracker tracker = questionFragment.viewModel;
                         // previous is looked up by question id so a material question keeps any
                         // child answers already recorded.
                         int questionId = questionFragment.question.getQuestionId();
                         UserAnswer previous = tracker.answersById.get(questionId);
                         UserAnswer answer;
                         if (questionType == QuestionType.MATERIAL) {
                              questionId = questionFragment.question.getQuestionId();
                              if (previous == null) {
                                   // With no earlier answer, the material answer starts with an
                                   // empty child map.
                                   answer = UserAnswer.materialAnswered(questionId, Collections.emptyMap());
                              } else {
                                   answer = UserAnswer.materialAnswered(questionId, previous.getChildren());
                              }
                         } else {
                              questionId = questionFragment.question.getQuestionId();
                              // Other subjective types record a one-element list holding the
                              // marker "answered".
                              answer = UserAnswer.of(questionId, questionType, Collections.singletonList("answered"));
                         }

                         questionFragment.viewModel.recordAnswer(answer);
                         // When the analysis mode reveals after each question, addToMistakes is
                         // called; otherwise the hosting activity, if it implements
                         // QuestionCallbacks, is told the question is complete.
                         if (questionFragment.viewModel.analysisMode.revealsAfterEachQuestion()) {
                              questionFragment.addToMistakes();
                         } else if (questionFragment.getActivity() instanceof QuestionFragment.QuestionCallbacks) {
                              QuestionFragment.QuestionCallbacks callbacks = (QuestionFragment.QuestionCallbacks) questionFragment.getActivity();
                              callbacks.onQuestionCompleted();
                         }
                    }
               }
               break;
          }
          case 6: {
               // Codes 6, 8, 10, 12 and 13 only dismiss their dialog, and code 17 finishes its
               // activity.
               CalendarUpdateDeleteDialog dialog = (CalendarUpdateDeleteDialog) this.target;
               dialog.dismiss();
               break;
          }
          case 7: {
               ChatRecommendPanel panel = (ChatRecommendPanel) this.target;
               // Clicks during an animation or while already collapsed are ignored;
               // collapsedByUser is set before collapse and before the listener is told.
               if (panel.expanded && !panel.animating) {
                    panel.collapsedByUser = true;
                    panel.collapse();
                    panel.listener.onCollapsed();
               }
               break;
          }
          case 8: {
               EditorConfirmDialog dialog = (EditorConfirmDialog) this.target;
               dialog.dismiss();
               break;
          }
          case 9: {
               FilterDialog dialog = (FilterDialog) this.target;
               // The current sortType is reported to the listener, if one is set, before the
               // dialog closes; with no listener the dialog still closes.
               FilterDialog.FilterListener listener = dialog.listener;
               if (listener != null) {
                    listener.onSortSelected(dialog.sortType);
               }
               dialog.dismiss();
               break;
          }
          case 10: {
               ModifyExamTypeDialog dialog = (ModifyExamTypeDialog) this.target;
               dialog.dismiss();
               break;
          }
          case 11: {
               ScratchPaperControlPop pop = (ScratchPaperControlPop) this.target;
               pop.switchTool(false);
               break;
          }
          case 12: {
               TeacherEvaluateDialog dialog = (TeacherEvaluateDialog) this.target;
               dialog.dismiss();
               break;
          }
          case 13: {
               JobConfirmDialog dialog = (JobConfirmDialog) this.target;
               dialog.dismiss();
               break;
          }
          case 14: {
               PickerHelper.PickerState state = (PickerHelper.PickerState) this.target;
               // A click with a selection clears it and redraws the picker; a click with nothing
               // selected closes the sheet.
               if (state.hasSelection) {
                    state.hasSelection = false;
                    state.refresh();
               } else {
                    state.sheet.dismiss();
               }
               break;
          }
          case 15: {
               QuestionOptionView optionView = (QuestionOptionView) this.target;
               // Forwards the click so a tap on this view behaves like a tap on the option view
               // itself.
               optionView.performClick();
               break;
          }
          case 16: {
               // A non-null callback must be a QuestionFragment.ExplanationHandler, or the cast
               // throws.
               QuestionExplanationView.ExplanationCallbacks callback = ((QuestionExplanationView) this.target).callbacks;
               if (callback != null) {
                    QuestionFragment questionFragment = ((QuestionFragment.ExplanationHandler) callback).fragment;
                    // Without a loaded question nothing opens; otherwise SubmitMistakeNewActivity
                    // receives the question id and the subject element id.
                    if (questionFragment.question != null) {
                         // 跳转纠错页面
                         Intent intent = new Intent(questionFragment.requireContext(), SubmitMistakeNewActivity.class);
                         intent.putExtra("itemId", questionFragment.question.getQuestionId());
                         intent.putExtra("knowledgeId", questionFragment.question.getSubjectElementId());
                         questionFragment.startActivity(intent);
                    }
               }
               break;
          }
          case 17: {
               ConversationListActivity activity = (ConversationListActivity) this.target;
               activity.finish();
               break;
          }
          case 18:
               // Code 18 and every unmatched code forward target and the clicked view to static
               // methods of FriendProfileLayout and GroupInfoLayout.
               FriendProfileLayout.g((FriendProfileLayout) this.target, view);
               break;
          default:
               GroupInfoLayout.x((TUIExtensionInfo) this.target, view);
          }

     }
}
