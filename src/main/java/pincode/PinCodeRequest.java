package pincode;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import zenleren.callback.ServiceUpdateListener;

/**
 * Looks up the receiver that shows a pin code. Finding receivers is a casting service that is
 * not rebuilt here, so the lookup answers "not found" (an invalid code: "failed") on the main
 * thread, with no receiver.
 */
public final class PinCodeRequest {

    public static final int RESULT_NOT_FOUND = 4;
    public static final int RESULT_FAILED = 5;

    public final Context context;
    public ServiceUpdateListener listener;

    public PinCodeRequest(Context context) {
        this.context = context;
    }

    public void start(PinCode pinCode) {
        final int result = pinCode != null && pinCode.isValid() ? RESULT_NOT_FOUND : RESULT_FAILED;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ServiceUpdateListener current = listener;
                if (current != null) {
                    current.onServiceUpdated(result, null);
                }
            }
        });
    }
}
