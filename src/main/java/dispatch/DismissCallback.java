package dispatch;

import android.content.DialogInterface;
import android.util.Log;

import com.ralnotro.student.Activity.SettingActivity;

/**
 * Dismiss listener of a screen's dialog: kind picks the branch and fixes what target and arg are.
 * Kind 2: the watermark dialog of the settings screen closed; unless it was confirmed (arg, a
 * one-element flag), the watermark switch goes back off.
 */
public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final Object target;
    public final Object arg;
    public final int kind;

    public DismissCallback(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 2:
                SettingActivity.revertWatermarkSwitch((SettingActivity) target, (boolean[]) arg);
                break;
            default:
                Log.w("DismissCallback", "no branch for kind " + kind);
                break;
        }
    }
}
