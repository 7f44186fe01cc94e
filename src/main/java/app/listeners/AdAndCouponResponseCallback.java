/*
 * Handles the server reply to the type 7 banner request made in BannerClickListener. It parses the
 * body with Gson into an ObtainBean. On code 200 with data, a data type of 1 opens
 * MyCourseActivity for the returned course and posts a sticky Command, and the ad screen then
 * closes. Other codes only show the server message.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.model2.Command;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import com.google.gson.Gson;
import com.ralnotro.student.Activity.AdAndCouponActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.modle.ObtainBean;
import org.greenrobot.eventbus.EventBus;

public final class AdAndCouponResponseCallback extends DialogCallback {
    public final AdAndCouponActivity activity;

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        ObtainBean bean = new Gson().fromJson(httpResult.data, ObtainBean.class);
        int code = bean.getCode();
        AdAndCouponActivity adAndCouponActivity = this.activity;
        // A 200 reply whose data is null does nothing: no toast, no navigation, and the activity
        // stays open.
        if (code == 200) {
            if (bean.getData() != null) {
                ObtainBean.DataBean data = bean.getData();
                // Any data type other than 1 skips navigation but still finishes the ad screen
                // below.
                if (data.getType() == 1) {
                    Intent intent = new Intent(adAndCouponActivity, MyCourseActivity.class);
                    intent.putExtra("courseId", data.getCourseId());
                    adAndCouponActivity.startActivity(intent);
                    // Posted as sticky so a subscriber that registers later, such as the newly
                    // started screen, still receives it.
                    EventBus.getDefault().postSticky(new Command("2"));
                }
                adAndCouponActivity.finish();
            }
        } else if (!TextUtils.isEmpty(bean.getMsg())) {
            Toast.makeText(adAndCouponActivity, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The first argument is kept for navigation and the second goes to DialogCallback;
     * BannerClickListener passes the same activity for both.
     */
    public AdAndCouponResponseCallback(AdAndCouponActivity adAndCouponActivity, AdAndCouponActivity adAndCouponActivity2) {
        super(adAndCouponActivity2);
        this.activity = adAndCouponActivity;
    }
}
