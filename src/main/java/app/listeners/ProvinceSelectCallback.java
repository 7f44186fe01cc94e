/*
 * Saves a province and city choice once the server accepts it. The ids and names written to
 * PrefsStore are the ones passed to the constructor, and the response supplies only the code and
 * message. After a code-200 save it may drop the last course category, posts a sticky Command("1")
 * and reloads the ad list through SelectionProvincesActivity2. Otherwise it shows the server's
 * message.
 */
package app.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.SelectionProvincesActivity2;
import com.ralnotro.student.modle.ProvinceSaveBean;

import java.util.HashSet;

import app.model2.Command;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.PrefsStore;
import org.greenrobot.eventbus.EventBus;

public final class ProvinceSelectCallback extends DialogCallback {
    public final SelectionProvincesActivity2 activity;
    public final String provinceId;
    public final String provinceName;
    public final String cityId;
    public final String cityName;

    @Override
    public final void onSuccess(HttpResult<String> result) {
        String str = result.data;
        ProvinceSaveBean provinceSaveBean = new Gson().fromJson(result.data, ProvinceSaveBean.class);
        // Only code 200 writes anything. Any other code leaves the stored selection untouched and
        // shows the message at the bottom.
        if (provinceSaveBean.getCode() == 200) {
            PrefsStore.getInstance().getClass();
            // The stored values are exactly what the caller passed, for example provinceId "11"
            // and cityId "1101", not values read back from the response.
            PrefsStore.putString("examProvinceId", this.provinceId);
            PrefsStore.getInstance().getClass();
            PrefsStore.putString("examProvince", this.provinceName);
            PrefsStore.getInstance().getClass();
            PrefsStore.putString("examCityId", this.cityId);
            PrefsStore.getInstance().getClass();
            PrefsStore.putString("examCity", this.cityName);
            // For entryType 2 only, "userLastCourseCategory" is also removed, so later reads find
            // no saved category.
            if (this.activity.entryType == 2) {
                PrefsStore.getInstance().getClass();
                PrefsStore.remove("userLastCourseCategory");
            }
            // Posted only after the four keys are written, so a subscriber that reads PrefsStore
            // on receiving it sees the new province and city.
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
            // The ad list is loaded last, after the new selection is stored.
            SelectionProvincesActivity2.loadAdList(this.activity);
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), provinceSaveBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * activity2 goes to the DialogCallback constructor, and activity receives the results. The
     * four strings are held unchanged until a successful response writes them.
     */
    public ProvinceSelectCallback(SelectionProvincesActivity2 activity, Activity activity2, String provinceId, String provinceName, String cityId, String cityName) {
        super(activity2);
        this.activity = activity;
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.cityId = cityId;
        this.cityName = cityName;
    }
}
