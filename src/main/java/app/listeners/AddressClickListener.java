/*
 * Click handler on the purchase screen that sends the user to address management. If the activity
 * already holds a consignee, phone and address, it opens the address list so one can be picked;
 * otherwise it opens the address form to add the first one. Taps that the activity's tracker
 * reports as too fast are ignored.
 */
package app.listeners;

import com.ralnotro.student.Activity.AddressActivity;
import com.ralnotro.student.Activity.AddressListActivity;
import com.ralnotro.student.Activity.BuyCourseActivity;

public final class AddressClickListener implements android.view.View.OnClickListener {
    public final BuyCourseActivity activity;

    /**
     * AddressClickListener
     * @param activity BuyCourseActivity实例
     */
    public AddressClickListener(BuyCourseActivity activity) {
        this.activity = activity;
    }

    public void onClick(android.view.View v) {
        BuyCourseActivity activity = this.activity;
        if (!activity.tracker.isFastClick(null)) {
            // All three fields must be non-empty. TextUtils.isEmpty treats null and "" alike, so a
            // missing phone alone is enough to send the user to the add form.
            if ((!android.text.TextUtils.isEmpty(activity.consignee)) && (!android.text.TextUtils.isEmpty(activity.phone)) && (!android.text.TextUtils.isEmpty(activity.address))) {
                final android.content.Intent intent = new android.content.Intent(activity, AddressListActivity.class);
                intent.putExtra("userAddressId", activity.userAddressId);
                intent.putExtra("type", 1);
                // Started for a result with request code 100, so the activity receives the chosen
                // address. The add-form path below uses plain startActivity and gets no result
                // back.
                activity.startActivityForResult(intent, 100);
            } else {
                final android.content.Intent intent2 = new android.content.Intent(activity, AddressActivity.class);
                intent2.putExtra("isFirst", 1);
                intent2.putExtra("updateFlag", "ADD");
                intent2.putExtra("type", 1);
                activity.startActivity(intent2);
            }
        }
    }
}
