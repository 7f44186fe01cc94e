/*
 * Looks up each required view by id inside the source view, casts it to its expected type and
 * stores it in a field of the activity, and routes clicks on five views to the activity's
 * onViewClicked. The clickable views are also kept here so unbind can remove their listeners.
 * unbind clears the activity fields and the listeners; because it nulls target first, a second
 * call throws IllegalStateException.
 */
package com.ralnotro.student.Activity.questionbank;

import binding.BaseClickListener;
import binding.ViewFinder;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class QuestionAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the sign that the bindings are still
   * live.
   */
  public QuestionAnswerActivity target;

  /**
   * Kept so unbind can detach the listener, since the activity's own field is cleared before that
   * step.
   */
  public View ivBackView;

  public View tvAssignmentView;

  public View tvAnswerView;

  public View tvScratchPaperView;

  public View tvCollectionView;

  public QuestionAnswerActivity_ViewBinding(final QuestionAnswerActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and handler the view is bound for, and is passed to
    // ViewFinder along with the id.
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every clickable view shares the same onViewClicked handler, which receives the clicked view
    // and has to tell the views apart itself.
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one step and are not kept here, since they
    // have no listener to remove.
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    target.vpPractice = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vp_practice, source, "field 'vpPractice'"), R.id.vp_practice, "field 'vpPractice'", ViewPager2.class);
    view = ViewFinder.findRequiredView(R.id.tv_assignment, source, "field 'tvAssignment' and method 'onViewClicked'");
    target.tvAssignment = ViewFinder.castView(view, R.id.tv_assignment, "field 'tvAssignment'", TextView.class);
    tvAssignmentView = view;
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(R.id.tv_answer, source, "field 'tvAnswer' and method 'onViewClicked'");
    target.tvAnswer = ViewFinder.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    tvAnswerView = view;
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(R.id.tv_scratch_paper, source, "field 'tvScratchPaper' and method 'onViewClicked'");
    target.tvScratchPaper = ViewFinder.castView(view, R.id.tv_scratch_paper, "field 'tvScratchPaper'", TextView.class);
    tvScratchPaperView = view;
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(R.id.tv_collection, source, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = ViewFinder.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radiMain = ViewFinder.castView(ViewFinder.findRequiredView(R.id.radiMain, source, "field 'radiMain'"), R.id.radiMain, "field 'radiMain'", LinearLayout.class);
    target.questionTimer = ViewFinder.castView(ViewFinder.findRequiredView(R.id.question_elapsed_timer, source, "field 'questionTimer'"), R.id.question_elapsed_timer, "field 'questionTimer'", Chronometer.class);
  }

  @Override
  public void unbind() {
    QuestionAnswerActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.vpPractice = null;
    target.tvAssignment = null;
    target.tvAnswer = null;
    target.tvScratchPaper = null;
    target.tvCollection = null;
    target.radiMain = null;
    target.questionTimer = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, each of which
    // refers to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAssignmentView.setOnClickListener(null);
    tvAssignmentView = null;
    tvAnswerView.setOnClickListener(null);
    tvAnswerView = null;
    tvScratchPaperView.setOnClickListener(null);
    tvScratchPaperView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
  }
}
