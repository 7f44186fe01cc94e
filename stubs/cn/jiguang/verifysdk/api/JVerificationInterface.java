// Stand-in for the JiGuang one-tap sign-in SDK's entry point (sign-in SDK not served): one-tap
// sign-in is unavailable here, so every request answers with a failure code and callers fall back.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** Init failed: the SDK is not available. */
    public static final int CODE_INIT_UNAVAILABLE = 8004;
    /** Pre-login failed: no carrier verification available. */
    public static final int CODE_PRELOGIN_UNAVAILABLE = 7001;
    /** Login failed: no carrier verification available. */
    public static final int CODE_LOGIN_UNAVAILABLE = 6001;

    private static volatile boolean debugMode;
    private static volatile JVerifyUIConfig customUIConfig;

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(CODE_INIT_UNAVAILABLE, "one-tap sign-in unavailable");
        }
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_PRELOGIN_UNAVAILABLE, "one-tap sign-in unavailable", null);
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        customUIConfig = config;
    }

    public static JVerifyUIConfig getCustomUIConfig() {
        return customUIConfig;
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener pageListener) {
        if (listener != null) {
            listener.onResult(CODE_LOGIN_UNAVAILABLE, "one-tap sign-in unavailable", null, null);
        }
    }

    /** No auth page is ever shown, so there is nothing to dismiss. */
    public static void dismissLoginAuthActivity() {
    }
}
