/*
 * Click listener for a featured live item that hands the adapter and item to one of two
 * subscription flows in FeatureLivingAdapter. The flow is chosen by the action code given at
 * construction.
 */
package app.adapter;

import android.view.View;

import com.ralnotro.student.adapter.FeatureLivingAdapter;
import com.ralnotro.student.modle.FeatureLivingBean;

public final class FeatureLivingActionListener implements View.OnClickListener {
    public final int action;

    public final FeatureLivingAdapter adapter;
    public final FeatureLivingBean.DataBean item;

    public FeatureLivingActionListener(FeatureLivingAdapter adapter, FeatureLivingBean.DataBean item, int i2) {
        this.action = i2;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any nonzero code goes to askAndSubscribe, and only zero goes to promptAndSubscribe.
        if (this.action != 0) {
            FeatureLivingAdapter.askAndSubscribe(this.adapter, this.item);
        } else {
            FeatureLivingAdapter.promptAndSubscribe(this.adapter, this.item);
        }
    }
}
