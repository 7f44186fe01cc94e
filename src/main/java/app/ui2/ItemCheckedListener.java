/*
 * Stores the row's captured position as the plan's selected index when its button becomes checked;
 * unchecking changes nothing, so the last checked row stays selected.
 */
package app.ui2;

import android.widget.CompoundButton;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final OrderParams.InstallmentPlan holder;
    public final int position;

    public ItemCheckedListener(OrderParams.InstallmentPlan holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // fails on an out-of-range position before the index is stored
            holder.items.get(position);
            holder.selectedIndex = position;
        }
    }
}
