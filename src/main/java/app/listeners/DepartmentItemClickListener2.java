/*
 * On tap, posts the chosen item as a sticky Lease event, named with the accumulated prefix, then
 * finishes the activities that ActivityStack tracks.
 */
package app.listeners;

import android.view.View;

import app.model2.Lease;
import app.viewmodel.ActivityStack;
import com.ralnotro.student.modle.DepartmengtBean;
import org.greenrobot.eventbus.EventBus;

public final class DepartmentItemClickListener2 implements View.OnClickListener {
    public final StringBuffer prefixBuffer;
    public final DepartmengtBean.DataBean.ItemsBean item;

    @Override
    public void onClick(View v) {
        // String.valueOf maps a null buffer to "null" instead of throwing. For example, prefix
        // "A-" and item "B" give "A-B".
        String name = String.valueOf(this.prefixBuffer) + this.item.getName();
        // Sticky posting keeps the event, so a subscriber that registers after this tap still
        // receives it.
        EventBus.getDefault().postSticky(new Lease(name, this.item.getJobId()));
        ActivityStack.getInstance().finishTrackedActivities();
    }

    public DepartmentItemClickListener2(StringBuffer stringBuffer, DepartmengtBean.DataBean.ItemsBean itemsBean) {
        this.prefixBuffer = stringBuffer;
        this.item = itemsBean;
    }
}
