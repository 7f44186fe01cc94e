/*
 * When clicked, hides the soft keyboard in the address screen and requests the area timestamp
 * JSON, passing the result to an AddressCallback built on the same activity.
 */
package app.listeners;

import android.view.View;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.AddressActivity;
import com.ralnotro.student.Activity.AddressCallback;
import com.ralnotro.student.netUrl.ImageRequests;

import app.ui2.AppUtils;

public final class AreaLoadClickListener implements View.OnClickListener {
    private final AddressActivity activity;

    /**
     * The request is tagged with the activity so OkGo can cancel it by that tag. The activity is
     * given as both callback arguments.
     */
    @Override
    public void onClick(final View view) {
        final AddressActivity ui = activity;
        AppUtils.hideKeyboard(ui);
        int defaultValue = AddressActivity.DEFAULT_VALUE;
        ((GetRequest) ImageRequests.get("https://files.school.example/App/json/area_timestamp.json",
                new HttpParams()).tag(ui)).execute(new AddressCallback(ui, ui));
    }

    public AreaLoadClickListener(AddressActivity activity) {
        this.activity = activity;
    }
}
