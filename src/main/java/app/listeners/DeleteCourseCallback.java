/*
 * After a successful delete, removes the course at the stored position from the hidden-course list
 * and updates the adapter. It then posts a sticky "deleteCourse" Command on EventBus, which
 * subscribers that register later still receive.
 */
package app.listeners;

import com.ralnotro.student.Activity.MyHiddenCourseActivity;

import app.model2.Command;
import app.net.response.HttpResult;
import org.greenrobot.eventbus.EventBus;
import callback.JsonCallback;

public final class DeleteCourseCallback extends JsonCallback {

    public final MyHiddenCourseActivity activity;
    public final int position;

    public DeleteCourseCallback(MyHiddenCourseActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        String responseBody = response.data;
        MyHiddenCourseActivity activity = this.activity;
        // The position is fixed when the callback is created and is used as is.
        activity.courses.remove(this.position);
        activity.adapter.notifyItemRemoved(this.position);
        // Rebinds every item after the removed one so their positions stay current. For example,
        // removing position 2 leaves a list of 5, and items 2 to 4 are refreshed.
        activity.adapter.notifyItemRangeChanged(this.position, activity.courses.size() - this.position);
        EventBus.getDefault().postSticky(new Command("deleteCourse"));
    }
}
