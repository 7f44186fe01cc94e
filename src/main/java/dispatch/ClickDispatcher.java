package dispatch;

import android.util.Log;
import android.view.View;

import com.ralnotro.student.AppContext;
import com.ralnotro.student.Activity.SplashActivity;

import app.dialog.ProtocolDialog;
import app.ui2.PrefsStore;

/**
 * One click source per instance: kind picks the branch and fixes what target and arg are.
 * Kind 13: the splash screen's consent dialog was accepted.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ClickDispatcher(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 13: {
                SplashActivity activity = (SplashActivity) target;
                ProtocolDialog dialog = (ProtocolDialog) arg;
                dialog.dismiss();
                // Consent given: the SDKs that were held back until now are set up.
                if (activity.getApplication() instanceof AppContext) {
                    ((AppContext) activity.getApplication()).initThirdPartySdks();
                }
                if (PrefsStore.getInstance().getString("userId", "").equals("")) {
                    activity.goToLogin();
                } else {
                    activity.initData();
                }
                break;
            }
            default:
                Log.w("ClickDispatcher", "no branch for kind " + kind);
                break;
        }
    }
}
