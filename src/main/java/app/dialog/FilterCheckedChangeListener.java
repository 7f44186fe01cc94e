/*
 * Keeps the dialog's sortType in step with the radio group: the time button sets 2, the score
 * button sets 1, and any other checked id leaves the value unchanged.
 */
package app.dialog;

import android.widget.RadioGroup;

import com.ralnotro.student.R;

public final class FilterCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final FilterDialog dialog;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
            FilterDialog dialog = this.dialog;

            if (checkedId == R.id.rb_time) {
                dialog.sortType = 2;
            } else if (checkedId == R.id.rb_score) {
                dialog.sortType = 1;
            }

    }

    public FilterCheckedChangeListener(FilterDialog dialog) {
        this.dialog = dialog;
    }

}
