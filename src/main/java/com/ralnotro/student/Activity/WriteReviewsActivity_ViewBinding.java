/*
 * Connects WriteReviewsActivity's annotated fields to the views of an inflated layout and later
 * releases them. The constructor resolves each ID against source, checks the view's class and
 * stores the view on target. unbind drops the target reference and nulls every field the
 * constructor set. Construct it once, after the layout is in place, and unbind it at most once.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.ralnotro.student.R;
import com.willy.ratingbar.BaseRatingBar;

public class WriteReviewsActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity. It becomes null once bindings are cleared, which
     * is how a second unbind is detected.
     */
    public WriteReviewsActivity target;

    public WriteReviewsActivity_ViewBinding(WriteReviewsActivity target, View source) {
        this.target = target;

        // findRequiredView throws an exception naming the quoted field when the ID is absent from
        // source, and castView throws when the view is not a TextView. A layout mismatch therefore
        // surfaces here, rather than later as a null or cast error.
        target.tvTitleContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_content, "field 'tvTitleContent'"), R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        target.ivClose = Utils.castView(Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose'"), R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.rlTitle = Utils.castView(Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ratingBar = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'"), R.id.rating_bar, "field 'ratingBar'", BaseRatingBar.class);
        target.tvEvaluateSign = Utils.castView(Utils.findRequiredView(source, R.id.tv_evaluate_sign, "field 'tvEvaluateSign'"), R.id.tv_evaluate_sign, "field 'tvEvaluateSign'", TextView.class);
        target.rlTeacher = Utils.castView(Utils.findRequiredView(source, R.id.rl_teacher, "field 'rlTeacher'"), R.id.rl_teacher, "field 'rlTeacher'", RelativeLayout.class);
        target.flSection = Utils.castView(Utils.findRequiredView(source, R.id.fl_section, "field 'flSection'"), R.id.fl_section, "field 'flSection'", RecyclerView.class);
        target.etEvaluateEditor = Utils.castView(Utils.findRequiredView(source, R.id.et_evaluate_editor, "field 'etEvaluateEditor'"), R.id.et_evaluate_editor, "field 'etEvaluateEditor'", EditText.class);
        target.tvEvaluateNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_evaluate_num, "field 'tvEvaluateNum'"), R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
        target.rlEvaluateContent = Utils.castView(Utils.findRequiredView(source, R.id.rl_evaluate_content, "field 'rlEvaluateContent'"), R.id.rl_evaluate_content, "field 'rlEvaluateContent'", RelativeLayout.class);
        target.ivEvaluateSu = Utils.castView(Utils.findRequiredView(source, R.id.iv_evaluate_su, "field 'ivEvaluateSu'"), R.id.iv_evaluate_su, "field 'ivEvaluateSu'", ImageView.class);
        target.rlEvaluateResult = Utils.castView(Utils.findRequiredView(source, R.id.rl_evaluate_result, "field 'rlEvaluateResult'"), R.id.rl_evaluate_result, "field 'rlEvaluateResult'", RelativeLayout.class);
        // line2 is declared as a plain View, so no cast is needed.
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.btConfirm = Utils.castView(Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm'"), R.id.bt_confirm, "field 'btConfirm'", TextView.class);
        target.llBtn = Utils.castView(Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn'"), R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        WriteReviewsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, which exposes a double
        // release.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        // Nulling the fields means the activity no longer holds its views; any code that touches
        // them afterwards sees null.
        target.tvTitleContent = null;
        target.ivClose = null;
        target.rlTitle = null;
        target.ratingBar = null;
        target.tvEvaluateSign = null;
        target.rlTeacher = null;
        target.flSection = null;
        target.etEvaluateEditor = null;
        target.tvEvaluateNum = null;
        target.rlEvaluateContent = null;
        target.ivEvaluateSu = null;
        target.rlEvaluateResult = null;
        target.line2 = null;
        target.btConfirm = null;
        target.llBtn = null;
    }
}
