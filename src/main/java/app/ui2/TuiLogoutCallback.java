package app.ui2;

import android.util.Log;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/** Result of the IM logout on sign-out: the app goes on either way, a failure is only logged. */
public final class TuiLogoutCallback extends TUICallback {
    @Override
    public void onSuccess() {
        Log.i("TuiLogout", "logout success");
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        Log.w("TuiLogout", "logout failed: " + errorCode + " " + errorMessage);
    }
}
