package app.ui2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.modle.SplashBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Jumps that come from outside (links, WeChat) or from banner/splash entries. A jump is carried
 * as JSON: {"url": link, "actionType": n, "refId": id, ...the link's query parameters}.
 */
public final class DeepLinkUtils {
    private DeepLinkUtils() {
    }

    /** The jump JSON of a launch intent, or null when the intent carries no link. */
    public static String buildJumpJsonFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            Uri data = intent.getData();
            if (data != null) {
                json.put("url", data.toString());
                for (String name : data.getQueryParameterNames()) {
                    json.put(name, data.getQueryParameter(name));
                }
                return json.toString();
            }
            String extra = intent.getStringExtra("jpushMsg");
            if (!TextUtils.isEmpty(extra)) {
                return extra;
            }
        } catch (JSONException | UnsupportedOperationException e) {
            return null;
        }
        return null;
    }

    /** Opens the jump's link; false when the JSON has none or nothing can open it. */
    public static boolean openDeepLink(Activity activity, String json) {
        try {
            JSONObject object = new JSONObject(json);
            return openUrl(activity, object.optString("url"));
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Opens what a splash/banner entry points at: for action type 3 the course of refId (online or
     * offline by actionParam, as the pop-up ad's BannerClickListener opens it), else its link when
     * it has one. from is where the tap came from (0 home and splash, 1 ad page); the tap is
     * tracked by the entry title.
     */
    public static boolean startActionActivity(Context context, SplashBean.DataBean bean, int from) {
        if (context == null || bean == null) {
            return false;
        }
        EventTracker.trackJumpLink(bean.getTitle());
        if (bean.getActionType() == 3 && bean.getActionParam() != null) {
            Intent intent = new Intent(context, bean.getActionParam().getOnline() == 1
                    ? CourseDetailsActivity.class : OffLineCourseDetailsActivity.class);
            intent.putExtra("courseId", bean.getRefId());
            intent.putExtra("type", 3);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }
        return openUrl(context, bean.getLinkUrl());
    }

    private static boolean openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
