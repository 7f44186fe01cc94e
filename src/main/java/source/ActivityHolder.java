/*
 * Adapts an Activity to the permission library's Source by forwarding each override to the wrapped
 * activity, so intents and results started through this source belong to that activity.
 */
package source;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.yanzhenjie.permission.source.Source;

/** Permission request source backed by an activity: starts intents and asks for rationale on it. */
public final class ActivityHolder extends Source {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean isShowRationalePermission(String permission) {
        // Below API 23 (M) there are no runtime permissions, so the check short-circuits to false
        // and shouldShowRequestPermissionRationale is never called there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.shouldShowRequestPermissionRationale(permission);
    }
}
