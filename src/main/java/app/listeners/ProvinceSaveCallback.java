/*
 * Handles the reply to saving the chosen exam region on the city selection screen. On code 200 it
 * writes the province and city to PrefsStore, posts a sticky Command("1") on EventBus and clears
 * the cached course tag image. It then requests the advert list with parameters built from the
 * stored exam settings, and SplashCallback handles that reply. Any other code shows the server
 * message as a toast. The prefs are written first, so later reads in this method see the new
 * region.
 */
package app.listeners;

import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.SelectionCityActivity2;
import com.ralnotro.student.modle.ProvinceSaveBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.HashSet;
import java.util.Set;

import app.logging.LogHelper;
import app.model2.Command;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.PrefsStore;
import org.greenrobot.eventbus.EventBus;

public final class ProvinceSaveCallback extends DialogCallback {
    public final SelectionCityActivity2 activity;
    public final String cityId;
    public final String cityName;

    /**
     * ProvinceSaveCallback
     * @param activity SelectionCityActivity2实例
     * @param activity2 SelectionCityActivity2实例
     * @param cityId 城市ID
     * @param cityName 城市名称
     */
    public ProvinceSaveCallback(SelectionCityActivity2 activity, SelectionCityActivity2 activity2, String cityId, String cityName) {
        super(activity2);
        this.activity = activity;
        this.cityId = cityId;
        this.cityName = cityName;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        String body = response.body;
        final SelectionCityActivity2 activity = this.activity;

        ProvinceSaveBean provinceBean = new Gson().fromJson(response.body, ProvinceSaveBean.class);
        if (provinceBean.getCode() == 200) {
            // 保存地区信息
            PrefsStore.getInstance().putString("examProvinceId", activity.examProvinceId);
            PrefsStore.getInstance().putString("examProvince", activity.examProvinceName);
            PrefsStore.getInstance().putString("examCityId", cityId);
            PrefsStore.getInstance().putString("examCity", cityName);
            int sourceType = activity.type;
            // The last course category is removed only when the screen's type is 2.
            if (sourceType == 2) {
                PrefsStore.getInstance().remove("userLastCourseCategory");
            }

            // A sticky post keeps the event available to subscribers that register later, not only
            // to current ones.
            EventBus.getDefault().postSticky(new Command("1"));
            Set<String> tagSet = new HashSet<>();
            tagSet.add("exam_type_" + PrefsStore.getInstance().getString("examTypeId", ""));
            tagSet.add("exam_level_" + PrefsStore.getInstance().getString("examPeriodId", ""));
            tagSet.add("province_" + PrefsStore.getInstance().getString("examProvinceId", ""));
            tagSet.add("district_" + PrefsStore.getInstance().getString("examCityId", ""));
            tagSet.add("device_type_1");
            PrefsStore.getInstance().remove("courseTagImageUrl");

            com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
            // Fixed values terminal 1 and position type 12 are sent together with the exam period,
            // exam type and paper type read from prefs. paperType defaults to 0 when unset.
            params.put("terminal", 1);
            params.put("positionType", 12);
            LogHelper.putParams(params, "examPeriodId", PrefsStore.getInstance().getString("examPeriodId", ""), new boolean[0]);
            LogHelper.putParams(params, "examTypeId", PrefsStore.getString("examTypeId", ""), new boolean[0]);
            params.put("paperType", PrefsStore.getInt("paperType", 0));

            SplashCallback successCallback = new SplashCallback(activity, activity);
            GetRequest request = ImageRequests.get("https://api.studyapp.example/api/beet/ad/list", params);
            // The request is tagged with the activity, so OkGo can cancel it by that tag.
            request.tag(activity);
            request.execute(successCallback);
        } else {
            Toast.makeText(activity.getApplicationContext(), provinceBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
