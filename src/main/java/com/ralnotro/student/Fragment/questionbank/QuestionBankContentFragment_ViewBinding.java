/*
 * Binds views from the QuestionBankContentFragment layout to that fragment's fields in the
 * constructor and clears them again in unbind. Each view is looked up by id in source with
 * ViewFinder. Most are then passed through findRequiredViewAsType with their expected class. The
 * state container stays a plain View. A binding can be unbound only once: the stored target is
 * cleared on the first call, and a second call throws.
 */
package com.ralnotro.student.Fragment.questionbank;

import binding.ViewFinder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Myview.HorizontalShortcutView;
import com.ralnotro.student.R;
import com.youth.banner.Banner;

public class QuestionBankContentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings are already
   * released.
   */
  public QuestionBankContentFragment target;

  public QuestionBankContentFragment_ViewBinding(QuestionBankContentFragment target, View source) {
    this.target = target;

    target.mBanner = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.banner, source, "field 'mBanner'"), R.id.banner, "field 'mBanner'", Banner.class);
    target.mQuestionList = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.rv_list11, source, "field 'mQuestionList'"), R.id.rv_list11, "field 'mQuestionList'", RecyclerView.class);
    // Bound as a plain View, so no type lookup is made for it.
    target.mQuestionTreeStateContainer = ViewFinder.findRequiredView(R.id.question_tree_state_container, source, "field 'mQuestionTreeStateContainer'");
    target.mQuestionTreeProgress = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.pb_question_tree, source, "field 'mQuestionTreeProgress'"), R.id.pb_question_tree, "field 'mQuestionTreeProgress'", ProgressBar.class);
    target.mQuestionTreeState = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_question_tree_state, source, "field 'mQuestionTreeState'"), R.id.tv_question_tree_state, "field 'mQuestionTreeState'", TextView.class);
    target.mRefreshLayout = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.question_bank_refresh, source, "field 'mRefreshLayout'"), R.id.question_bank_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mShortcutView = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.question_bank_shortcuts, source, "field 'mShortcutView'"), R.id.question_bank_shortcuts, "field 'mShortcutView'", HorizontalShortcutView.class);
  }

  @Override
  public void unbind() {
    QuestionBankContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the fragment whatever happens
    // next.
    this.target = null;

    // Nulling every field drops the fragment's references to the destroyed view tree; the fragment
    // must not use these fields after unbind.
    target.mBanner = null;
    target.mQuestionList = null;
    target.mQuestionTreeStateContainer = null;
    target.mQuestionTreeProgress = null;
    target.mQuestionTreeState = null;
    target.mRefreshLayout = null;
    target.mShortcutView = null;
  }
}
