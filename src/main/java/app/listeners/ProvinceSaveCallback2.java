/*
 * Handles the save-province response for SelectionProvincesActivity2. On code 200 it stores the
 * province and city ids returned by the server together with the names held by the activity. It
 * clears the last course category when entryType is 2, posts a sticky Command("1") and asks the
 * activity to load its ad list. Any other code shows the server's message.
 */
package app.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.SelectionProvincesActivity2;
import com.ralnotro.student.modle.ProvinceSaveBean;

import java.util.HashSet;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.model2.Command;
import app.ui2.PrefsStore;
import org.greenrobot.eventbus.EventBus;

public final class ProvinceSaveCallback2 extends DialogCallback {
    public final SelectionProvincesActivity2 activity;

    @Override
    public final void onSuccess(HttpResult<String> result) {
        String str = result.data;
        ProvinceSaveBean provinceSaveBean = new Gson().fromJson(result.data, ProvinceSaveBean.class);
        if (provinceSaveBean.getCode() == 200) {
            PrefsStore.getInstance().getClass();
            // The ids come from the response data and are stored as strings, so a province id of
            // 11 becomes "11". getData() must not be null here.
            PrefsStore.putString("examProvinceId", "" + provinceSaveBean.getData().getProvinceId());
            PrefsStore.getInstance().getClass();
            // The names come from the activity, not the response, so they must already match the
            // selection the server saved.
            PrefsStore.putString("examProvince", this.activity.provinceName);
            PrefsStore.getInstance().getClass();
            PrefsStore.putString("examCityId", "" + provinceSaveBean.getData().getCityId());
            PrefsStore.getInstance().getClass();
            PrefsStore.putString("examCity", this.activity.cityName);
            // For entryType 2 only, "userLastCourseCategory" is removed, so later reads find no
            // saved category.
            if (this.activity.entryType == 2) {
                PrefsStore.getInstance().getClass();
                PrefsStore.remove("userLastCourseCategory");
            }
            // Posted after all four keys are written, so a subscriber that reads PrefsStore on
            // receiving it sees the new selection.
            EventBus.getDefault().postSticky(new Command("1"));
            HashSet hashSet = new HashSet();
            PrefsStore.getInstance().getClass();
            hashSet.add("exam_type_" + PrefsStore.getString("examTypeId", ""));
            PrefsStore.getInstance().getClass();
            hashSet.add("exam_level_" + PrefsStore.getString("examPeriodId", ""));
            PrefsStore.getInstance().getClass();
            hashSet.add("province_" + PrefsStore.getString("examProvinceId", ""));
            PrefsStore.getInstance().getClass();
            hashSet.add("district_" + PrefsStore.getString("examCityId", ""));
            hashSet.add("device_type_1");
            SelectionProvincesActivity2.loadAdList(this.activity);
            return;
        }
        // On a code other than 200 nothing is stored. The toast uses the application context and
        // shows the server's message.
        Toast.makeText(this.activity.getApplicationContext(), provinceSaveBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    public ProvinceSaveCallback2(SelectionProvincesActivity2 activity, Activity activity2) {
        super(activity2);
        this.activity = activity;
    }
}
