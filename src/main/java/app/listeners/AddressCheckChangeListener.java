/*
 * Mirrors the checkbox state into the address activity's isDefault flag, storing 1 when checked
 * and 0 when unchecked, so the activity keeps an int rather than asking the button.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.ralnotro.student.Activity.AddressActivity;

public final class AddressCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AddressActivity activity;

    public AddressCheckChangeListener(AddressActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.isDefault = 1;
        } else {
            activity.isDefault = 0;
        }
    }
}
