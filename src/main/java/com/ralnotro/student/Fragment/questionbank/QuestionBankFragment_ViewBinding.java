/*
 * Binds the QuestionBankFragment view fields and the settings button's click handler in the
 * constructor, and releases both in unbind. Each field view is found in source by id, and typed
 * fields also pass through findRequiredViewAsType. The settings button is kept in view92 only so
 * that unbind can later remove its listener. The stored target serves as the guard that makes a
 * second unbind throw.
 */
package com.ralnotro.student.Fragment.questionbank;

import binding.ViewFinder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnotro.student.R;

public class QuestionBankFragment_ViewBinding implements Unbinder {
  public QuestionBankFragment target;

  /**
   * Reference to the settings button, kept so unbind can remove the listener set in the
   * constructor.
   */
  public View view92;

  public QuestionBankFragment_ViewBinding(final QuestionBankFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.question_bank_tab_layout, source, "field 'mTabLayout'"), R.id.question_bank_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.question_bank_view_pager, source, "field 'mViewPager'"), R.id.question_bank_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mQuestionBankPages = ViewFinder.findRequiredView(R.id.question_bank_pages, source, "field 'mQuestionBankPages'");
    target.mSubjectsProgress = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.pb_question_bank_subjects, source, "field 'mSubjectsProgress'"), R.id.pb_question_bank_subjects, "field 'mSubjectsProgress'", ProgressBar.class);
    target.mSubjectState = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_question_bank_subject_state, source, "field 'mSubjectState'"), R.id.tv_question_bank_subject_state, "field 'mSubjectState'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.iv_question_bank_settings, source, "method 'onSettingsClick'");
    view92 = view;
    // The listener calls onSettingsClick on the fragment.
    view.setOnClickListener(new SettingsClickListener(target));
  }

  @Override
  public void unbind() {
    QuestionBankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mQuestionBankPages = null;
    target.mSubjectsProgress = null;
    target.mSubjectState = null;

    // Removing the listener drops the button's reference to the fragment before the field is
    // cleared.
    view92.setOnClickListener(null);
    view92 = null;
  }
}
