// Stand-in for the Tencent IM UI kit core's login (kit core not served): signs in and out of the
// in-memory IM stand-in.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    private static int sdkAppId;
    private static String userSig;

    public static void login(Context context, int appId, String userId, String sig, final TUICallback callback) {
        TUIConfig.setAppContext(context);
        sdkAppId = appId;
        userSig = sig;
        V2TIMManager.getInstance().initSDK(context, appId, null);
        V2TIMManager.getInstance().login(userId, sig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUICallback.onSuccess(callback);
            }

            @Override
            public void onError(int code, String desc) {
                TUICallback.onError(callback, code, desc);
            }
        });
    }

    public static void logout(final TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                userSig = null;
                TUIConfig.a();
                TUICallback.onSuccess(callback);
            }

            @Override
            public void onError(int code, String desc) {
                TUICallback.onError(callback, code, desc);
            }
        });
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static String getUserId() {
        return getLoginUser();
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }

    public static String getUserSig() {
        return userSig;
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }
}
