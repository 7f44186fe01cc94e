/*
 * Binds NoviceGiftActivity's view fields to its layout. The constructor finds each required view
 * under source by id, casts it to the field's type and stores it on the target. It also gives the
 * back button and the three day tabs click listeners that call back into the activity, and keeps
 * those four views so unbind can detach the listeners later. unbind can run only once: it nulls
 * target and every bound field, and a second call throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.student.R;
import binding.ViewFinder;

public class NoviceGiftActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this, and null then marks the bindings as already released.
     */
    public NoviceGiftActivity target;
    /**
     * Kept only so unbind can remove the listener set on this view.
     */
    public View backView;
    public View oneDayView;
    public View twoDayView;
    public View threeDayView;

    public NoviceGiftActivity_ViewBinding(NoviceGiftActivity target,View source) {
        this.target = target;
        View view;
        // The assignment inside the call keeps the raw view for the listener as well as filling
        // the cast field. Each lookup's description names the field, and also the method when a
        // click is bound.
        target.ivBack = ViewFinder.castView(view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'"),
                R.id.iv_back, "field 'ivBack'",
                ImageView.class);
        backView = view;
        // A tap on back goes to BackClickListener, which is given the activity.
        view.setOnClickListener(new BackClickListener(target));
        target.tvTitle = ViewFinder.castView(
                ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"),
                R.id.tv_titile, "field 'tvTitle'",
                TextView.class);
        target.tvLeftTitle = ViewFinder.castView(
                ViewFinder.findRequiredView(R.id.tv_left_title, source, "field 'tvLeftTitle'"),
                R.id.tv_left_title, "field 'tvLeftTitle'",
                TextView.class);
        target.topLinearLayout = ViewFinder.castView(
                ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"),
                R.id.topLinearLayout, "field 'topLinearLayout'",
                RelativeLayout.class);
        // line is declared as a plain View, so no cast is needed.
        target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
        target.rlMain = ViewFinder.castView(
                ViewFinder.findRequiredView(R.id.rl_main, source, "field 'rlMain'"),
                R.id.rl_main, "field 'rlMain'",
                RelativeLayout.class);
        target.ryList = ViewFinder.castView(
                ViewFinder.findRequiredView(R.id.ry_list, source, "field 'ryList'"),
                R.id.ry_list, "field 'ryList'",
                RecyclerView.class);
        target.ivTitle = ViewFinder.castView(
                ViewFinder.findRequiredView(R.id.iv_title, source, "field 'ivTitle'"),
                R.id.iv_title, "field 'ivTitle'",
                ImageView.class);
        target.tvTime = ViewFinder.castView(
                ViewFinder.findRequiredView(R.id.tv_time, source, "field 'tvTime'"),
                R.id.tv_time, "field 'tvTime'",
                TextView.class);
        target.ivDaysBg = ViewFinder.castView(
                ViewFinder.findRequiredView(R.id.iv_days_bg, source, "field 'ivDaysBg'"),
                R.id.iv_days_bg, "field 'ivDaysBg'",
                ImageView.class);
        // Each day tab follows the back-button pattern: keep the view, store the cast TextView,
        // then attach a listener that forwards to onViewClicked.
        View oneDay;
        target.tvOneDay = ViewFinder.castView(oneDay = ViewFinder.findRequiredView(R.id.tv_one_day, source, "field 'tvOneDay' and method 'onViewClicked'"),
                R.id.tv_one_day, "field 'tvOneDay'",
                TextView.class);
        oneDayView = oneDay;
        oneDay.setOnClickListener(new OneDayClickListener(target));

        View twoDay;
        target.tvTwoDay = ViewFinder.castView(twoDay = ViewFinder.findRequiredView(R.id.tv_two_day, source, "field 'tvTwoDay' and method 'onViewClicked'"),
                R.id.tv_two_day, "field 'tvTwoDay'",
                TextView.class);
        twoDayView = twoDay;
        twoDay.setOnClickListener(new TwoDayClickListener(target));

        View threeDay;
        target.tvThreeDay = ViewFinder.castView(threeDay = ViewFinder.findRequiredView(R.id.tv_three_day, source, "field 'tvThreeDay' and method 'onViewClicked'"),
                R.id.tv_three_day, "field 'tvThreeDay'",
                TextView.class);
        threeDayView = threeDay;
        threeDay.setOnClickListener(new ThreeDayClickListener(target));

        // No listener is set on ivReceive here; showDayPrizes attaches a ReceiveClickListener to
        // it for each shown day.
        target.ivReceive = ViewFinder.castView(
                ViewFinder.findRequiredView(R.id.iv_receive, source, "field 'ivReceive'"),
                R.id.iv_receive, "field 'ivReceive'",
                ImageView.class);
        target.ivReceiveSign = ViewFinder.castView(
                ViewFinder.findRequiredView(R.id.iv_receive_sign, source, "field 'ivReceiveSign'"),
                R.id.iv_receive_sign, "field 'ivReceiveSign'",
                ImageView.class);
    }

    @Override
    public final void unbind() {
        NoviceGiftActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind sees the released state.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvLeftTitle = null;
        target.topLinearLayout = null;
        target.line = null;
        target.rlMain = null;
        target.ryList = null;
        target.ivTitle = null;
        target.tvTime = null;
        target.ivDaysBg = null;
        target.tvOneDay = null;
        target.tvTwoDay = null;
        target.tvThreeDay = null;
        target.ivReceive = null;
        target.ivReceiveSign = null;

        // The kept views lose their listeners here, which is why the constructor stored them; the
        // references are then dropped.
        backView.setOnClickListener(null);
        backView = null;
        oneDayView.setOnClickListener(null);
        oneDayView = null;
        twoDayView.setOnClickListener(null);
        twoDayView = null;
        threeDayView.setOnClickListener(null);
        threeDayView = null;
    }
}
