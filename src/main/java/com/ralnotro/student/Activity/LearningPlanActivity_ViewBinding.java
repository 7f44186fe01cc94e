/*
 * Binds LearningPlanActivity's seventeen view fields. The constructor looks up each id in the
 * given root view with ViewFinder.findRequiredView, casts the result to the field's widget class
 * with ViewFinder.castView, and stores it on the activity. No click listeners are attached here,
 * because LearningPlanActivity.onCreate sets its own after ButterKnife.bind returns. unbind nulls
 * the same seventeen fields and the target, and a second call throws.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

/**
 * 学习中心布局适配
 */
public class LearningPlanActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; it is null after unbind.
     */
    public LearningPlanActivity target;

    /**
     * Each lookup below follows the same two steps, and the class passed to castView must match
     * the field's declared type.
     */
    public LearningPlanActivity_ViewBinding(LearningPlanActivity learningPlanActivity, View view) {
        target = learningPlanActivity;
        // onCreate gives ivBack a LearningPlanClickListener with code 0.
        learningPlanActivity.ivBack = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.iv_back, view,
                                        "field 'ivBack'"),
                        R.id.iv_back, "field 'ivBack'",
                        ImageView.class);

        // The field name keeps the spelling of the layout id, tv_titile.
        learningPlanActivity.tvTitile = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.tv_titile, view,
                                        "field 'tvTitile'"),
                        R.id.tv_titile, "field 'tvTitile'",
                        TextView.class);

        // onCreate gives ivNotice a ClickActionRouter with code 3.
        learningPlanActivity.ivNotice = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.iv_notice, view,
                                        "field 'ivNotice'"),
                        R.id.iv_notice, "field 'ivNotice'",
                        ImageView.class);

        // initData writes the registration day count here.
        learningPlanActivity.tvDay = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.tv_day, view,
                                        "field 'tvDay'"),
                        R.id.tv_day, "field 'tvDay'",
                        TextView.class);

        // togglePeriod swaps this view's background between all_btn and week_btn, and onCreate
        // attaches a DispatchClickListener to it.
        learningPlanActivity.ivBtn = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.iv_btn, view,
                                        "field 'ivBtn'"),
                        R.id.iv_btn, "field 'ivBtn'",
                        ImageView.class);

        // Shows the listening total, either raw in minutes or converted to hours, with its unit
        // written to tvCompany.
        learningPlanActivity.tvListening = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.tv_listening, view,
                                        "field 'tvListening'"),
                        R.id.tv_listening, "field 'tvListening'",
                        TextView.class);

        // Shows the question total, raw below 10000 and otherwise reduced with a w suffix.
        learningPlanActivity.tvQuestion = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.tv_question, view,
                                        "field 'tvQuestion'"),
                        R.id.tv_question, "field 'tvQuestion'",
                        TextView.class);

        // Mock-test total, formatted the same way as the question total.
        learningPlanActivity.tvMock = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.tv_mock, view,
                                        "field 'tvMock'"),
                        R.id.tv_mock, "field 'tvMock'",
                        TextView.class);

        learningPlanActivity.top = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.top, view,
                                        "field 'top'"),
                        R.id.top, "field 'top'",
                        LinearLayout.class);

        learningPlanActivity.ivIcon = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.iv_icon, view,
                                        "field 'ivIcon'"),
                        R.id.iv_icon, "field 'ivIcon'",
                        ImageView.class);

        // onCreate gives mid a LearningPlanClickListener with code 1.
        learningPlanActivity.mid = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.mid, view,
                                        "field 'mid'"),
                        R.id.mid, "field 'mid'",
                        RelativeLayout.class);

        learningPlanActivity.rlChallenge = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.rl_challenge, view,
                                        "field 'rlChallenge'"),
                        R.id.rl_challenge, "field 'rlChallenge'",
                        RelativeLayout.class);

        learningPlanActivity.rlList = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.rl_list, view,
                                        "field 'rlList'"),
                        R.id.rl_list, "field 'rlList'",
                        RecyclerView.class);

        // onCreate attaches an ActionClickListener with code 3 here.
        learningPlanActivity.tvChallenge = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.tv_challenge, view,
                                        "field 'tvChallenge'"),
                        R.id.tv_challenge, "field 'tvChallenge'",
                        TextView.class);

        learningPlanActivity.tvTip = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.tv_tip, view,
                                        "field 'tvTip'"),
                        R.id.tv_tip, "field 'tvTip'",
                        TextView.class);

        // tvAll is handled by a ClickDispatcher with code 21.
        learningPlanActivity.tvAll = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.tv_all, view,
                                        "field 'tvAll'"),
                        R.id.tv_all, "field 'tvAll'",
                        TextView.class);

        // Receives the unit 分钟 or 小时 that initData chooses for tvListening.
        learningPlanActivity.tvCompany = ViewFinder
                .castView(ViewFinder
                                .findRequiredView(R.id.tv_company, view,
                                        "field 'tvCompany'"),
                        R.id.tv_company, "field 'tvCompany'",
                        TextView.class);

    }

    /**
     * Only nulls the fields; the listeners that onCreate attached stay on the views.
     */
    @Override
    public final void unbind() {
        LearningPlanActivity learningPlanActivity = target;
        if (learningPlanActivity != null) {
            // target is cleared before the fields, and a null target on entry leads to the
            // IllegalStateException in the else branch.
            target = null;
            learningPlanActivity.ivBack = null;
            learningPlanActivity.tvTitile = null;
            learningPlanActivity.ivNotice = null;
            learningPlanActivity.tvDay = null;
            learningPlanActivity.ivBtn = null;
            learningPlanActivity.tvListening = null;
            learningPlanActivity.tvQuestion = null;
            learningPlanActivity.tvMock = null;
            learningPlanActivity.top = null;
            learningPlanActivity.ivIcon = null;
            learningPlanActivity.mid = null;
            learningPlanActivity.rlChallenge = null;
            learningPlanActivity.rlList = null;
            learningPlanActivity.tvChallenge = null;
            learningPlanActivity.tvTip = null;
            learningPlanActivity.tvAll = null;
            learningPlanActivity.tvCompany = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
